/*
 * Base class for fragments that work with an injected presenter. onCreateView inflates the layout
 * once, binds views, hands this view to the presenter and runs initView, initData and initEvent.
 * Later calls just detach the cached view and return it again. The hidden flag is saved, then
 * reapplied in onCreate after recreation, and each hidden-state change hides the soft keyboard.
 * onDestroy releases the presenter, bindings, cached view, dialog and fail-sound player.
 */
package com.pelmemex.commonbase.base;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;
import com.pelmemex.commonbase.ui.BaseLoadingDialog;

import dagger.android.support.DaggerFragment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BaseDaggerFragment<T extends BasePresenter> extends DaggerFragment implements BaseView {
    private static final String TAG = "BaseDaggerFragment";
    @Inject
    protected T mPresenter;
    /**
     * Cached until onDestroy, so onCreateView reuses it instead of inflating again.
     */
    public View rootView;
    BaseLoadingDialog mLoadingDialog = null;
    Unbinder unbinder;

    private MediaPlayer mediaPlayerFail = null;

    private InputMethodManager inputMethodManager = null;

    protected abstract int provideContentViewId();

    /**
     * 此标记用于恢复隐藏显示恢复
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on recreation: the saved flag decides whether the new transaction hides or shows
        // this fragment; a missing key reads as false, so the fragment is shown.
        // onHiddenChanged(false) is called directly to hide the keyboard.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            onHiddenChanged(false);
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show. The keyboard is hidden only when a focused view with a
        // window token exists; any exception, such as from a null activity, is caught and printed.
        try {
            if (null == inputMethodManager) {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            }

            if (null != getActivity().getCurrentFocus()
                    && null != getActivity().getCurrentFocus().getWindowToken()) {
                 inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                         InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves whether the fragment is hidden; onCreate reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The first call inflates and initialises. Later calls remove the cached view from its old
        // parent, since a view can have only one parent, and return it.
        if (rootView == null) {
            rootView = inflater.inflate(provideContentViewId(), parent, false);
            unbinder = ButterKnife.bind(this, rootView);
            if (mPresenter != null)
                mPresenter.takeView(this);

            initView(rootView);
            initData();
            initEvent();
        } else {
            ViewGroup parentView = (ViewGroup) rootView.getParent();
            if (parentView != null) {
                parentView.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * super.onAttach is where the Dagger base fragment injects mPresenter, before onCreate and
     * onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Reuses an existing dialog and ignores msg then; a null msg falls back to R.string.loading,
     * not the activities' common_loading.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (mLoadingDialog == null) {
            if (msg == null) {
                msg = getString(R.string.loading);
            }
            mLoadingDialog = new BaseLoadingDialog(getActivity(), msg, R.layout.base_loading_dialog);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribe, drop the view, then clear the reference so this block runs once.
        if (mPresenter != null) {
            mPresenter.unSubscription();
            mPresenter.dropView();
            mPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootView = null;
        dismissProgressDialog();
        // The player is released here as well, because playFailVoice leaves it in place after
        // playback.
        if (mediaPlayerFail != null) {
            mediaPlayerFail.release();
            mediaPlayerFail = null;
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


    public void initView(View rootView) {

    }

    public void initData() {
    }

    public void initEvent() {

    }

    /**
     * Passes the first click, then drops the rest for time seconds; with time 1, clicks at 0 s and
     * 0.5 s call onCall once.
     */
    protected void preventRepeatedClick(View view, long time, final OnCallListenter listenter) {
        RxView.clicks(view).throttleFirst(time, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                listenter.onCall();
            }
        });
    }

    public interface OnCallListenter {
        void onCall();
    }

    @Override
    public void playFailVoice() {
        // Any earlier player is stopped and released first, so only one player is held and at most
        // one fail sound plays.
        if (mediaPlayerFail != null) {
            mediaPlayerFail.stop();
            mediaPlayerFail.release();
            mediaPlayerFail = null;
        }
        mediaPlayerFail = new MediaPlayer();
        try {
            // The descriptor's offset and length pick error.mp3 inside the assets. It may be
            // closed once setDataSource returns. On IOException, an unprepared player stays in
            // mediaPlayerFail until the next call or onDestroy.
            AssetFileDescriptor afd = getActivity().getAssets().openFd("error.mp3");
            mediaPlayerFail.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayerFail.prepare();
            mediaPlayerFail.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
