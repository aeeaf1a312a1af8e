/*
 * Static helpers for the wheel picker: one compares a WheelCalendar against a leading run of year,
 * month, day and hour values, one sets views to GONE, and two convert between pixels and dp using
 * the display density.
 */
package com.pelmemex.commonbase.ui.wheel.utils;

import android.content.Context;
import android.view.View;

import com.pelmemex.commonbase.ui.wheel.WheelCalendar;

public class Utils {
    /**
     * The number of values passed picks how many fields are compared, in the order year, month,
     * day, hour. For example, two values check only year and month. No values, or more than four,
     * return false.
     */
    public static boolean isTimeEquals(WheelCalendar wheelCalendar, int... time) {
        switch (time.length) {
            case 1:
                if (wheelCalendar.year == time[0]) {
                    return true;
                }
                return false;
            case 2:
                if (wheelCalendar.year == time[0] && wheelCalendar.month == time[1]) {
                    return true;
                }
                return false;
            case 3:
                if (wheelCalendar.year == time[0] && wheelCalendar.month == time[1] && wheelCalendar.day == time[2]) {
                    return true;
                }
                return false;
            case 4:
                if (wheelCalendar.year == time[0] && wheelCalendar.month == time[1] && wheelCalendar.day == time[2] && wheelCalendar.hour == time[3]) {
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * 将传入的View全部设为GONE
     */
    public static void hideViews(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole number:
        // 300px at density 2.0 gives 150, and 301px gives 150.5 + 0.5 = 151.
        int result = (int) (px / scale + 0.5f);
        return result;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int result = (int) (dp * scale + 0.5f);
        return result;
    }
}
