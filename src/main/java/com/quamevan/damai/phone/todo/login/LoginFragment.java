/*
 * Runs the login screen: on start it goes through a permission check, then asks the presenter to
 * check this device, shows an activation-code dialog when needed and stores the returned server
 * addresses before asking for store info. Presenter callbacks (getImeaInfo, getDmEngineUrlInfo,
 * toShowView) set isLogin and the button label, and the login click branches on them to log in or
 * register the device. Package upgrades run on a pool thread; their listener callbacks post
 * messages to handler, which drives the progress dialog on its own thread. The upgradeFailed flag
 * is shared between the worker, the callbacks and the UI runnable.
 */
package com.quamevan.damai.phone.todo.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.base.httpbean.CpuRequest;
import com.pelmemex.commonbase.bean.http.DmEngineResponse;
import com.pelmemex.commonbase.bean.http.LoginRequest;
import com.pelmemex.commonbase.downdbutils.CommonDialog;
import com.pelmemex.commonbase.downdbutils.OnUpgradeListener;
import com.pelmemex.commonbase.downdbutils.UpgradeDataDialog;
import com.pelmemex.commonbase.downdbutils.UpgradeDataEngine;
import com.pelmemex.commonbase.downdbutils.UpgradeDataHintInfo;
import com.pelmemex.commonbase.manager.DbManager;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DialogUtils;
import com.pelmemex.commonbase.utils.LoginInfoUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionCanceled;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionDenied;
import com.pelmemex.commonbase.utils.aspectj.aop.PermissionAspect;
import com.pelmemex.commonbase.utils.aspectj.bean.CancelBean;
import com.pelmemex.commonbase.utils.aspectj.bean.DenyBean;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 这是登录的页面
 */
