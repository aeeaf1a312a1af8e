/*
 * Declares the presenter and view pair for the cash screen's MVP wiring: Presenter is an abstract
 * BasePresenter bound to View and lists the requests the screen can start, such as member and
 * product lookups, product images, stock queries, posEngine and product descriptions, while View
 * lists the callbacks a presenter uses to push member, product and pricing updates back to the
 * screen.
 */
package com.quamevan.damai.phone.todo.cash;

import com.pelmemex.commonbase.bean.http.PosEngineRequest;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

public class CashContract {

    /**
     * The abstract methods have package access, so only a subclass in this package can implement
     * them.
     */
    public static abstract class Presenter extends BasePresenter<View> {


        abstract void searchMember(String mobile);

        abstract void searchMemberAddress(String billdate);

        abstract void queryProduct(String keyword, String page, String orderEan, int rows);

        abstract void queryProductImage(SelectProductResponse selectProductWrapper);

        //请求商品图片
        abstract void queryProductImage(SelectProductResponse.Sku sku, int adapterPosition);


        //查询进销存
        abstract void scbSharestockQuery(CashierProductBean bean, String id, int num);

        abstract void posEngine(PosEngineRequest posEngineRequest);

        /** 查询商品描述 */
        abstract void getProdetaildesc(long ynshopid);
    }

    public interface View extends BaseView{

        void refreshVip(SelectMemberResponse body);

        void showProductDialog(SelectProductResponse body);

        void addProduct(SelectProductResponse.Sku sku, int num);

        void refreshProductToHome(CashierProductBean bean);

        void refreshByCarryway();

        void refreshProductAfterPosEngine(PosEngineResponse posEngineResponse);

        /** 展示商品描述 */
        void showProductInfoDialog(String description);
    }
}
