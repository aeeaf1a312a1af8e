/*
 * Carries a coupon channel string as the payload of a coupon-input focus event; the constructor
 * value can be replaced later through the setter.
 */
package com.pelmemex.commonbase.bean.event;

/**
 * Description : 输入优惠券的焦点输入框
 */
public class CouponRequestFocusEvent {

    private String couponChannel;

    public CouponRequestFocusEvent(String couponChannel) {
        this.couponChannel = couponChannel;
    }

    public String getCouponChannel() {
        return couponChannel;
    }

    public void setCouponChannel(String couponChannel) {
        this.couponChannel = couponChannel;
    }
}
