/*
 * Observer that shows a progress dialog while a request runs and forwards results to an
 * ObserverResponseListener. onStart opens the dialog on the view and registers the observer as the
 * dialog's cancel listener. onNext routes BaseResponse items by code, onError maps the throwable
 * to a message, and both onError and onComplete close the dialog. Both constructors add the
 * observer to the given CompositeDisposable. Cancelling the dialog removes it from that container,
 * which disposes it and stops further callbacks.
 */
package com.pelmemex.commonbase.base;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.listenter.ObserverResponseListener;
import com.pelmemex.commonbase.mvp.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ProgressObserver<T> extends DisposableObserver<T> implements DialogInterface.OnCancelListener {

  private ObserverResponseListener listener;
  private BaseView mView;
  private boolean isDialog = true; // 是否显示dialog 默认显示
  private boolean cancelable = false;
  private String loadContent = "";

  private Disposable disposable;
  private CompositeDisposable mCompositeDisposable;
  private static final String TAG = "ProgressObserver--- ";

  public ProgressObserver(ObserverResponseListener listener, boolean isDialog, BaseView mView, String loadContent,
      CompositeDisposable compositeDisposable) {
    this.listener = listener;
    this.isDialog = isDialog;
    this.mView = mView;
    // Falls back to the loading_ing string when the caller passes null or empty text.
    this.loadContent =
        TextUtils.isEmpty(loadContent) ? CommonBaseApplication.getInstance().getString(R.string.loading_ing) : loadContent;

    this.mCompositeDisposable = compositeDisposable;
    // Unlike in HttpResponseObserver, the container must be non-null here. If the container is
    // already disposed, adding disposes this observer at once.
    this.mCompositeDisposable.add(this);
  }

  public ProgressObserver(ObserverResponseListener listener, boolean isDialog, boolean cancelable, BaseView mView,
      String loadContent, CompositeDisposable compositeDisposable) {
    this.listener = listener;
    this.cancelable = cancelable;
    this.isDialog = isDialog;
    this.mView = mView;
    this.loadContent =
        TextUtils.isEmpty(loadContent) ? CommonBaseApplication.getInstance().getString(R.string.loading_ing) : loadContent;

    this.mCompositeDisposable = compositeDisposable;
    this.mCompositeDisposable.add(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // showProgressDialog must leave a dialog that getDilag returns, because its cancel listener is
    // set right away.
    if (isDialog) {
      mView.showProgressDialog(loadContent);
      mView.getDilag().setOnCancelListener(this);
    }
  }

  @Override public void onNext(T response) {
    if (response instanceof BaseResponse) {
      BaseResponse baseHttpResponse = (BaseResponse) response;
      int responseCode = baseHttpResponse.getResponseCode();
      String responseMessage = baseHttpResponse.getResponseMessage();
      // Only code 0 reaches listener.success. 10086 and every other code go to onError with the
      // response's own code and message.
      if (responseCode == 10086) {
        listener.onError(responseCode, responseMessage);
      } else if (responseCode == 0) {
        listener.success(response);
      } else {
        listener.onError(responseCode, responseMessage);
      }
      return;
    }
    // Items that are not a BaseResponse are reported with code -1.
    listener.onError(-1, CommonBaseApplication.getInstance().getResources().getString(R.string.common_return_type_error));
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
    } else {
      des = CommonBaseApplication.getInstance().getResources().getString(R.string.net_nitfication);
    }
    // RxJava sends no onComplete after onError, so this dismissal is the only one on the failure
    // path. It runs after the listener has heard the error.
    listener.onError(-1, des);
    mView.dismissProgressDialog();
  }

  @Override public void onComplete() {
    // Normal end of the stream; closes the dialog that onStart opened.
    mView.dismissProgressDialog();
    Log.e(TAG, "onComplete: ");
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
    Log.e(TAG, "requestCancel: ");

    // remove also disposes this observer, so the request stops delivering to the listener and the
    // view.
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.remove(ProgressObserver.this);
    }
  }

}
