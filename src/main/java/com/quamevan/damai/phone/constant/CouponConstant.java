/*
 * Extra keys and coupon type codes shared by the coupon and payment screens. Two overloads decide
 * whether a coupon is a discount coupon: this is true when its type code is VOU4 or DISCOUNT.
 */
package com.quamevan.damai.phone.constant;

import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;

public class CouponConstant {
    /**
     * 销售小票 折扣 vip 收银消费的vip付款
     */
    public static final String RETAILINFO = "RETAILINFO";
    public static final String DISCOUNT = "DISCOUNT";
    public static final String VOU4 = "VOU4";
    public static final String COUPONCHANNEL = "COUPONCHANNEL";
    public static final String VIPINFO = "VIPINFO";
    public static final String PAYCHANNELBOJUN = "VIPCENTER";
    public static final String SELECTCOUPON = "SELECTCOUPON";
    public static final String SELECTCOUPONINFO = "SELECTCOUPONINFO";
    public static final String PRODUCTINFO = "PRODUCTINFO";
    //在选择优惠券页面 的请求码
    public static int REQUESTFORCOUPONNUM = 8755;


    /**
     * 判断是否为打折券
     */
    public static boolean isDiscountCoupon(SelectCoupon selectCoupon) {
        // Calls equals on the type, so a null VOU or a null type throws NullPointerException
        // instead of returning false.
        if (selectCoupon.getVOU().getVOU_TYPE().equals(VOU4) || selectCoupon.getVOU().getVOU_TYPE().equals(CouponConstant.DISCOUNT)) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否为打折券
     */
    public static boolean isDiscountCoupon(GetVpVoucherResponse.CouponBean couponBean) {
        // Checks the same two codes as the SelectCoupon overload; the comparison is exact and
        // case-sensitive.
        if (couponBean.getVOU_TYPE().equals(VOU4) || couponBean.getVOU_TYPE().equals(DISCOUNT)) {
            return true;
        }

        return false;
    }
}
