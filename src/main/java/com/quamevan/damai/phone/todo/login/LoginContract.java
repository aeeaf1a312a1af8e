/*
 * Defines the login screen's MVP pair. The presenter's abstract steps cover device checks,
 * activation code exchange, CPU registration, login and the follow-up queries, and they report
 * back only through the View callbacks. Presenter is a BasePresenter typed to this View, so a
 * concrete presenter reaches the screen only through these methods.
 */
package com.quamevan.damai.phone.todo.login;

import com.pelmemex.commonbase.base.httpbean.CpuRequest;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.bean.http.LoginRequest;
import com.pelmemex.commonbase.bean.http.SelectParamsRequest;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

/**
 * @描述 : 登录页面
 */

public class LoginContract {
    /**
     * Callbacks the presenter uses to push results into the login screen.
     */
    public interface View extends BaseView {

        /**
         * 设备校验结果
         */
        void getImeaInfo(DmEngineResponse dmEngineResponse);

        /**
         * 激活码换取引擎地址的结果，msg为服务端的提示
         */
        void getDmEngineUrlInfo(DmEngineResponse dmEngineResponse, String msg);

        /**
         * isLogin为true时设备已注册，显示门店并可登录；否则需要激活
         */
        void toShowView(boolean isLogin, String storeId, String storeName);

        void toMainActivity();

        /**
         * 需要下载资料包
         */
        void updatePosPackage(int version);

        /**
         * 登录成功后开启上传服务
         */
        void startUploadService();
    }

    /**
     * The abstract steps are package-private, so only classes in this login package can call or
     * implement them.
     */
    public static abstract class Presenter extends BasePresenter<LoginContract.View> {

        abstract void checkImea(String cpu);

        abstract void getDmEngineUrl(String activationCode, String cpu);

        /**
         * An empty cpu means the device's own CPU code.
         */
        abstract void checkCpu(boolean showProgress, String cpu);

        abstract void registCpu(CpuRequest registRequest);

        abstract void login(LoginRequest loginRequest, String storeName);

        abstract void selectParms(SelectParamsRequest selectParamsRequest);

        abstract void posSystemQusery();

        abstract void insertLoginLog();
    }
}
