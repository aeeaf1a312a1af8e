package com.pelmemex.commonbase.ui.wheel;

/**
 * 滚轮时间选择回调
 * Each dialog calls only the method for its own class, so an implementation may leave the other
 * one empty.
 */
public interface OnDateSetListener {

    void onDateSet(DateScrollerDialog dialog, long millseconds);

    void onDateSet(PhoneDateScrollerDialog dialog, long millseconds);
}
