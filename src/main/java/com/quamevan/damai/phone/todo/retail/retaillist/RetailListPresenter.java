/*
 * Loads retail bills PAGE_SIZE at a time and hands them to the view. A refresh replaces the list
 * or reports no data. A load-more appends or reports the end. Any error shows the server message
 * and calls onFail.
 */
package com.quamevan.damai.phone.todo.retail.retaillist;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailListRequest;
import com.pelmemex.commonbase.bean.http.RetailListResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class RetailListPresenter extends RetailListContract.Presenter {

    /**
     * Bills per page. A page holding fewer means there is no more to load.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Last page that was loaded. It only moves on a successful answer, so a failed load-more asks
     * for the same page again.
     */
    private int pageNum = 1;

    @Inject
    RetailListPresenter() {
    }

    @Override
    void queryRetailListInfo(RetailListRequest request, final boolean isRefresh, boolean showLoading) {
        // Example: after a refresh pageNum is 1, so the next load-more asks for page 2; a refresh
        // always asks for page 1 whatever pageNum holds.
        final int nextPage = isRefresh ? 1 : pageNum + 1;
        request.setPageNum(nextPage);
        request.setPageSize(PAGE_SIZE);
        if (showLoading) {
            mView.showProgressDialog(R.string.loading);
        }
        daMaiHttpService.selectRetail(request)
                .compose(RxSchedulers.<BaseHttpResponse<RetailListResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<RetailListResponse>>(mCompositeDisposable) {
                    @Override
                    public void success(BaseHttpResponse<RetailListResponse> response) {
                        mView.dismissProgressDialog();
                        // A null data body is treated the same as an empty page.
                        List<RetailBean> items = response.getData() == null ? null : response.getData().getITEMS();
                        // An empty page leaves pageNum untouched: on a refresh the view shows no
                        // data, on a load-more it is told there is nothing further.
                        if (items == null || items.size() == 0) {
                            if (isRefresh) {
                                mView.noData();
                            } else {
                                mView.setNoMore();
                            }
                            return;
                        }
                        pageNum = nextPage;
                        if (isRefresh) {
                            mView.setAdapterData(items);
                        } else {
                            // A full page of 20 means more may follow, so load-more stays on; 13
                            // items marks the last page. A last page of exactly 20 costs one more
                            // request, which comes back empty and ends in setNoMore.
                            mView.addAdapterData(items, items.size() >= PAGE_SIZE);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(msg);
                        mView.onFail();
                    }
                });
    }
}
