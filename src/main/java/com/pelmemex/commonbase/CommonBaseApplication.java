package com.pelmemex.commonbase;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pelmemex.commonbase.utils.DeviceUtils;

import dagger.android.DaggerApplication;

/**
 * 公共的Application：应用的Application继承它，并在 applicationInjector() 中给出自己的组件。
 */
public abstract class CommonBaseApplication extends DaggerApplication {

    private static CommonBaseApplication instance;

    @Override
    public void onCreate() {
        // Both are set before DaggerApplication injects, so anything built during injection can
        // already reach the application and the utilcode helpers (SPUtils, ToastUtils, AppUtils).
        instance = this;
        Utils.init(this);
        super.onCreate();
    }

    public static CommonBaseApplication getInstance() {
        return instance;
    }

    /**
     * 获取本机的机器码（CPU码）：先读本地保存的值，没有时生成设备ID并保存
     */
    public static String getCpu(Context context) {
        String cpu = DeviceUtils.readDeviceID(context);
        if (TextUtils.isEmpty(cpu)) {
            cpu = DeviceUtils.getDeviceId(context);
        }
        return cpu;
    }
}
