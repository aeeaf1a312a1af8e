/*
 * Settings screen that shows the current cache size and reacts to four throttled clicks: log out,
 * clear cache, change password and re-activate. Re-activation runs showDialog, then the dialog
 * callback, then updateActivationCode, then getDmEngineUrlInfo. The callback points the shared
 * injected Retrofit at the activation host before the request. Every later branch either restores
 * the saved base URL or installs the one the server returned. getDmEngineUrlInfo uses windowDialog
 * without a null check, so it depends on showDialog having run first.
 */
package com.quamevan.damai.phone.todo.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.login.LoginActivity;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.DmEngineRequest;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.manager.DbManager;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DataCleanManager;
import com.pelmemex.commonbase.utils.LoginInfoUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.pelmemex.commonbase.utils.WindowDialog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @Description: 设置页面
 */
public class SettingActivity extends BaseDaggerActivity {
    @BindView(R.id.rlout_modify_password)
    RelativeLayout rloutModifyPassword;
    @BindView(R.id.rlout_clear_cash)
    RelativeLayout rloutClearCash;
    @BindView(R.id.rlout_register_again)
    RelativeLayout rloutRegisterAgain;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_clear_cash)
    TextView tvClearCash;
    @BindView(R.id.tv_cash_size)
    TextView tvCashSize;
    @Inject
    DaMaiHttpService daMaiHttpService;
    @Inject
    Context mContext;
    @Inject
    Retrofit retrofit;
    /**
     * Set only by showDialog; read by getDmEngineUrlInfo to show a tip or dismiss, and by onStop
     * to decide whether to hide the keyboard.
     */
    private MyWindowDialog windowDialog;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        try {
            // Measuring the cache can throw; the exception is only logged so the screen still
            // opens, leaving the label with its layout text.
            tvCashSize.setText(DataCleanManager.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // fast double tap opens one confirm dialog, not two.
        RxView.clicks(btnLogout)
                .throttleFirst(1, TimeUnit.SECONDS) //防止按钮重复点击
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        new WindowDialog.ConfirmDialogBuilder(SettingActivity.this).content(R.string.weather_login_out)
                                .leftText(R.string.later).rightText(R.string.confirm).onClickListener(new WindowDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                // Clears the logged-in flag before opening login; this path passes
                                // true and an empty code, while the re-activation path passes
                                // false and the entered code.
                                SPUtils.getInstance().put("WEATHERLOGIN", false);
                                LoginActivity.launch(SettingActivity.this, true, "");
                                finish();
                            }
                        }).withp(0.8).heightp(0.3).show();
                    }
                });

        RxView.clicks(rloutClearCash)
                .throttleFirst(1, TimeUnit.SECONDS) //防止按钮重复点击
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        new WindowDialog().showconfirmDialog(SettingActivity.this, getString(R.string.weather_clear_cash), getString(R.string.later),
                                getString(R.string.confirm), new WindowDialog.OnClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                    }

                                    @Override
                                    public void onRightClick() {
                                        //处理点击确认
                                        tvCashSize.setText("0.00KB");
                                        //在后台清除本应用内部缓存及Glide磁盘缓存
                                        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
                                            @Override
                                            public void run() {
                                                DataCleanManager.clearAllCache(getApplicationContext());
                                                Glide.get(getApplicationContext()).clearDiskCache();
                                            }
                                        });
                                        // 清除内存缓存（主线程进行）
                                        Glide.get(getApplicationContext()).clearMemory();
                                        ToastUtils.showShort(R.string.cache_clear_success);
                                    }
                                }, 0.8, 0.3);
                    }
                });

        RxView.clicks(rloutModifyPassword)
                .throttleFirst(1, TimeUnit.SECONDS) //防止按钮重复点击
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(SettingActivity.this, ModifyPasswordActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(rloutRegisterAgain)
                .throttleFirst(1, TimeUnit.SECONDS) //防止按钮重复点击
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showDialog();
                    }
                });

    }

    /**
     * 修改激活码弹窗
     */
    private void showDialog() {
        // A fresh dialog replaces any earlier one in the field, so later calls act on the most
        // recent dialog.
        windowDialog = new MyWindowDialog();
        windowDialog.showActivationCodeDialog(this, true, new MyWindowDialog.ActivationCodeListenter() {

            @Override
            public void onListener(String text) {
                // The base URL is switched before updateActivationCode sends its request so the
                // call reaches the activation host; the error path and the rejected-code branch
                // switch it back.
                CommonUtils.reSetRetrofitURL("http://activation.example:20070", retrofit);
                //获取CPU码
                String cpu = CommonBaseApplication.getCpu(mContext);
                updateActivationCode(text, cpu);
            }
        });
    }

    /**
     * Shows a progress dialog, posts the code with the CPU code, and dismisses the progress in
     * both callbacks; a success with a null response or null data only dismisses and does nothing
     * else.
     */
    void updateActivationCode(String code, String cPUCode) {
        DmEngineRequest dmEngineRequest = new DmEngineRequest(code, cPUCode);
        showProgressDialog(R.string.activation_loadding);
        daMaiHttpService.updateActivationCode(dmEngineRequest)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<DmEngineResponse>>() {
                    /*请求成功*/
                    @Override
                    public void success(BaseHttpResponse<DmEngineResponse> response) {
                        dismissProgressDialog();
                        if (response != null && response.getData() != null) {
                            DmEngineResponse dmEngineResponse = response.getData();
                            // A null server message becomes an empty string, so showTip always
                            // receives a non-null text.
                            String message = response.getMessage() == null ? "" : response.getMessage();
                            getDmEngineUrlInfo(dmEngineResponse, message, code);
                        }
                    }

                    /*请求失败*/
                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        CommonUtils.reSetRetrofitURL(LoginInfoUtils.getBaseUrl(), retrofit);
                        ToastUtils.showShort(msg);
                    }
                });


    }

    /**
     * 保存配置信息并重新登录
     */
    public void getDmEngineUrlInfo(DmEngineResponse dmEngineResponse, String message, String code) {
        // An isExist of -1 means the code was refused: the saved base URL is restored and the
        // server message is shown while the activation dialog stays open for another try.
        if (dmEngineResponse.getIsExist() == -1) {
            CommonUtils.reSetRetrofitURL(LoginInfoUtils.getBaseUrl(), retrofit);
            windowDialog.showTip(mContext, message);
        } else {
            windowDialog.dismiss();
            // The local database and preferences are wiped first; writing the new keys after the
            // clear calls is what keeps them from being erased.
            DbManager.reCreatDb();  //清除本地数据库
            SPUtils.getInstance().clear();//清除本地sp文件
            SharedPreferencesUtil.clearAll();//清除相关配置
            SPUtils.getInstance().put("DMENGINERESPONSE", new Gson().toJson(dmEngineResponse));
            if (dmEngineResponse.getEngineUrl() != null) {
                SPUtils.getInstance().put("ENGINEURL", dmEngineResponse.getEngineUrl());
            }  //配置引擎的地址
            //大麦地址与H5地址以"|"分隔
            String dmAPPUrlInfo = dmEngineResponse.getDmUrl();
            String dmAppUrl = dmAPPUrlInfo;
            String h5APPUrl = "";
            if (dmAPPUrlInfo.contains("|")) {
                String[] split = dmAPPUrlInfo.split("\\|");
                dmAppUrl = split[0];
                if (split.length > 1) {
                    h5APPUrl = split[1];
                }
            }
            SPUtils.getInstance().put("H5Url", h5APPUrl);
            //配置大麦资源的地址
            LoginInfoUtils.setBaseUrl(dmAppUrl);
            CommonUtils.reSetRetrofitURL(dmAppUrl, SettingActivity.this.retrofit);
            SPUtils.getInstance().put("PACKAGEVERSION", "1");
            SPUtils.getInstance().put("WEATHERLOGIN", false);
            // Login opens with the activated code, and finish() removes settings from the back
            // stack so the user cannot return to the old session.
            LoginActivity.launch(SettingActivity.this, false, code);
            finish();
        }
    }

    /**
     * The keyboard is hidden only while the activation dialog is showing, since its input field is
     * what raises it.
     */
    @Override
    public void onStop() {
        super.onStop();
        //隐藏软键盘
        if (windowDialog != null && windowDialog.isShowing()) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
    }
}
