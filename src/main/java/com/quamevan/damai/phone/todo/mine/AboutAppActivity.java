/*
 * Shows the installed version and asks a remote upgrade service whether a newer build exists as
 * soon as the screen opens. When the server version is newer, the reply is kept and tapping the
 * version row opens a dialog with release notes. Confirming starts a DownLoadRunnable on a new
 * thread, whose status messages reach the handler and drive one shared progress dialog. The HTTP
 * service is built lazily from the injected interceptor; checkUpdate runs after super.onCreate,
 * where DaggerActivity injects, so the interceptor is already set. The destroyed flag and handler
 * cleanup in onDestroy stop late download messages from touching the dialog.
 */
package com.quamevan.damai.phone.todo.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.AppUpgradeRequest;
import com.pelmemex.commonbase.bean.http.AppUpgradeResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.di.RetrofitModule;
import com.pelmemex.commonbase.down.DownLoadRunnable;
import com.pelmemex.commonbase.down.DownloadDialog;
import com.pelmemex.commonbase.service.ApiService;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.HttpInterceptor;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;

import dagger.android.DaggerActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @Description : 关于
 */

public class AboutAppActivity extends DaggerActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields stay null before that call and are read
     * only afterwards.
     */
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.tv_version_des)
    TextView tvVersionDes;
    @BindView(R.id.iv_new_version)
    ImageView ivNewVersion;
    @BindView(R.id.rlout_checked_version)
    RelativeLayout rloutCheckedVersion;
    /**
     * Not injected; checkUpdate builds it on first use through createHttpService and reuses it
     * afterwards.
     */
    DaMaiHttpService daMaiHttpService = null;
    @Inject
    HttpInterceptor httpInterceptor;
    /**
     * Holds upgrade info only while the server reports a newer version; while it is null the
     * version-row click does nothing.
     */
    private AppUpgradeResponse apkUpgradeResponse = null;
    private DownloadDialog downloadDialog;
    /**
     * Set in onDestroy so that messages already queued by the download thread are ignored.
     */
    private boolean destroyed = false;
    //处理下载进度消息
    Handler handler = new Handler() {
        // msg.what carries a status matching the DownloadManager STATUS_* constants; any other
        // code is handled as a failure.
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case DownloadManager.STATUS_PENDING:
                    showDialog();
                    break;
                case DownloadManager.STATUS_RUNNING:
                    showDialog();
                    // showDialog runs first, so downloadDialog is non-null here; msg.obj must be
                    // an Integer progress value or the cast throws.
                    downloadDialog.setProgress((Integer) (msg.obj));
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Progress is forced to 100 before the dialog closes, whatever the last
                    // running update reported.
                    downloadDialog.setProgress(100);
                    canceledDialog();
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showShort(getString(R.string.download_fail));
                    canceledDialog();
                    break;
                default:
                    ToastUtils.showShort(getString(R.string.download_fail));
                    canceledDialog();
                    break;
            }
        }

    };

    public static final void launch(Context context) {
        context.startActivity(new Intent(context, AboutAppActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ButterKnife.bind(this);
        // Applies the shared full-screen window setup with the flag set to true.
        BaseDaggerActivity.fullScreen(this, true);

        String packname = AppUtils.getAppVersionName();
        // A version name such as "1.2.3" is shown as "v1.2.3".
        appVersion.setText("v" + packname);

        initEvent();

        checkUpdate();
    }


    private void initEvent() {
        // throttleFirst keeps the first tap and drops any others within one second, so a quick
        // double tap opens only one dialog.
        RxView.clicks(rloutCheckedVersion).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (apkUpgradeResponse != null) {
                            showUpdateVersion(apkUpgradeResponse);
                        }
                    }
                });
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        //检查版本更新
        if (daMaiHttpService == null)
            createHttpService();
        // Reads the stored activation code from the "ACTIVATION_CODE" preferences file under the
        // key of the same name and upper-cases it before sending.
        String activationCode = SPUtils.getInstance("ACTIVATION_CODE").getString("ACTIVATION_CODE").toUpperCase();
        AppUpgradeRequest appUpgradeRequest = new AppUpgradeRequest(activationCode, "2");
        // The reply arrives in success or error of HttpResponseObserver, after
        // RxSchedulers.compose applies its scheduling.
        daMaiHttpService.appUpgrade(appUpgradeRequest).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<AppUpgradeResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<AppUpgradeResponse> baseHttpResponse) {
                        // A null reply or null data changes nothing, so the labels keep their
                        // layout defaults.
                        if (baseHttpResponse != null && baseHttpResponse.getData() != null) {
                            onApkUpgradeInfo(baseHttpResponse.getData());
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Failures only show the message; the stored upgrade info and labels stay
                        // as they were.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void onApkUpgradeInfo(AppUpgradeResponse apkUpgradeResponse) {
        // An empty version code or download URL returns before any change, so an earlier stored
        // reply and the labels stay as they were.
        if (CommonUtils.isEmpty(apkUpgradeResponse.geteCode()))
            return;
        if (CommonUtils.isEmpty(apkUpgradeResponse.getAppUrl())) {
            return;
        }

        String verString = CommonUtils.getVersionName(this);
        // A true result is handled as "newer version available", which stores the reply and
        // switches the labels.
        boolean isverGreade = CommonUtils.compareVersions(this, apkUpgradeResponse.geteCode(), verString);

        if (isverGreade) {//有新版本
            this.apkUpgradeResponse = apkUpgradeResponse;
            tvCheckUpdate.setText(R.string.download_new_version);
            tvVersionDes.setText("有新版");
            ivNewVersion.setVisibility(View.VISIBLE);
        } else {
            tvCheckUpdate.setText(R.string.is_last_version);
            tvVersionDes.setText("已是最新版本");
            ivNewVersion.setVisibility(View.GONE);
            // Clearing the stored reply turns the version-row click into a no-op.
            this.apkUpgradeResponse = null;
        }
    }

    /**
     * 显示发现新版+公告
     */
    @SuppressLint("SetJavaScriptEnabled")
    @NeedPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode = 5)
    private void showUpdateVersion(final AppUpgradeResponse apkUpgradeResponse) {
        // Builds the update dialog from dialog_update_version and shows it; the captured activity
        // reference lets the click callback start the download.
        final AboutAppActivity aboutapp = this;
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //对弹出框添加组件
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update_version, null);

        ConstraintLayout container = dialogView.findViewById(R.id.container);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tv_tips_content = dialogView.findViewById(R.id.tv_tips_content);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        // With a version code of "2.0" the title reads app name, then "V2.0", then the online
        // string. Notes containing "</p>" are rendered as HTML; any other text is shown literally.
        tv_tips_content.setText(this.getResources().getString(R.string.app_name) + "V" + apkUpgradeResponse.geteCode() + getString(R.string.online));
        //更新内容，如果有html标签，则处理
        tv_content.setText(apkUpgradeResponse.getVERSION_TEXT().contains("</p>") ?
                Html.fromHtml(apkUpgradeResponse.getVERSION_TEXT()) : apkUpgradeResponse.getVERSION_TEXT());
        ((TextView) dialogView.findViewById(R.id.tv_back)).setText("取消");
        tv_confirm.setText("立即更新");
        //对整个弹出框定义并赋值
        final Dialog dialoga = new Dialog(this, R.style.AlertDialogStyle);
        // The container is then sized to 80% of the display width and 25% of its height; on a
        // 1080x1920 display that is 864x480.
        dialoga.setContentView(dialogView);
        //控制弹出框的宽高
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (defaultDisplay.getWidth() * 0.8), (int) (defaultDisplay.getHeight() * 0.25)));

        dialogView.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialoga.dismiss();
            }
        });
        //立即下载
        RxView.clicks(tv_confirm).throttleFirst(2, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The dialog closes before the download begins; the two-second throttle
                        // drops repeat taps so a second download thread is not started.
                        dialoga.dismiss();
                        aboutapp.download(apkUpgradeResponse.getAppUrl());
                    }
                });
        dialoga.show();
    }

    /**
     * Creates the progress dialog once and shows it only if it is hidden, so each RUNNING message
     * can call this without stacking dialogs.
     */
    public void showDialog() {
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this);
        }
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    /**
     * Shows the progress dialog at once, then runs the download on a new thread; all later UI
     * changes arrive as handler messages.
     */
    final void download(final String appURL) {//执行下载操作
        showDialog();
        DownLoadRunnable runnable = new DownLoadRunnable(this, appURL, handler);
        new Thread(runnable).start();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public void canceledDialog() {
        if (downloadDialog != null) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
        }
    }

    /**
     * Builds an OkHttp client with the timeouts from RetrofitModule, the injected interceptor and
     * retry on connection failure. Retrofit uses FastJson for bodies and an RxJava2 call adapter,
     * and the resulting ApiService is wrapped in DaMaiHttpService.
     */
    private void createHttpService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(RetrofitModule.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(RetrofitModule.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(RetrofitModule.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpInterceptor)
                .retryOnConnectionFailure(true).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://update.example:20070")
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        //返回设置的新请求接口
        ApiService apiService = retrofit.create(ApiService.class);
        daMaiHttpService = new DaMaiHttpService(apiService);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Order matters: the flag blocks messages that are already executing, the dialog is
        // closed, then queued messages are removed and the handler reference dropped.
        destroyed = true;
        canceledDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
