package com.pelmemex.commonbase.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

/**
 * Makes the Application given to the component builder available wherever a Context is injected.
 */
@dagger.Module
public abstract class ApplicationModule {

    @Binds
    abstract Context bindContext(Application application);
}
