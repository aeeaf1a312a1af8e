/*
 * Plain AppCompat activity without injection; after the standard onCreate it only applies the
 * transparent, light status bar through BaseDaggerActivity.fullScreen.
 */
package com.pelmemex.commonbase.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * @描述: 基础activity
 */

public class BaseAppCompatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDaggerActivity.fullScreen(this, true);
    }
}
