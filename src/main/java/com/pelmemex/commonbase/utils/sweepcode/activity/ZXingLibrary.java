package com.pelmemex.commonbase.utils.sweepcode.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 扫码库初始化
 */
public class ZXingLibrary {

    /**
     * Screen size in pixels and density, read once by initDisplayOpinion. VCaptureActivity picks
     * the camera preview size closest to this screen; while they are 0 it reads the screen
     * itself.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    /**
     * 记录屏幕参数，在Application的onCreate中调用
     */
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
