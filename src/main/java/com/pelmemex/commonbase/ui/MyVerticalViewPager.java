/*
 * A ViewPager that pages vertically by swapping each touch event's x and y coordinates before the
 * horizontal paging logic sees them. Each axis is rescaled to the other dimension's size, so a
 * full-height drag maps to a full-width swipe.
 */
package com.pelmemex.commonbase.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyVerticalViewPager extends ViewPager {

    public MyVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public MyVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //交换xy坐标，上下的滑动变为左右的滑动
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Example with width 400 and height 800: a touch at (100, 600) becomes (600/800*400,
        // 100/400*800) = (300, 200). A downward drag therefore reads as a rightward one. The event
        // is changed in place.
        event.setLocation((event.getY() / height) * width, (event.getX() / width) * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapTouchEvent(event));
        // Swapping twice returns the original coordinates, because x maps to (x/w*h)/h*w = x. The
        // event can then reach child views unchanged.
        swapTouchEvent(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapTouchEvent(event));
    }

}
