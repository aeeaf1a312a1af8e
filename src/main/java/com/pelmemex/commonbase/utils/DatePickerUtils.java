/*
 * Shows the project's DatePickerDialog and reports the picked date through a callback, either as
 * text in a caller-given pattern or as a Date bounded by min and max dates. Both paths work out a
 * default date, build the dialog with a Holo light no-action-bar theme, show it with myShow, and
 * then set its window width to a fraction of the display width. The chosen month and day are
 * zero-padded into yyyy-MM-dd text and parsed with DateTimeHelper. The date fields and dateStr are
 * static, so they are shared across calls and hold the latest values. Exceptions during setup are
 * caught and printed rather than thrown.
 */
package com.pelmemex.commonbase.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.quamevan.framework.common.util.DateTimeHelper;
import com.pelmemex.commonbase.ui.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class DatePickerUtils {
    //选择日期之后的返回接口与方法
    private static SelectDateListener mYselectDateListener;

    /**
     * Default date from the latest showDatePickerBir call; mMonth is 1-based.
     */
    public static int mYear;
    public static int mMonth;
    public static int mDay;
    /**
     * Overwritten by each date selection in either method.
     */
    public static String dateStr = "";


    public interface SelectDateListener {
        void select(String dateStr);
    }

    public interface SelectForDateListener {
        void onDateSelect(Date date);
    }

    //显示日期选择器
    public static void showDatePickerBir(Activity activity, String defdate, int i, String formatStr, float wsport, SelectDateListener monClickListener) {
        try {
            // Starts from today; a usable defdate below replaces it.
            Calendar ca = Calendar.getInstance();
            mYear = ca.get(Calendar.YEAR);
            mMonth = ca.get(Calendar.MONTH) + 1;
            mDay = ca.get(Calendar.DAY_OF_MONTH);
            if (!TextUtils.isEmpty(defdate)) {
                // Dashes are removed so that both yyyy-MM-dd and yyyyMMdd text become 8 digits.
                // Any other input keeps today's date.
                defdate = defdate.replace("-", "");
                if (defdate.length() == 8 && CommonUtils.isInteger(defdate)) {
                    // Characters 0-4 are the year, 4-6 the 1-based month and 6-8 the day; the
                    // values are not range-checked here.
                    mYear = Integer.parseInt(defdate.substring(0, 4));
                    mMonth = Integer.parseInt(defdate.substring(4, 6));
                    mDay = Integer.parseInt(defdate.substring(6, 8));
                }
            }
            // The dialog takes a 0-based month, so the 1-based mMonth is passed as mMonth - 1.
            DatePickerDialog dateDialog = new DatePickerDialog(activity,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month,
                                              int dayOfMonth) {
                            // DatePicker months are 0-based, so month 0 becomes "01". Values under
                            // 10 get a leading zero so the text matches yyyy-MM-dd.
                            String monthStr = (month + 1) > 9 ? (month + 1) + "" : "0" + (month + 1);
                            String dayStr = (dayOfMonth) > 9 ? (dayOfMonth) + "" : "0"
                                    + dayOfMonth;
                            dateStr = monthStr + "-" + dayStr;

                            // Parses the text to a Date and formats it with formatStr. For
                            // example, month index 2 and day 7 become yyyy-03-07 before
                            // reformatting.
                            dateStr = DateTimeHelper.format(DateTimeHelper.deFormat(year +
                                    "-" + monthStr + "-" + dayStr, "yyyy-MM-dd"), formatStr);
                            if (monClickListener != null) {
                                monClickListener.select(dateStr);
                            }

                        }
                    }, mYear, mMonth - 1, mDay, i);
            //显示对话框
            dateDialog.myShow();
            // getWidth is in pixels, so wsport 0.8 on a 1080-pixel-wide display gives a window
            // width of 864.
            Display d = activity.getWindowManager().getDefaultDisplay();
            Window dialogWindow = dateDialog.getWindow();
            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
            lp.width = (int) (d.getWidth() * wsport);//宽度
            dialogWindow.setAttributes(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * 显示日期选择器，
     *
     * @param activity           activity
     * @param minDate            可选最小日期
     * @param maxDate            可选最大日期
     * @param defDate            默认日期，为空则使用当前日期
     * @param wsport             对话框窗口占屏幕宽度的比例
     * @param onClickListener    日期选择完毕之后的回调
     */
    public static void showDatePickerDialog(Activity activity, Date minDate, Date maxDate,
                                            Date defDate, float wsport, final SelectForDateListener onClickListener) {
        try {
            Calendar ca = Calendar.getInstance();
            // A null defDate leaves the current date as the default.
            if (defDate != null) ca.setTimeInMillis(defDate.getTime());
            DatePickerDialog dateDialog = new DatePickerDialog(activity,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar, minDate,
                    maxDate, ca,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month,
                                              int dayOfMonth) {
                            String monthStr = (month + 1) > 9 ? (month + 1) + "" : "0" + (month + 1);
                            String dayStr = (dayOfMonth) > 9 ? (dayOfMonth) + "" : "0" + dayOfMonth;
                            // Stores MM-dd in the shared dateStr; the callback receives the parsed
                            // full Date instead.
                            dateStr = monthStr + "-" + dayStr;
                            Date date = DateTimeHelper.deFormat(year + "-" + monthStr + "-" + dayStr, "yyyy-MM-dd");
                            onClickListener.onDateSelect(date);

                        }
                    });
            //显示对话框
            dateDialog.myShow();
            Display d = activity.getWindowManager().getDefaultDisplay();
            Window dialogWindow = dateDialog.getWindow();
            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
            lp.width = (int) (d.getWidth() * wsport);//宽度
            dialogWindow.setAttributes(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
