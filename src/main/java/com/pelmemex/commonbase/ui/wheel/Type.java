package com.pelmemex.commonbase.ui.wheel;

/**
 * 滚轮时间选择器显示的列
 */
public enum Type {
    /**
     * 年、月、日
     */
    YEAR_MONTH_DAY
}
