/*
 * Asks the server for the store's data package. When the reply names at least one file, it stores
 * the first file's URL under "GETOSSUPLOAD" and tells the view to start downloading. A loading
 * dialog is shown at the start and dismissed on both the success and the error path.
 */
package com.quamevan.damai.phone.todo.mine;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageRequest;
import com.pelmemex.commonbase.base.httpbean.UpdatePackageResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends MineContract.Presenter {

    @Inject
    MinePresenter() {
    }

    @Override
    void selectUpdatePosPackage(String cpCStoreId) {
        // Shown before the request so the user sees progress while it is in flight; both callbacks
        // dismiss it.
        mView.showProgressDialog(R.string.base_loadding);
        // Apart from the store id, every request field is a fixed literal.
        UpdatePackageRequest updatePackageRequest = new UpdatePackageRequest("1",
                "base",
                "1",
                "1",
                cpCStoreId);
        daMaiHttpService.selectUpdatePosPackageg(updatePackageRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<UpdatePackageResponse>>() {

                    @Override
                    public void success(BaseHttpResponse<UpdatePackageResponse> response) {
                        // A null response or null data skips straight to dismissing; a null or
                        // empty file list shows the url_null toast instead of starting a download.
                        if (response != null) {
                            if (response.getData() != null) {
                                List<UpdatePackageResponse.FilesBean> files = response.getData().getFiles();
                                if (files != null && files.size() > 0) {
                                    // Only the first file is used; any further entries are
                                    // ignored.
                                    String url = files.get(0).getUrl();

                                    // If the URL is empty, it is stored as "" rather than left as
                                    // the old value.
                                    if (!TextUtils.isEmpty(url)) {
                                        SPUtils.getInstance().put("GETOSSUPLOAD", url);
                                    } else {
                                        SPUtils.getInstance().put("GETOSSUPLOAD", "");
                                    }

                                    mView.updatePosPackage();
                                } else {
                                    ToastUtils.showShort(R.string.url_null);
                                }
                            }

                        }
                        // Runs after mView.updatePosPackage has handed the download to a pool
                        // thread, so the loading dialog closes as soon as the download has been
                        // queued.
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void error(int code, String error) {
                        mView.dismissProgressDialog();
                        // Skips the toast when the error text is empty or is the literal word
                        // "null" in any letter case, e.g. "NULL".
                        if (!TextUtils.isEmpty(error) && !"null".equalsIgnoreCase(error)) {
                            ToastUtils.showShort(error);
                        }
                    }
                });
    }
}
