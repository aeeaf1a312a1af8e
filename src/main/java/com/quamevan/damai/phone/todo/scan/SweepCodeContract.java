package com.quamevan.damai.phone.todo.scan;

import com.pelmemex.commonbase.bean.http.QueryStorageResponse;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * 商品库存查询
 */
public class SweepCodeContract {

    public static abstract class Presenter extends BasePresenter<View> {

        /**
         * Queries the storage of one product code in the given stores. showLoading shows the
         * progress dialog; isRefresh starts again at the first page, otherwise the next page is
         * loaded.
         */
        abstract void queryStorage(String code, List<String> storeIds, boolean showLoading, boolean isRefresh);
    }

    public interface View extends BaseView {

        void setAdapterData(List<QueryStorageResponse.DatarowBean> list);

        void addAdapterData(List<QueryStorageResponse.DatarowBean> list);

        void refreshHeaderInfo(String name, String code, double price, String brandName);

        void setNoMore();

        void noData();

        void onFail();
    }
}
