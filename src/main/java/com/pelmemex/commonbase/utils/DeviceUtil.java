/*
 * Device identification helpers. The main entry returns an ID that stays fixed across calls. It
 * reads the value cached under "deviceid", otherwise takes the Android ID, and falls back to the
 * current time in milliseconds if that is empty; whichever it uses is saved so later calls return
 * the same value. The other helpers read the IMEI with the TelephonyManager call suited to the API
 * level, read ro.serialno through reflection on SystemProperties, and treat large screens as pads.
 */
package com.pelmemex.commonbase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Method;

public class DeviceUtil {
    public static final String DEVICEID = "deviceid";
    @SuppressLint("MissingPermission")
    private static String getIMEI(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and above uses getImei(0), API 23-25 uses getDeviceId(0) for slot 0, and
                // older versions use the no-slot getDeviceId. A missing permission or any other
                // exception falls through to return "".
                return telephonyManager.getImei(0);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return telephonyManager.getDeviceId(0);
            } else {
                return telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSN() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // SystemProperties.get is static, so the first invoke argument is ignored. Any
            // reflection failure leaves serial null, so callers can get null rather than "".
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    public static String getDeviceID(Context mContext) {
        String deviceId = SPUtils.getInstance().getString(DEVICEID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        deviceId = DeviceUtils.getAndroidID();
        if (TextUtils.isEmpty(deviceId)) {
            // Saving the value below keeps this timestamp fallback fixed for later calls until the
            // preference is cleared.
            deviceId = System.currentTimeMillis() + "";
        }
        SPUtils.getInstance().put(DEVICEID, deviceId);
        return deviceId;
    }

    public static boolean isPad(Context pContext) {
        // Masks screenLayout down to its size bits: LARGE and XLARGE count as a pad, while NORMAL
        // and SMALL do not.
        return (pContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
