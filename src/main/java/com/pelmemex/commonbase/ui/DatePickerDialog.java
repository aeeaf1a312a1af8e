package com.pelmemex.commonbase.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择对话框
 * The listener is only called from the positive button, with a 0-based month as in
 * android.app.DatePickerDialog.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    /**
     * 显示年月日
     */
    public static final int SHOW_YEAR_MONTH_DAY = 3;
    /**
     * 只显示年月
     */
    public static final int SHOW_YEAR_MONTH = 2;
    /**
     * 只显示年
     */
    public static final int SHOW_YEAR = 1;

    private int showType = SHOW_YEAR_MONTH_DAY;

    /**
     * showType picks the visible columns: SHOW_YEAR_MONTH hides the day, SHOW_YEAR also the
     * month; any other value shows all three. Columns can only be hidden in spinner mode.
     */
    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
                            int year, int monthOfYear, int dayOfMonth, int showType) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
        this.showType = showType;
    }

    /**
     * Starts at the date of calendar. A null minDate or maxDate leaves that end open.
     */
    public DatePickerDialog(Context context, int themeResId, Date minDate, Date maxDate,
                            Calendar calendar, OnDateSetListener listener) {
        super(context, themeResId, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = getDatePicker();
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }
    }

    /**
     * 显示对话框：只显示滚轮，不弹出键盘
     */
    public void myShow() {
        DatePicker datePicker = getDatePicker();
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
        // 滚轮里的输入框不获取焦点，避免弹出键盘
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (showType == SHOW_YEAR_MONTH) {
            hideColumn(datePicker, "day");
        } else if (showType == SHOW_YEAR) {
            hideColumn(datePicker, "day");
            hideColumn(datePicker, "month");
        }
        show();
    }

    private void hideColumn(DatePicker datePicker, String name) {
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        if (id != 0) {
            View column = datePicker.findViewById(id);
            if (column != null) {
                column.setVisibility(View.GONE);
            }
        }
    }
}
