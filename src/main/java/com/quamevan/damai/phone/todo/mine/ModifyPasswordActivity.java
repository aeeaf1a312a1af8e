/*
 * Lets the logged-in user change a password. onCreate binds the two input fields and the confirm
 * button, then subscribes to throttled clicks. A click with an empty old or new password shows a
 * prompt and sends nothing. Otherwise a progress dialog opens and saveAndCheckUser receives a
 * ModifyPasswordRequest built from the old password passed through MD5Encode, the new password
 * text and the stored user name. On success the activity shows a message and finishes; on error it
 * stays open and shows the server's message.
 */
package com.quamevan.damai.phone.todo.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.ModifyPasswordRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.MD5Utils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 密码修改
 */
public class ModifyPasswordActivity extends BaseDaggerActivity {

    @Inject
    DaMaiHttpService daMaiHttpService;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * The base activity is given this layout id, and the bound ids below must exist in it or
     * binding fails.
     */
    @Override
    public int provideContentViewId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        // throttleFirst passes the first click in each two-second window and drops the rest, so a
        // quick double tap sends one request.
        RxView.clicks(btnConfirm)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(etOldPassword.getText().toString())) {
                            ToastUtils.showShort(R.string.input_old_password);
                            return;
                        } else if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                            ToastUtils.showShort(R.string.input_new_password);
                            return;
                        } else {
                            // The dialog opened here is dismissed in both the success and the
                            // error callback, so each path must keep that call.
                            showProgressDialog(R.string.upload_);
                            daMaiHttpService.saveAndCheckUser(new ModifyPasswordRequest(MD5Utils.MD5Encode(etOldPassword.getText().toString()), etNewPassword.getText().toString(), DaMaiLoginInfoUtils.getUserName()))
                                    .compose(RxSchedulers.compose())
                                    .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                                        @Override
                                        public void success(BaseHttpResponse<String> response) {
                                            dismissProgressDialog();
                                            ToastUtils.showShort(R.string.modify_success);
                                            finish();
                                        }

                                        @Override
                                        public void error(int code, String message) {
                                            dismissProgressDialog();
                                            ToastUtils.showShort(message);
                                        }
                                    });

                        }

                    }
                });

    }




}
