package com.pelmemex.commonbase.ui.wheel;

import android.view.ViewGroup;

/**
 * 手机版滚轮日期选择对话框
 * Same wheels as DateScrollerDialog; the text size of the wheels can be raised and the callback
 * receives this class.
 */
public class PhoneDateScrollerDialog extends DateScrollerDialog {

    public PhoneDateScrollerDialog() {
    }

    public static class Builder {

        private Type type = Type.YEAR_MONTH_DAY;
        private String title = "";
        private long minMillseconds;
        private long maxMillseconds;
        private long curMillseconds = System.currentTimeMillis();
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int marginLeft = 0;
        private int wheelItemTextSize = 0;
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

        /**
         * sp added to the wheels' default text size, e.g. 5 makes the items 5 sp larger. It
         * applies on Android 10 and later, where a NumberPicker's text size can be set.
         */
        public Builder setWheelItemTextSize(int wheelItemTextSize) {
            this.wheelItemTextSize = wheelItemTextSize;
            return this;
        }

        public Builder setCallback(OnDateSetListener callback) {
            this.callback = callback;
            return this;
        }

        public PhoneDateScrollerDialog build() {
            PhoneDateScrollerDialog dialog = new PhoneDateScrollerDialog();
            dialog.mType = type;
            dialog.mTitle = title;
            dialog.mMinMillseconds = minMillseconds;
            dialog.mMaxMillseconds = maxMillseconds;
            dialog.mCurMillseconds = curMillseconds;
            dialog.mWidth = width;
            dialog.mMarginLeft = marginLeft;
            dialog.mWheelItemTextSize = wheelItemTextSize;
            dialog.mCallback = callback;
            return dialog;
        }
    }
}
