/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk;

import android.util.Log;

/**
 * Switch for the SDK's own logcat output (tag "SLSLog"); off until enableLog is called.
 */
public class SLSLog {

    private static final String TAG = "SLSLog";
    private static volatile boolean enabled = false;

    public static void enableLog() {
        enabled = true;
    }

    static void logD(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    static void logE(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
