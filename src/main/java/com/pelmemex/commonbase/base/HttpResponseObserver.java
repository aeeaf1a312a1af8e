/*
 * RxJava observer that turns a stream of results into two callbacks, success and error, which
 * subclasses implement. onNext routes BaseResponse items by their code. onError maps the throwable
 * to a readable message, reports it with code -1, and then logs it through the injected log
 * service. Passing a CompositeDisposable at construction registers the observer, so it is disposed
 * along with that container.
 */
package com.pelmemex.commonbase.base;

import com.alibaba.fastjson.JSONException;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.service.AliYunLogService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;

import javax.inject.Inject;

import retrofit2.HttpException;

public abstract class HttpResponseObserver<T> extends DisposableObserver<T> {

  /**
   * Set by HttpResponseObserver_MembersInjector. It stays null if the instance is never injected,
   * and onError tolerates that by catching the failure.
   */
  @Inject AliYunLogService aliYunLogService;

  public HttpResponseObserver(CompositeDisposable compositeDisposable) {
    // Adding to a disposed container would dispose this observer at once, so registration is
    // skipped in that case. A null container is also allowed.
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.add(this);
    }
  }

  public HttpResponseObserver() {}

  public abstract void success(T data);

  public abstract void error(int code, String msg);

  @Override public void onComplete() {

  }

  @Override public void onError(Throwable e) {
    String des = "";
    if (e instanceof JSONException) {
      des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_json_error);
    } else if (e instanceof NullPointerException) {
      des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_json_null_error);
    } else if (e instanceof SocketTimeoutException) {
      des = CommonBaseApplication.getInstance().getResources().getString(R.string.base_sockettimeoutexception);
    } else if (e instanceof HttpException) {
      des = String.valueOf(e);
    } else if (e instanceof UnknownServiceException) {
      des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_connect_fail);
    } else if (e instanceof ConnectException) {
      des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_connect_fail);
    } else {
      des = e.getMessage();
    }

    error(-1, des);
    // The error callback runs first, so a missing or failing log service cannot stop it.
    try {
      aliYunLogService.e(des);
    } catch (Exception e1) {
      ;
    }
  }

  /**
   * 对网络请求返回数据的处理
   */
  @Override public void onNext(T response) {
    if (response instanceof BaseResponse) {
      BaseResponse baseHttpResponse = (BaseResponse) response;
      int responseCode = baseHttpResponse.getResponseCode();
      String responseMessage = baseHttpResponse.getResponseMessage();
      // Only 0 counts as success, and 10086 goes to error like any other code. For example, code 0
      // calls success(response) and code 5 calls error(5, message).
      if (responseCode == 10086) {
        error(responseCode, responseMessage);
      } else if (responseCode == 0) {
        success(response);
      } else {
        error(responseCode, responseMessage);
      }
      return;
    }
    error(-1, CommonBaseApplication.getInstance().getResources().getString(R.string.common_return_type_error));
  }

}
