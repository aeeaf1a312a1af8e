package com.quamevan.damai.phone.todo.selectcoupon;

import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * Groups the view and presenter contracts for the coupon selection screen.
 */
public class SelectCouponContract {

    /**
     * The view receives the coupon list after a query, and the chosen coupon after a scanned
     * coupon succeeds.
     */
    public interface View extends BaseView {
        //刷新优惠券的列表
        void refreshCouponList(List<GetVpVoucherResponse.CouponBean> couponList);

        //扫码核销券成功之后
        void useCouponSuccess(SelectCoupon selectCoupon);
    }

    /**
     * queryVipCoupon takes a member's number, coupon types and a validity date range. selectCoupon
     * takes the sale data, one coupon code in pcoupon, an isCheck flag and the coupons chosen so
     * far in payments.
     */
    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * 查询会员券
         *
         * @param storeCode      门店编码
         * @param organizeCode   组织编码
         * @param couponType     券类型
         * @param vipNo          会员编号
         * @param couponChannel  coupon渠道
         * @param selectDateFrom 按有效起始时间
         * @param selectDateTo   按有效结束时间
         */
        abstract void queryVipCoupon(String storeCode, String organizeCode, List<String> couponType, String vipNo, String couponChannel, String selectDateFrom, String selectDateTo);

        /**
         * @param storeCode      门店编码
         * @param organizeCode   组织编码
         * @param vipInfo        会员信息
         * @param retailItems    零售列表
         * @param retails        零售单
         * @param couponChannel  coupon渠道
         * @param payments       支付列表
         */
        abstract void selectCoupon(String storeCode, String organizeCode, SelectMemberResponse vipInfo, List<CashierProductBean> retailItems, Retail retails, String pcoupon, String couponChannel, boolean isCheck, List<SelectCoupon> payments);
    }
}
