/*
 * Application class that sets up app-wide pieces at startup. It installs MultiDex when the base
 * context is attached, and builds the Dagger component that the base class uses as the application
 * injector. In onCreate it stores itself in a static field and initialises the scan display,
 * ARouter, and a shared-preferences helper named "SharedPreferencesUtil".
 */
package com.quamevan.damai.phone.base;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevan.damai.phone.di.DaggerPhoneAppComponent;
import com.quamevan.damai.phone.di.PhoneAppComponent;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.pelmemex.commonbase.utils.sweepcode.activity.ZXingLibrary;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class PhoneBaseApplication extends CommonBaseApplication {

    public PhoneAppComponent phoneAppComponent = null;

    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    public static PhoneBaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ZXingLibrary.initDisplayOpinion(this);
        ARouter.init(this);
        // 初始化SharedPreferences
        SharedPreferencesUtil.getInstance(this,"SharedPreferencesUtil");
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Also kept in phoneAppComponent so other code can reach the same component instance.
        phoneAppComponent = DaggerPhoneAppComponent.builder().application(this).build();
        return phoneAppComponent;
    }

    public static PhoneBaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install belongs in attachBaseContext so that secondary dex files are loaded
        // before other code needs their classes.
        MultiDex.install(this);
    }


}
