package com.quamevan.damai.phone.todo.retail.retaillist;

import android.content.Context;
import android.content.Intent;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 提货 - 选择零售单: hosts RetailListFragment in the common content frame.
 */
public class RetailListActivity extends BaseDaggerActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, RetailListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            addFragment(new RetailListFragment());
        }
    }
}
