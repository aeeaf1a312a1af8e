/*
 * ARouter paths for the phone screens; navigation reaches whichever target is registered under the
 * same path string.
 */
package com.quamevan.damai.phone.constant;

public class PhoneARouterConstant {
    // 首页
    public static final String HOME = "/phone/home";
    // 提货
    public static final String CASH = "/phone/cash";
    // 我的
    public static final String MINE = "/phone/mine";
    //选择优惠券页面
    public  static final String SELECT_COUPON = "/phone/selectCoupon";
}
