package com.pelmemex.commonbase.utils.aspectj.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到系统设置
 */
public class SettingUtil {

    /**
     * 打开本应用的详情设置页，用户可在此开启权限
     * Falls back to the main settings screen when the device has no app details screen.
     */
    public static void go2Setting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
