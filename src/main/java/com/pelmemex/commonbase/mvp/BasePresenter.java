/*
 * Holds a presenter's link to its view and the subscriptions it opens. takeView must come first:
 * it stores the view weakly, caches it in mView and creates a new CompositeDisposable. dropView
 * clears both view references, and unSubscription clears and discards the disposables, so each new
 * attach needs a fresh takeView call.
 */
package com.pelmemex.commonbase.mvp;

import com.pelmemex.commonbase.service.DaMaiHttpService;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * @ClassName BasePresenter
 * @Description 基础Presenter
 */
public class BasePresenter<T extends BaseView> {

    @Inject
    public DaMaiHttpService daMaiHttpService;
    /**
     * Strong copy of the view taken in takeView. The UI helpers below call through it, so they
     * need a view that is attached and not yet dropped.
     */
    public T mView = null;
    protected Reference<T> mViewRef; //View接口类型弱引用
    public CompositeDisposable mCompositeDisposable;

    public void takeView(T view) {
        mViewRef = new WeakReference<>(view);
        mView = getView();
        mCompositeDisposable = new CompositeDisposable();
    }

    public void dropView() {
        if (null != mViewRef) {
            mViewRef.clear();
            mViewRef = null;
        }
        if (mView != null) {
            mView = null;
        }
    }

    protected T getView() {
        return mViewRef.get();
    }

    public boolean existView() {
        return mView != null;
    }

    /**
     * @return boolean    mViewRef对象存在返回true,否则false
     * @Description 判断mViewRef对象是否存在
     */
    public boolean isViewAttached() {
        // Checks the weak reference rather than mView; both checks turn false after dropView.
        return mViewRef != null && mViewRef.get() != null;
    }

    //解除订阅
    public void unSubscription() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    /**********************
     * view UI处理方法 调用View层
     ****************************/
    public void showProgressDialog(String msg) {
        mView.showProgressDialog(msg);
    }

    public void showProgressDialog(int resId) {
        mView.showProgressDialog(resId);
    }

    public void dismissProgressDialog() {
        mView.dismissProgressDialog();
    }

}
