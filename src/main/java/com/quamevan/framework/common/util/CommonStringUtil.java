package com.quamevan.framework.common.util;

import java.util.Date;

public class CommonStringUtil {

    private CommonStringUtil() {
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * Null-safe: two nulls are equal, a null and a non-null are not.
     */
    public static boolean equalsIgnoreCase(String value1, String value2) {
        if (value1 == null) {
            return value2 == null;
        }
        return value1.equalsIgnoreCase(value2);
    }

    /**
     * Returns defaultValue for null, blank or non-integer text. Surrounding whitespace is ignored.
     */
    public static int tryParseInteger(String value, int defaultValue) {
        if (isNullOrEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns defaultValue when the text is null or does not match the pattern.
     */
    public static Date tryParseDate(String value, String pattern, Date defaultValue) {
        Date date = DateTimeHelper.deFormat(value, pattern);
        return date == null ? defaultValue : date;
    }
}
