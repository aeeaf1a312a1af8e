/*
 * A ScrollView that reports its vertical offset to an optional listener. The framework calls
 * computeScroll while drawing, including on every frame of a fling, so the listener sees
 * intermediate positions and not only where scrolling stops.
 */
package com.pelmemex.commonbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class OffsetScrollView extends ScrollView {

    public interface OnScrollListener{
        /**
         * 滑到的每一点
         */
        void onScroll(int scrollY);
    }

    /**
     * While this is null, no offsets are reported.
     */
    private OnScrollListener listener;

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public OffsetScrollView(Context context) {
        super(context);
    }

    public OffsetScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OffsetScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (listener != null){
            listener.onScroll(getScrollY());
        }
    }
}
