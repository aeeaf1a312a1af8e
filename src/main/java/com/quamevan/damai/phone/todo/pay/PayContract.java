/*
 * Declares the payment screen's MVP contract: an abstract Presenter bound to the nested View, and
 * the View callbacks through which presenter steps report back. The presenter covers point-to-cash
 * activities, retail upload, point deduction, scan payment and its order query, coupon freeing and
 * write-off, and sending an SMS code. Success and failure often come back as separate View
 * methods, such as uploadRetailOrderSuccess and uploadRetailOrderFail.
 */
package com.quamevan.damai.phone.todo.pay;

import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.http.PayMirCopayResponse;
import com.pelmemex.commonbase.bean.http.PayQueryOrderResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * 付款
 */
public class PayContract {

    public static abstract class Presenter extends BasePresenter<View> {

        //查询积分抵现活动
        abstract void requestMemberPointActive(SelectMemberResponse memberResponse, double feeTotal,
                                               double totalIntegrateStandardAmount,
                                               List<CashierProductBean> shopcartMap);

        //上传零售单
        abstract void uploadRetailOrder(Retail retails, List<RetailItem> itemList, List<RetailPayItem> payItemList,
                                        List<RetailSalesItem> salesItemList);

        //积分抵现扣减积分
        abstract void updateInteFlow(SelectInteTypeResponse.InteTypeBean selectedInteTypeBean,
                                     SelectMemberResponse memberResponse, String retailBillNo);

        //扫码付款
        abstract void startPay(double amount, String scsNo, String voucherNo, String payChannel);

        //查询付款结果
        abstract void orderQuery(String out_trade_no, String pay_channel);

        /**
         * Unlike the other steps, this one takes a MyWindowDialog listener as well as a row
         * position. setFreeCouponSuccess and writeOffCouponFail also carry a position.
         */
        abstract void setFreeCoupon(int position, String VOU_NO, String VOU_TYPE, String VOU_TYPE_NAME,
                                    MyWindowDialog.SetFreeCouPonListener listener);

        //发送积分抵现验证码
        abstract void sendingMsm(SelectMemberResponse memberResponse, SelectInteTypeResponse.InteTypeBean selectedInteTypeBean);

        //核销优惠券
        abstract void writeOfCoupns(List<SelectCoupon> selectCouponList, Retail retail, SelectMemberResponse vpInfo);
    }

    public interface View extends BaseView {

        void showInteTypeDialog(SelectInteTypeResponse interTypeResponse);

        /**
         * A View callback with no arguments, separate from the presenter method of the same name.
         */
        void uploadRetailOrder();

        void updateInteFlowFail();

        void uploadRetailOrderSuccess();

        void uploadRetailOrderFail(String ErrorMessage);

        /**
         * paySuccess and waitPay take the scan payment response, while queryWaitPay and
         * queryPaySuccess take the later order query's response, each with its own type.
         */
        void paySuccess(PayMirCopayResponse.MirCopayResponse payNode);

        void waitPay(PayMirCopayResponse.MirCopayResponse payNode);

        void queryWaitPay(PayQueryOrderResponse.QueryOrderResponse payNode);

        void queryPaySuccess(PayQueryOrderResponse.QueryOrderResponse payNode);

        /**
         * payFail gets only the out-trade number, not a response object.
         */
        void payFail(String OUT_TRADE_NO);

        void setFreeCouponSuccess(int position);

        void showVerificationCodeDialog(SelectInteTypeResponse.InteTypeBean selectedInteTypeBean);

        void writeOffCouponSuccess();

        void writeOffCouponFail(int position);
    }
}
