/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.dm.log;

import android.util.Log;

/**
 * The SDK's logging, written to logcat under the caller's tag.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
