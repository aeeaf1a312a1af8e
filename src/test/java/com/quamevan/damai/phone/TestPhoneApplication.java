package com.quamevan.damai.phone;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.manager.DbManager;
import com.quamevan.damai.phone.base.PhoneBaseApplication;

/**
 * The app's own application (robolectric.properties names this subclass), with each test starting
 * as a fresh device: Robolectric gives every test a new application and data folder, but utilcode's
 * SPUtils keeps the preferences it first opened and DbManager its session on the first database,
 * in statics that outlive the test that filled them.
 */
public class TestPhoneApplication extends PhoneBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.getInstance().clear();
        DbManager.reCreatDb();
    }
}
