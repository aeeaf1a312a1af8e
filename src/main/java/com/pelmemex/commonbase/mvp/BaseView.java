/*
 * Contract that presenters drive on a screen: show or hide a loading dialog, by text or by an int
 * id, expose the current dialog, and play a failure sound.
 */
package com.pelmemex.commonbase.mvp;

import com.pelmemex.commonbase.ui.BaseLoadingDialog;

/**
 * @ClassName BaseView
 * @Description 基础View
 */
public interface BaseView {

    void showProgressDialog(String msg);

    void showProgressDialog(int msgId);

    void dismissProgressDialog();

    /**
     * 当前显示的加载框，没有时为null
     */
    BaseLoadingDialog getDilag();

    /**
     * 播放失败提示音
     */
    void playFailVoice();
}
