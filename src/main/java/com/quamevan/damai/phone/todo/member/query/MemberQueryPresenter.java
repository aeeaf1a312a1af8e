/*
 * Runs the member lookup for the query screen. searchMember shows a progress dialog, builds a
 * request from the search text and the stored login info, and calls the HTTP service through the
 * shared schedulers. On either outcome it dismisses the dialog before reporting to the view
 * through refreshVip.
 */
package com.quamevan.damai.phone.todo.member.query;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import javax.inject.Inject;

public class MemberQueryPresenter extends MemberQueryContract.Presenter {

    /**
     * Constructor injection lets Dagger create the presenter. It keeps no state of its own.
     */
    @Inject
    MemberQueryPresenter() {
    }

    /**
     * Looks the member up by mobile or card code in the login store's brands. A response without
     * the member record, like a failed call, shows the no-data view.
     */
    @Override
    void searchMember(String mobile) {
        mView.showProgressDialog(R.string.searching);
        LoginResponse loginResponse = DaMaiLoginInfoUtils.getLoginInfo();
        // Unlike MemberAddressActivity, the user name and store id are read from the LoginResponse
        // object rather than from DaMaiLoginInfoUtils' direct getters.
        SelectMemberRequest request = new SelectMemberRequest(mobile, String.valueOf(loginResponse.getNAME()),
                String.valueOf(loginResponse.getCP_C_STORE_ID()), DaMaiLoginInfoUtils.getIntBrandIds());
        daMaiHttpService.selectFromelastic(request)
                .compose(RxSchedulers.<BaseHttpResponse<SelectMemberResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectMemberResponse> response) {
                        mView.dismissProgressDialog();
                        // Data without VP_C_VIP counts as not found, even when other parts of the
                        // response are present.
                        if (response.getData() != null && response.getData().getVP_C_VIP() != null) {
                            mView.refreshVip(response.getData());
                        } else {
                            mView.refreshVip(null);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        mView.dismissProgressDialog();
                        ToastUtils.showShort(msg);
                        // Passing null after the toast means the view is not left showing an
                        // earlier member when the call fails.
                        mView.refreshVip(null);
                    }
                });
    }
}
