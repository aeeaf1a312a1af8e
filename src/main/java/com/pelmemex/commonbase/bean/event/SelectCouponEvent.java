/*
 * Carries a coupon channel and a QR code string together as one coupon-selection event, so a
 * receiver gets both values from a single object; neither argument is checked, and either can be
 * replaced after construction.
 */
package com.pelmemex.commonbase.bean.event;

/**
 * Description : 响应选择优惠券
 */
public class SelectCouponEvent {

    private String couponChannel;
    private String qrCode;

    public SelectCouponEvent(String couponChannel, String qrCode) {
        this.couponChannel = couponChannel;
        this.qrCode = qrCode;
    }

    public String getCouponChannel() {
        return couponChannel;
    }

    public void setCouponChannel(String couponChannel) {
        this.couponChannel = couponChannel;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
