/*
 * Observer for payment calls that reports outcomes through string status codes rather than numeric
 * ones. onNext accepts only PayBaseResponse items: status SUCCESS goes to success, and any other
 * status goes to error with its err_msg. Other item types and every thrown error are reported with
 * the code FAIL. Unlike HttpResponseObserver, it keeps no Disposable, because onSubscribe ignores
 * it.
 */
package com.pelmemex.commonbase.base;

import com.alibaba.fastjson.JSONException;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Des: 对网络请求结果的封装 对于的封装处理有：对返回结果的统一判断
 */

public abstract class PayHttpResponseObserver<T> implements Observer<T> {

    /**
     * 成功回调
     */
    public abstract void success(T t);

    /**
     * 失败或错误方法
     */
    public abstract void error(String err_code, String err_msg);

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        String des = "";
        if (e instanceof JSONException) {
            des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_json_error);
        } else if (e instanceof NullPointerException) {

            des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_json_null_error);

        } else if (e instanceof SocketTimeoutException) {
            des = CommonBaseApplication.getInstance().getResources().getString(R.string.base_sockettimeoutexception);
        } else if (e instanceof HttpException) {
            // HTTP errors give an empty message, so callers see FAIL with no text.
            des = "";
        } else {
            des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_nitfication);
        }

        error("FAIL", des);
    }

    /**
     * 对网络请求返回数据的处理
     */
    @Override
    public void onNext(T response) {
        if (response instanceof PayBaseResponse) {
            PayBaseResponse baseHttpResponse = (PayBaseResponse) response;
            String status = baseHttpResponse.getStatus_code();
            String err_msg = baseHttpResponse.getErr_msg();
            // The constant is on the left, so a null status counts as a failure rather than
            // throwing. For example, a null status calls error(null, err_msg).
            if ("SUCCESS".equals(status)) {
                success(response);
            } else {
                error(status, err_msg);
            }
            return;
        }
        error("FAIL", CommonBaseApplication.getInstance().getResources().getString(R.string.common_return_type_error));
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
