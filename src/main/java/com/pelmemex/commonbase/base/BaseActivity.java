/*
 * Base class for activities that work with an injected presenter. onCreate locks the screen to
 * portrait, sets the subclass layout and hands this view to the presenter. It then makes the
 * status bar transparent, binds views, and calls initView, initData and initEvent in that order.
 * onDestroy reverses this: it closes the loading dialog, detaches the presenter and unbinds views.
 * One lazily built loading dialog is shared by both showProgressDialog overloads and
 * dismissProgressDialog.
 */
package com.pelmemex.commonbase.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;
import com.pelmemex.commonbase.ui.BaseLoadingDialog;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BaseActivity<T extends BasePresenter> extends DaggerAppCompatActivity implements BaseView {

    /**
     * Built on the first showProgressDialog call and reset to null on dismiss, so the next show
     * builds a new dialog with the new message.
     */
    BaseLoadingDialog mLoadingDialog = null;
    /**
     * Filled during super.onCreate by the Dagger base class, so it is set before takeView below;
     * every use checks it for null.
     */
    @Inject
    protected T mPresenter;
    private Unbinder bind;
    public List<Activity> mActivities = new LinkedList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first, because injection of mPresenter happens inside this call.
        super.onCreate(savedInstanceState);
        //永远竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The list belongs to this instance, unlike the static one in BaseDaggerActivity; the lock
        // covers this add and the remove in onDestroy.
        synchronized (mActivities) {
            mActivities.add(this);
        }
        // The content must exist before ButterKnife binds, since binding looks views up in it.
        setContentView(provideContentViewId());

        if (mPresenter != null)
            mPresenter.takeView(this);

        // Passing true also sets the light status bar flag.
        fullScreen(this, true);
        initButterKnife();
        initView();
        initData();
        initEvent();
    }

    /**
     * Layout resource set in onCreate before binding and the init hooks.
     */
    protected abstract int provideContentViewId();

    /**
     * The Unbinder is kept so that onDestroy can release the bindings.
     */
    public void initButterKnife() {
        bind = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        synchronized (mActivities) {
            mActivities.remove(this);
        }
        // The presenter unsubscribes and drops the view, then the reference is cleared so this
        // block does not run again for the same instance.
        if (mPresenter != null) {
            mPresenter.unSubscription();
            mPresenter.dropView();
            mPresenter = null;
        }
        if (bind != null)
            bind.unbind();
    }

    @Override
    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * An existing dialog is reused and msg is ignored, so a second call with new text keeps the
     * first text until dismissProgressDialog clears it. A null msg becomes common_loading.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (mLoadingDialog == null) {
            if (msg == null) {
                msg = getResources().getString(R.string.common_loading);
            }
            mLoadingDialog = new BaseLoadingDialog(this, msg, R.layout.base_loading_dialog);
            // The user cannot close it by back press or outside touch; it is closed through
            // dismissProgressDialog.
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showProgressDialog(int msgId) {
        String msg = getResources().getString(msgId);

        showProgressDialog(msg);
    }

    @Override
    public BaseLoadingDialog getDilag() {
        return mLoadingDialog;
    }

    /**
     * Empty hooks, each called once from onCreate after binding.
     */
    public void initView() {

    }

    public void initData() {

    }

    public void initEvent() {

    }

    /**
     * throttleFirst passes the first click and drops the rest for time seconds; with time 2,
     * clicks at 0 s, 1 s and 2.5 s call onCall at 0 s and 2.5 s.
     */
    protected void preventRepeatedClick(View view, long time, final OnCallListenter listenter) {
        RxView.clicks(view).throttleFirst(time, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                listenter.onCall();
            }
        });
    }

    //实现全屏的方法（解决白边问题）
    private void fullScreen(Activity activity, boolean statusBar) {
        // Below API 19 nothing changes. From 21 the content is laid out behind a transparent
        // status bar; 19 and 20 get a translucent status bar instead.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView;
            int option;
            if (Build.VERSION.SDK_INT >= 21) {//5.0及以上版本
                decorView = activity.getWindow().getDecorView();
                if (statusBar) {
                    option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                } else {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                }
                decorView.setSystemUiVisibility(option);
                Window window = activity.getWindow();
                // setStatusBarColor has effect only when the window draws the system bar
                // backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= 19) {//4.4到5.0
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Activities here play no sound; the fragment base class plays one.
     */
    @Override
    public void playFailVoice() {
    }

    /**
     * Callback fired by preventRepeatedClick for each click that passes the throttle.
     */
    public interface OnCallListenter {
        void onCall();
    }
}
