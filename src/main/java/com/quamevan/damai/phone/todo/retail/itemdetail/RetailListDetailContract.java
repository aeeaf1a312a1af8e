/*
 * Pairs the presenter and view of the retail bill detail screen. The presenter, tied to a View
 * through BasePresenter, is asked for a bill's details, pays, member and print data. Results come
 * back through the view's refresh and show methods, and through onFail.
 */
package com.quamevan.damai.phone.todo.retail.itemdetail;

import com.pelmemex.commonbase.bean.PrintRetailResponse;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailListDetailResponse;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * 零售单详情
 */
public class RetailListDetailContract {

    public static abstract class Presenter extends BasePresenter<View> {

        /**
         * These abstract methods are package-private, so only a presenter in this package can
         * implement them.
         */
        abstract void getRetailInfo(RetailBean retailBean);

        abstract void getRetailPays(RetailBean retailBean);

        abstract void searchMember(String cardInfo);

        abstract void printRetail(RetailBean retailBean, SelectMemberResponse selectMemberResponse, int count);

        abstract void printRetail(String retailNo, int count);

        abstract void getRetailPrintInfo(String billNo, String vipCode);
    }

    public interface View extends BaseView {

        void refreshDetailInfo(RetailListDetailResponse retailListResponse, RetailBean bean);

        void refreshDetailInfo(RetailListDetailResponse retailListResponse);

        void refreshVip(SelectMemberResponse memberResponse);

        void refreshPays(List<RetailPayBean> list);

        void refreshPaysCanReturnMoney(RetailPayBean canReturnPayInfo);

        void showPrintInfo(PrintRetailResponse printResponse);

        void onFail();
    }
}