public class LoginFragment extends
        BaseDaggerFragment<LoginPresenter> implements LoginContract.View, OnUpgradeListener {

    /**
     * Caches the NeedPermission annotation of requestPermissions so that reflection runs only on
     * the first call.
     */
    private static Annotation needPermissionAnnotation;
    /**
     * Describes the execution of requestPermissions; each call builds a fresh join point from it.
     */
    private static final JoinPoint.StaticPart REQUEST_PERMISSIONS_STATIC_PART;

    static {
        Factory factory = new Factory("LoginFragment.java", LoginFragment.class);
        REQUEST_PERMISSIONS_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestPermissions", "com.quamevan.damai.phone.todo.login.LoginFragment", "",
                        "", "", "void"), 364);
    }

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.login_et_account)
    EditText loginEtAccount;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_cb_eye)
    CheckBox loginCbEye;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_machine_number)
    TextView tvMachineNumber;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rll_container)
    RelativeLayout rllContainer;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_activation_code)
    TextView tvActivationCode;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.rll_eye)
    RelativeLayout rllEye;
    /**
     * Set by toShowView; the login click calls login when true and registCpu when false.
     */
    boolean isLogin = false;
    @Inject
    Retrofit retrofit;
    @Inject
    Context mContext;
    private MyWindowDialog windowDialog;
    /**
     * Store id from toShowView, passed in every LoginRequest.
     */
    private String CP_C_STORE_ID = "";

    /**
     * Toggled by each tap on rllEye; true shows the password as plain text.
     */
    private boolean isFlag = false;

    @Override
    public void initData() {
        // 检查读写权限

        requestPermissions();

        // Registers the layout listener that scrolls the form clear of the soft keyboard.
        initInput();
        tvCompany.setText(getString(R.string.compamy_name));
        tvVersion.setText(getString(R.string.login_version_number) + AppUtils.getAppVersionName());

    }

    /**
     * Rounds a decimal string half-up to the given number of places, e.g. "2.345" with scale 2
     * gives 2.35; a negative scale throws, and a non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    public static double roundForNumber(String number, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal data = new BigDecimal(number);
        BigDecimal divide = data.divide(new BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP);
        return divide.doubleValue();

    }

    /*
    标记为需要检查权限的方法，由 PermissionAspect 检查读写权限后执行 doRequestPermissions
     */
    @NeedPermission(requestCode = 5, value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void requestPermissions() {
        // Instead of running its own body, this passes a closure to PermissionAspect's around
        // advice; calling the closure runs doRequestPermissions with this fragment.
        try {
            JoinPoint joinPoint = Factory.makeJP(REQUEST_PERMISSIONS_STATIC_PART, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RequestPermissionsClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = needPermissionAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("requestPermissions")
                        .getAnnotation(NeedPermission.class);
                needPermissionAnnotation = annotation;
            }
            aspect.AroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones too, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 权限通过后执行：检查设备信息并显示机器号
     */
    static final void doRequestPermissions(LoginFragment fragment, JoinPoint joinPoint) {
        // When WEATHERLOGIN is false or missing, the retrofit client is pointed at the activation
        // server before the device check is sent.
        if (!SPUtils.getInstance().getBoolean("WEATHERLOGIN", false)) {
            CommonUtils.reSetRetrofitURL("http://activation-server.example:20070", fragment.retrofit);
            fragment.mPresenter.checkImea(CommonBaseApplication.getCpu(fragment.mContext));
        }
        // Shows the CPU id first; when WEATHERLOGIN is false, the next block replaces it with the
        // device ID, so the CPU id stays only when the flag is true.
        fragment.tvMachineNumber.setText(fragment.getString(R.string.login_machine_number)
                + CommonBaseApplication.getCpu(fragment.mContext));
        if (!SPUtils.getInstance().getBoolean("WEATHERLOGIN", false)) {
            String deviceID = CommonUtils.getDeviceID(fragment.getContext());
            fragment.tvMachineNumber.setText(fragment.getString(R.string.login_machine_number) + deviceID);
        }
    }



    @Override
    public void initEvent() {
        // Plain-text/masked toggle driven by the checkbox; rllEye below does the same toggle with
        // its own isFlag state.
        loginCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //根据checkBox确定明文显示还是密文
                if (isChecked) {
                    loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //将光标自动移动到文本末尾
                loginEtPwd.setSelection(loginEtPwd.length());
            }
        });

//点击登录
        RxView.clicks(btnLogin)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内多次点击，只响应第一次
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    // Throttled to the first tap in each two-second window, so one press cannot
                    // send several requests.
                    @Override
                    public void call(Void aVoid) {

                            // An empty label means toShowView has not yet relabelled the button
                            // (onNewIntent clears it), so the tap only shows a retry toast.
                            if (TextUtils.isEmpty(btnLogin.getText().toString())) {
                               ToastUtils.showShort(R.string.try_again);
                                return;
                            }
                            String accounts = loginEtAccount.getText().toString().trim();
                            String pwd = loginEtPwd.getText().toString().trim();
                            if (check()) {

                                if (isLogin) {
                                    LoginRequest loginRequest = new LoginRequest(accounts, CP_C_STORE_ID, pwd);

                                    // The password is stored under LOGINPASSWORD right after the
                                    // request is started, whatever the response turns out to be.
                                    mPresenter.login(loginRequest, tvStore.getText().toString());
                                    SPUtils.getInstance().put("LOGINPASSWORD", pwd);
                                } else {//没有激活
                                    CpuRequest cpuRequest = new CpuRequest(accounts, CommonBaseApplication.getCpu(mContext), pwd);
                                    mPresenter.registCpu(cpuRequest);
                                }

                            }


                    }
                });


        // Each tap flips isFlag and swaps both the icon and the password transformation;
        // setSelection keeps the cursor at the end of the text after the change.
        rllEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFlag = !isFlag;

                if (isFlag) {
                    ivEye.setImageResource(R.drawable.icon_show);
                    loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEye.setImageResource(R.drawable.icon_hide);
                    loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                loginEtPwd.setSelection(loginEtPwd.length());

            }
        });


    }

    /**
     * 用户点击登录调用，验证数据
     */

    private boolean check() {
        // Both fields are checked after trimming, so input made only of spaces counts as empty;
        // the account is checked first and only one toast is shown.
        if (loginEtAccount.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(R.string.name_is_null);
            return false;
        }
        if (loginEtPwd.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(R.string.pwd_is_null);
            return false;
        }

        return true;
    }

    @Override
    public void getImeaInfo(DmEngineResponse dmEngineResponse) {

        // An isExist of -1 or 999 opens the activation-code dialog; any other value goes straight
        // to handleImea.
        if (dmEngineResponse.getIsExist() == -1 || dmEngineResponse.getIsExist() == 999) {
            windowDialog = new MyWindowDialog();
            windowDialog.showActivationCodeDialog(getActivity(), false, new MyWindowDialog.ActivationCodeListenter() {
                @Override
                public void onListener(String code) {
                    // This one literal code skips the server and sets up fixed local addresses in
                    // handleFalseImea.
                    if ("android".equals(code)) {
                        handleFalseImea();
                        return;
                    }
                    CommonUtils.reSetRetrofitURL("http://activation-server.example:20070", retrofit);
                    mPresenter.getDmEngineUrl(code, CommonBaseApplication.getCpu(mContext));
                }
            });
            return;
        }
        handleImea(dmEngineResponse);
    }

    @Override
    public void getDmEngineUrlInfo(DmEngineResponse dmEngineResponse, String msg) {

        // On -1 the dialog stays open with msg as a tip so the user can enter another code.
        if (dmEngineResponse.getIsExist() == -1) {
            windowDialog.showTip(mContext, msg);
            return;
        }
        windowDialog.dismiss();

        // The database and both preference stores are wiped before handleImea, so the values it
        // writes next are the only ones left.
        DbManager.reCreatDb();
        //清除sp里面的信息
        SPUtils.getInstance().clear();
        SharedPreferencesUtil.clearAll();

        handleImea(dmEngineResponse);

    }


    @Override
    public void toShowView(boolean isLogin, String storeId, String storeName) {

        // Stores the mode the login click relies on; in activation mode the store name is blanked
        // and the stored store id is left unchanged.
        this.isLogin = isLogin;
        if (isLogin) {
            llStore.setVisibility(View.VISIBLE);
            btnLogin.setText(getString(R.string.login_button));
            CP_C_STORE_ID = storeId;
            tvStore.setText(storeName);
        } else {
            btnLogin.setText(getString(R.string.login_activation));
            tvStore.setText("");

        }
    }

    @Override
    public void toMainActivity() {

        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }



    @Override
    public void updatePosPackage(final int version) {
        // Runs the data upgrade off the UI thread; the code after startUpgradeData treats its
        // return as the end of the upgrade.
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                UpgradeDataEngine instance = UpgradeDataEngine.getInstance();
                // Cleared before the run so that an error from an earlier upgrade does not block
                // saving this version; onError sets it again.
                upgradeFailed = false;
                instance.setOnUpgrade(LoginFragment.this);
                instance.startUpgradeData();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (upgradeDialog != null) {
                                upgradeDialog.dismiss();
                                // The version is saved only when the dialog was shown and no
                                // onError came in; the activity switch happens in every case.
                                if (!upgradeFailed) {
                                    SPUtils.getInstance().put("PACKAGEVERSION", String.valueOf(version));
                                }
                            }
                            toMainActivity();
                        }
                    });
                }

            }
        });
    }


    @PermissionDenied
    public void dealPermission(DenyBean denyBean) {
        if (denyBean == null) return;
        // Request code 5 matches the NeedPermission annotation on requestPermissions; other codes
        // are ignored.
        switch (denyBean.getRequestCode()) {
            case 5://检查读写权限被拒绝
                DialogUtils.showSettingDialog(getActivity(), getString(R.string.readwritePermission));
                break;
        }

    }

    @PermissionCanceled
    public void cancelPermission(CancelBean cancelBean) {

        if (cancelBean == null) return;
        switch (cancelBean.getRequestCode()) {
            case 5://检查读写权限被取消
                // The retry action calls requestPermissions again, which goes through the aspect
                // from the start.
                DialogUtils.showTipDialog(getActivity(), getString(R.string.refusePermission), new DialogUtils.OnRetryListenter() {
                    @Override
                    public void onRetry() {
                        requestPermissions();
                    }
                });
                break;

        }

    }

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_login;
    }

    @Inject
    public LoginFragment() {
    }

    /**
     * 处理imea信息
     */
    private void handleImea(DmEngineResponse response) {

        // Saves the server reply: the activation code goes in its own ACTIVATION_CODE store, the
        // whole response as JSON, plus the engine URL and the split dmUrl.
        if (windowDialog != null) {
            windowDialog.dismiss();
        }
        if (!TextUtils.isEmpty(response.getActivationCode())) {
            SPUtils.getInstance("ACTIVATION_CODE").put("ACTIVATION_CODE", response.getActivationCode());
            tvActivationCode.setText(getString(R.string.activation_code) + response.getActivationCode());
            tvActivationCode.setVisibility(View.VISIBLE);
        }
        SPUtils.getInstance().put("DMENGINERESPONSE", new Gson().toJson(response));

        if (response.getEngineUrl() != null) {
            SPUtils.getInstance().put("ENGINEURL", response.getEngineUrl());
        }
        // dmUrl 形如 "服务地址|h5地址"
        String dmUrl1 = response.getDmUrl();
        String h5Url = "";
        // Splits "base|h5": "a|b" gives base "a" and h5 "b"; "a|" gives only one part because
        // split drops trailing empty strings, so h5 stays ""; with no pipe the whole string is the
        // base.
        if (dmUrl1.contains("|")){
            String[] split = dmUrl1.split("\\|");
            dmUrl1 = split[0];
            if (split.length > 1){
                h5Url = split[1];
            }
        }
        SPUtils.getInstance().put("H5Url",h5Url);

        // The base URL is set in LoginInfoUtils and in retrofit before checkCpu, so that request
        // goes to the new server.
        LoginInfoUtils.setBaseUrl(dmUrl1);

        CommonUtils.reSetRetrofitURL(dmUrl1, retrofit);

        //初始化包的版本号
        SPUtils.getInstance().put("PACKAGEVERSION", "1");
        mPresenter.checkCpu(true, "");
    }

    private void initInput() {
        // Runs on every layout pass, so the form moves again each time the keyboard opens or
        // closes.
        rllContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenHeight = getActivity().getWindow().getDecorView().getHeight();
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // rect.bottom 为可见区域的底部，键盘弹起时即为键盘顶部的 y 坐标
                int rectBottom = rect.bottom;

                // Visible-frame bottom below the decor height is the keyboard height, e.g. 1920 -
                // 1200 = 720.
                int keyboardHeight = screenHeight - rectBottom;

                // 获取登录按钮在屏幕上的坐标
                int[] location = new int[2];
                btnLogin.getLocationOnScreen(location);
                int locationOnScreen = location[1];
                // Distance from the button's top to the bottom of the screen, e.g. 1920 - 1500 =
                // 420.
                int locateHeight = screenHeight - locationOnScreen;

                // 键盘高度与按钮到屏幕底部距离之差，大于 0 表示按钮被键盘遮住
                int overHeight = keyboardHeight - locateHeight;

                if (overHeight > 0) {
                    // With the numbers above, overHeight is 720 - 420 = 300 and the container
                    // scrolls up to 85 + 300 = 385.
                    rllContainer.scrollTo(0,  85 + overHeight);
                } else {
                    rllContainer.scrollTo(0, 0);
                }

            }
        });
    }

    /**
     * Made once by showUpgradeDialog and reused; updatePosPackage dismisses it when the upgrade
     * returns.
     */
    private UpgradeDataDialog upgradeDialog;
    /**
     * Volatile because onError may set it on another thread while the UI runnable reads it.
     */
    private volatile boolean upgradeFailed;

    /**
     * 展示升級對話框
     *
     * @param TotalMessage 總的更新消息
     * @param TotalSize    總的更新數據目標的個數
     * @param TotalPos     總的更新表的個數
     * @param detailSize   現在更新的表中，目標的個數
     * @param detailPos    現在更新的表中目標的數量
     */
    private void showUpgradeDialog(String TotalMessage, int TotalSize, int TotalPos,
                                   String DetailMessage, int detailSize, int detailPos) {

        // The dialog is created once, and its size is set each time it goes from hidden to shown:
        // 30% of screen height and 60% of width, e.g. 576 x 648 on a 1080 x 1920 display.
        if (upgradeDialog == null) {
            upgradeDialog = new UpgradeDataDialog(getActivity());
            upgradeDialog.setCanceledOnTouchOutside(false);
        }
        if (!upgradeDialog.isShowing()) {
            upgradeDialog.show();
            Window window = upgradeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();

            attributes.height = (int) (defaultDisplay.getHeight() * 0.3);
            attributes.width = (int) (defaultDisplay.getWidth() * 0.6);
            window.setAttributes(attributes);
        }


        // Text and both progress bars are updated on every call, whether or not the dialog was
        // just shown.
        upgradeDialog.setDetailMessage(DetailMessage);
        upgradeDialog.setTotalMessage(TotalMessage);
        upgradeDialog.setTotalProgressBar(TotalSize, TotalPos);
        upgradeDialog.setDetailProgressBar(detailSize, detailPos);


    }

    /**
     * 将升级进度发送给 handler 显示
     */
    @Override
    public void onUpgrading(String TotalMessage, int TotalSize, int TotalPos, String detailMessage, int detailSize, int detailPos) {
        // Copies the progress into a message so the dialog is updated on the handler's thread, not
        // the listener's.
        UpgradeDataHintInfo upgradeDataHintInfo = new UpgradeDataHintInfo();
        upgradeDataHintInfo.setTotalMessage(TotalMessage);
        upgradeDataHintInfo.setTotalSize(TotalSize);
        upgradeDataHintInfo.setTotalPos(TotalPos);
        // Detail fields are copied only when detailSize is non-zero; otherwise they keep the
        // UpgradeDataHintInfo defaults.
        if (detailSize != 0) {
            upgradeDataHintInfo.setDetailMessage(detailMessage);
            upgradeDataHintInfo.setDetailSize(detailSize);
            upgradeDataHintInfo.setDetailPos(detailPos);
        }
        Message message = new Message();
        message.what = ON_UPDGRADING_MESSAGE;
        message.obj = upgradeDataHintInfo;
        // Read once into a local because onDestroy sets handler to null; once destroyed, progress
        // is dropped.
        Handler h = handler;
        if (h != null) {
            h.sendMessage(message);
        }
    }


    @Override
    public void onError(String TotalMessage, String detailMessage) {
        //异常信息
        upgradeFailed = true;

        Message message = new Message();
        message.what = ON_UPGRADE_ERROR_MESSAGE;
        message.obj = TotalMessage + " " + detailMessage;
        Handler h = handler;
        if (h != null) {
            h.sendMessage(message);
        }

    }

    @Override
    public void startUploadService() {

    }

    @Override
    public void onFinished() {


    }


    /**
     * The what codes that handler switches on.
     */
    public static final int ON_UPDGRADING_MESSAGE = 0X17001;
    public static final int ON_UPGRADE_ERROR_MESSAGE = 0X17002;
    public static final int ON_SHOWDIALOG_MESSAGE = 0X17003;


    /**
     * Created without a Looper argument, so it handles messages on the thread that built the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_UPDGRADING_MESSAGE:
                    UpgradeDataHintInfo upgradeDataHintInfo = (UpgradeDataHintInfo) msg.obj;

                    if (upgradeDataHintInfo != null) {
                        showUpgradeDialog(upgradeDataHintInfo.getTotalMessage(), upgradeDataHintInfo.getTotalSize(), upgradeDataHintInfo.getTotalPos(),
                                upgradeDataHintInfo.getDetailMessage(), upgradeDataHintInfo.getDetailSize(), upgradeDataHintInfo.getDetailPos());
                    }

                    break;
                case ON_UPGRADE_ERROR_MESSAGE:
                    CommonDialog.showErrorDialog(getActivity(), "更新过程中发生异常信息！" + msg.obj);
                    break;
                case ON_SHOWDIALOG_MESSAGE:
                    CommonDialog.showWarningDialog(getActivity(), (String) msg.obj);
                    break;
            }

        }

    };

    @Override
    public void onStop() {

        super.onStop();
        // Hides the keyboard only while the activation-code dialog is showing.
        if (windowDialog != null) {//激活码输入框提示
            boolean showing = windowDialog.isShowing();
            if (showing) {
                if (getActivity() != null) {
                    boolean softInputVisible = KeyboardUtils.isSoftInputVisible(getActivity());
                    if (softInputVisible) {
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                }
            }

        }
    }


    /**
     * 提供给activity调用，清空输入并重新检查设备信息
     */
    public void onNewIntent(boolean isAccount, String activationCode) {
        if (windowDialog != null) {//激活码输入框提示
            windowDialog.dismiss();

        }
        //清空输入
        loginEtAccount.setText("");
        loginEtPwd.setText("");
        if (isAccount) {
            CommonUtils.reSetRetrofitURL("http://activation-server.example:20070", retrofit);
            mPresenter.checkImea(CommonBaseApplication.getCpu(mContext));
        } else {
            // The empty label makes login taps show the retry toast until toShowView sets the
            // label again.
            btnLogin.setText("");
            tvStore.setText("");
            mPresenter.checkCpu(true, "");
            if (!TextUtils.isEmpty(activationCode)) {
                //保存激活码
                SPUtils.getInstance("ACTIVATION_CODE").put("ACTIVATION_CODE", activationCode);
                tvActivationCode.setText(getString(R.string.activation_code) + activationCode);
                tvActivationCode.setVisibility(View.VISIBLE);
            }
        }
    }

    String activationCode = "";

    /**
     * 处理特殊激活码
     */
    private void handleFalseImea() {

        // Used for the special code: it clears the preferences and sets fixed local H5 and base
        // addresses and package version "1" before checkCpu.
        if (windowDialog != null) {//激活码输入框提示
            windowDialog.dismiss();
        }
        //特殊激活码

        SPUtils.getInstance().clear();
        //初始化本地h5访问路径

        SPUtils.getInstance().put("H5Url", "http://203.0.113.10:28888");
        LoginInfoUtils.setBaseUrl("http://203.0.113.10:2000");
        CommonUtils.reSetRetrofitURL("http://203.0.113.10:2000", retrofit);
        //初始化包的版本号
        SPUtils.getInstance().put("PACKAGEVERSION", "1");
        mPresenter.checkCpu(true, "android123456789");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending upgrade messages and nulls the field, so later callbacks see null and send
        // nothing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The cast to T is unchecked and is erased at runtime, so the original throwable is thrown as
     * is; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
