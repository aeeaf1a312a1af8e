package com.quamevan.damai.phone.todo.retail.retaillist;

import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailListRequest;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * 提货 - 选择零售单
 */
public class RetailListContract {

    public static abstract class Presenter extends BasePresenter<View> {

        /**
         * isRefresh starts again at the first page, otherwise the next page is loaded;
         * showLoading shows the progress dialog.
         */
        abstract void queryRetailListInfo(RetailListRequest request, boolean isRefresh, boolean showLoading);
    }

    public interface View extends BaseView {

        void setAdapterData(List<RetailBean> lists);

        void addAdapterData(List<RetailBean> lists, boolean isHasMore);

        void setNoMore();

        void noData();

        void onFail();
    }
}
