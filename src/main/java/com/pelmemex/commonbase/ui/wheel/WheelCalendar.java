package com.pelmemex.commonbase.ui.wheel;

import java.util.Calendar;

/**
 * 滚轮选择器用的时间，月份从1开始
 */
public class WheelCalendar {

    public int year, month, day, hour;

    public WheelCalendar(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
    }
}
