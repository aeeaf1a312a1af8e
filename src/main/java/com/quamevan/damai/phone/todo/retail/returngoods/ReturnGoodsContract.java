/*
 * Declares the presenter and view pair for the return screen. The presenter's three abstract
 * methods have package access, so only a presenter in this package can implement them and only
 * classes here can call them; the view's callbacks are public.
 */
package com.quamevan.damai.phone.todo.retail.returngoods;

import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.http.PayRefundRequest;
import com.pelmemex.commonbase.bean.http.PayRefundResponse;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * 退货
 */
public class ReturnGoodsContract {

    public static abstract class Presenter extends BasePresenter<View> {

        //支付宝、微信退款
        abstract void payReturn(PayRefundRequest.ParamBean param, String tag, double amt, RetailPayBean curRetailPayBean);

        //上传退货单
        abstract void uploadRetailOrder(Retail retail, List<RetailItem> retailItemList, List<RetailPayItem> retailPayItemList,
                                        List<RetailSalesItem> retailSalesItemList);

        abstract void searchMember(String vip_ecode);
    }

    public interface View extends BaseView {

        /**
         * Takes the same trailing argument types as payReturn: a String, a double and a
         * RetailPayBean.
         */
        void alipayWechatPaySuccess(PayRefundResponse.PaySuccessResponse response, String type, double value, RetailPayBean payItem);

        /**
         * Both upload callbacks take a List<RetailItem>, the element type of uploadRetailOrder's
         * retailItemList argument.
         */
        void uploadSucess(List<RetailItem> retailItems);

        void uploadFail(List<RetailItem> retailItems);

        void refreshVip(SelectMemberResponse memberInfo);
    }
}
