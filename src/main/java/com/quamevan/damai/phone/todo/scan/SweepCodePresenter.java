/*
 * Loads one product's stock across the given stores, page by page, for the SweepCode view.
 * queryStorage picks page 1 or the page after the last one loaded and sends the request. The
 * answer then either replaces the header and list, appends rows, or reports no data or no more.
 * The page counter is the only state kept between calls, and refresh and load-more share it.
 */
package com.quamevan.damai.phone.todo.scan;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.QueryStorageResponse;
import com.pelmemex.commonbase.bean.http.StorageQueryRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.util.List;

import javax.inject.Inject;

public class SweepCodePresenter extends SweepCodeContract.Presenter {

    /**
     * Rows per page. The fragment ends load-more when a page holds fewer rows.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Last page that was loaded. It only moves on a successful answer, so a failed load-more asks
     * for the same page again.
     */
    private int page = 1;

    /**
     * The empty constructor lets Dagger create the presenter. mView and daMaiHttpService are
     * inherited, not set here.
     */
    @Inject
    SweepCodePresenter() {
    }

    @Override
    void queryStorage(String code, List<String> storeIds, final boolean showLoading, final boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, page is 2. Load-more then asks for page 3, and
        // a refresh asks for page 1.
        final int nextPage = isRefresh ? 1 : page + 1;
        // The store id comes from the login info. The range comes from the shared preference
        // pos.inventorycheck.range, or "D" when that preference is unset.
        StorageQueryRequest request = new StorageQueryRequest(nextPage, PAGE_SIZE, DaMaiLoginInfoUtils.getStoreID(),
                code, "", SPUtils.getInstance().getString("pos.inventorycheck.range", "D"), storeIds);
        if (showLoading) {
            mView.showProgressDialog(R.string.loading);
        }
        daMaiHttpService.retailStorageQuery(request)
                .compose(RxSchedulers.<BaseHttpResponse<QueryStorageResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<QueryStorageResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<QueryStorageResponse> response) {
                        // The dialog is dismissed on every answer, whether or not showLoading
                        // opened it.
                        mView.dismissProgressDialog();
                        QueryStorageResponse data = response.getData();
                        // A missing data object counts as an empty page.
                        List<QueryStorageResponse.DatarowBean> rows = data == null ? null : data.getDatarow();
                        // An empty refresh means nothing to show, and an empty load-more means the
                        // list has ended. In both cases page is left unchanged.
                        if (rows == null || rows.size() == 0) {
                            if (isRefresh) {
                                mView.noData();
                            } else {
                                mView.setNoMore();
                            }
                            return;
                        }
                        // page is set only once rows have arrived, so it always holds the last
                        // page that returned data.
                        page = nextPage;
                        if (isRefresh) {
                            // The header shows the product of the first row.
                            QueryStorageResponse.DatarowBean first = rows.get(0);
                            // The name, code and price come from the first row, but the brand name
                            // comes from the response-level data.
                            mView.refreshHeaderInfo(first.getProEname(), first.getProEcode(), first.getPriceList(), data.getBrandName());
                            mView.setAdapterData(rows);
                        } else {
                            mView.addAdapterData(rows);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // The server message is toasted and then the view is told the load failed;
                        // page is untouched.
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(msg);
                        mView.onFail();
                    }
                });
    }
}
