/*
 * Wraps a PopupWindow behind a builder. PopupWindowBuilder writes the view, size and dismiss
 * listener into a private instance, and create() turns those fields into a real PopupWindow.
 * showAsDropDown and dissmiss then act on that window.
 */
package com.pelmemex.commonbase.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 自定义PopupWindow，通过PopupWindowBuilder创建
 * The window is focusable and closes on a tap outside it or on back. The content view may be
 * reused for a later window once this one is dismissed.
 */
public class CustomPopWindow {

    private Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    /**
     * Copies the current settings into a new PopupWindow. Builder calls made after create() change
     * the fields but not the window that was already built.
     */
    private CustomPopWindow build() {
        // 内容视图若仍挂在上一个窗口上，先取下
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A null listener is skipped, so the window keeps no dismiss listener.
        if (mOnDismissListener != null) {
            mPopupWindow.setOnDismissListener(mOnDismissListener);
        }
        return this;
    }

    /**
     * 显示在anchor下方
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    /**
     * 关闭
     */
    public void dissmiss() {
        // The isShowing check makes repeated or early calls do nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        /**
         * The instance being configured. The nested class writes its private fields directly,
         * because it can reach them.
         */
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        /**
         * Sizes in pixels, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
         */
        public PopupWindowBuilder size(int width, int height) {
            // If size is never called, both dimensions stay WRAP_CONTENT.
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mCustomPopWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * setView must have been called.
         */
        public CustomPopWindow create() {
            // Each call builds a fresh PopupWindow on the same instance and replaces the previous
            // one.
            return mCustomPopWindow.build();
        }
    }
}
