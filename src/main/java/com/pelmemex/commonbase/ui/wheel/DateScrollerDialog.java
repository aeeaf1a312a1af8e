package com.pelmemex.commonbase.ui.wheel;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.ui.wheel.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 滚轮日期选择对话框，通过Builder创建
 * The year, month and day wheels only offer dates between the minimum and the maximum. Sure
 * reports the picked day with the time of day of the current value, kept inside that range.
 * The dialog sits at the bottom of the screen; width and left margin are in dp, and a negative
 * width is a layout constant such as ViewGroup.LayoutParams.MATCH_PARENT.
 */
public class DateScrollerDialog extends DialogFragment {

    protected Type mType = Type.YEAR_MONTH_DAY;
    protected String mTitle = "";
    protected long mMinMillseconds;
    protected long mMaxMillseconds;
    protected long mCurMillseconds;
    protected int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    protected int mMarginLeft = 0;
    /**
     * sp added to the wheels' default text size; 0 keeps the default.
     */
    protected int mWheelItemTextSize = 0;
    protected OnDateSetListener mCallback;

    private WheelCalendar mMinCalendar;
    private WheelCalendar mMaxCalendar;
    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;

    public DateScrollerDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 系统重建时范围与回调都已丢失，直接关闭
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date_scroller, null);
        initView(view);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mWidth < 0 ? mWidth : Utils.dp2px(getActivity(), mWidth);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.x = Utils.dp2px(getActivity(), mMarginLeft);
        window.setAttributes(lp);
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_date_title);
        TextView tvCancel = view.findViewById(R.id.tv_date_cancel);
        TextView tvSure = view.findViewById(R.id.tv_date_sure);
        npYear = view.findViewById(R.id.np_date_year);
        npMonth = view.findViewById(R.id.np_date_month);
        npDay = view.findViewById(R.id.np_date_day);

        if (TextUtils.isEmpty(mTitle)) {
            Utils.hideViews(tvTitle);
        } else {
            tvTitle.setText(mTitle);
        }

        // 最小值大于最大值时交换
        if (mMinMillseconds > mMaxMillseconds) {
            long temp = mMinMillseconds;
            mMinMillseconds = mMaxMillseconds;
            mMaxMillseconds = temp;
        }
        mCurMillseconds = Math.max(mMinMillseconds, Math.min(mMaxMillseconds, mCurMillseconds));
        mMinCalendar = new WheelCalendar(mMinMillseconds);
        mMaxCalendar = new WheelCalendar(mMaxMillseconds);
        WheelCalendar current = new WheelCalendar(mCurMillseconds);

        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        };
        for (NumberPicker picker : new NumberPicker[]{npYear, npMonth, npDay}) {
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (mWheelItemTextSize != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                float increase = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mWheelItemTextSize,
                        getResources().getDisplayMetrics());
                picker.setTextSize(picker.getTextSize() + increase);
            }
        }
        npMonth.setFormatter(twoDigits);
        npDay.setFormatter(twoDigits);

        npYear.setMaxValue(mMaxCalendar.year);
        npYear.setMinValue(mMinCalendar.year);
        npYear.setValue(current.year);
        updateMonths(current.month);
        updateDays(current.day);

        npYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths(npMonth.getValue());
                updateDays(npDay.getValue());
            }
        });
        npMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays(npDay.getValue());
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long millseconds = getSelectedMillseconds();
                dismiss();
                notifyDateSet(millseconds);
            }
        });
    }

    /**
     * The months of the picked year, limited by the minimum and maximum in their own years.
     */
    private void updateMonths(int wanted) {
        int year = npYear.getValue();
        int min = Utils.isTimeEquals(mMinCalendar, year) ? mMinCalendar.month : 1;
        int max = Utils.isTimeEquals(mMaxCalendar, year) ? mMaxCalendar.month : 12;
        setRange(npMonth, min, max, wanted);
    }

    /**
     * The days of the picked month, limited by the minimum and maximum in their own months.
     */
    private void updateDays(int wanted) {
        int year = npYear.getValue();
        int month = npMonth.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = Utils.isTimeEquals(mMinCalendar, year, month) ? mMinCalendar.day : 1;
        int max = Utils.isTimeEquals(mMaxCalendar, year, month) ? mMaxCalendar.day
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(npDay, min, max, wanted);
    }

    private void setRange(NumberPicker picker, int min, int max, int wanted) {
        // 先放宽范围再收紧，避免新范围与旧值冲突
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(Math.max(min, Math.min(max, wanted)));
    }

    private long getSelectedMillseconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCurMillseconds);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, npYear.getValue());
        calendar.set(Calendar.MONTH, npMonth.getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, npDay.getValue());
        return Math.max(mMinMillseconds, Math.min(mMaxMillseconds, calendar.getTimeInMillis()));
    }

    private void notifyDateSet(long millseconds) {
        // The phone dialog's listeners take the PhoneDateScrollerDialog overload.
        if (mCallback != null && this instanceof PhoneDateScrollerDialog) {
            mCallback.onDateSet((PhoneDateScrollerDialog) this, millseconds);
        } else if (mCallback != null) {
            mCallback.onDateSet(this, millseconds);
        }
    }

    public static class Builder {

        private Type type = Type.YEAR_MONTH_DAY;
        private String title = "";
        private long minMillseconds;
        private long maxMillseconds;
        private long curMillseconds = System.currentTimeMillis();
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int marginLeft = 0;
        private OnDateSetListener callback;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinMilliseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMilliseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurMilliseconds(long millseconds) {
            this.curMillseconds = millseconds;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public Builder setCallback(OnDateSetListener callback) {
            this.callback = callback;
            return this;
        }

        public DateScrollerDialog build() {
            DateScrollerDialog dialog = new DateScrollerDialog();
            dialog.mType = type;
            dialog.mTitle = title;
            dialog.mMinMillseconds = minMillseconds;
            dialog.mMaxMillseconds = maxMillseconds;
            dialog.mCurMillseconds = curMillseconds;
            dialog.mWidth = width;
            dialog.mMarginLeft = marginLeft;
            dialog.mCallback = callback;
            return dialog;
        }
    }
}
