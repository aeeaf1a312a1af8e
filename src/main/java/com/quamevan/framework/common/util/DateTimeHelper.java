package com.quamevan.framework.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting with SimpleDateFormat in the default time zone. A new formatter is made for each
 * call, since SimpleDateFormat is not thread safe.
 */
public class DateTimeHelper {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String MILLSECOND_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private DateTimeHelper() {
    }

    /**
     * Returns "" for a null date.
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss.SSS, e.g. 2019-09-11 12:00:00.123
     */
    public static String formatMillSecondDateTime(Date date) {
        return format(date, MILLSECOND_DATETIME_PATTERN);
    }

    /**
     * yyyy-MM-dd HH:mm:ss, e.g. 2019-09-11 12:00:00
     */
    public static String formatDateTime(Date date) {
        return format(date, DATETIME_PATTERN);
    }

    /**
     * yyyy-MM-dd, e.g. 2019-09-11
     */
    public static String formatDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    /**
     * Parses text with the pattern. Returns null for null text or text that does not match; text
     * after a matching prefix is ignored, as SimpleDateFormat.parse does.
     */
    public static Date deFormat(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds since the epoch.
     */
    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }
}
