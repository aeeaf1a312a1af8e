/*
 * Builds the account page: it shows the signed-in user's name and store, sends taps on each row to
 * its settings or tool screen, and drives the data-package download. A tap on the download row
 * reads the saved login record and asks the presenter for the store's package. The presenter then
 * calls back updatePosPackage, which runs the upgrade engine on a pool thread with this fragment
 * as its listener. Engine progress and error callbacks become messages for a handler, which
 * creates and updates a progress dialog or shows an error dialog. upgradeFailed and upgradeDialog
 * are the state shared between the worker and the UI thread.
 */
package com.quamevan.damai.phone.todo.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.bluetooth.SearchBTActivity;
import com.quamevan.damai.phone.todo.onlineshopper.OnlineShopperActivity;
import com.quamevan.damai.phone.todo.speechrecognize.BindOssActivity;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.downdbutils.CommonDialog;
import com.pelmemex.commonbase.downdbutils.OnUpgradeListener;
import com.pelmemex.commonbase.downdbutils.UpgradeDataDialog;
import com.pelmemex.commonbase.downdbutils.UpgradeDataEngine;
import com.pelmemex.commonbase.downdbutils.UpgradeDataHintInfo;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Registered under a router path so other screens can open it by that path; view binding,
 * presenter injection and the upgrade listener callbacks all land on this one instance.
 */
@Route(path = "/phone/mine")
public class MineFragment extends BaseDaggerFragment<MinePresenter> implements MineContract.View, OnUpgradeListener {


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rlout_setting_printer)
    RelativeLayout rloutSettingPrinter;
    @BindView(R.id.rlout_download)
    RelativeLayout rloutDownload;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rlout_bluetooth_set)
    RelativeLayout rloutBluetoothSet;
    @BindView(R.id.rlout_wifi_set)
    RelativeLayout rloutWifiSet;
    @BindView(R.id.rlout_use_pda)
    RelativeLayout rloutUsePda;
    @BindView(R.id.rlout_set_oss)
    RelativeLayout rloutSetOss;
    @BindView(R.id.tv_personal_info)
    TextView tvPersonalInfo;
    @BindView(R.id.rlout_about_us)
    RelativeLayout rloutAboutUs;
    @BindView(R.id.rlout_online_shopper)
    RelativeLayout rloutOnlineShopper;
    Unbinder unbinder;

    /**
     * Empty injectable constructor; mPresenter is set afterwards by member injection, so it cannot
     * be used before that has run.
     */
    @Inject
    public MineFragment() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fills the header from the stored login info. It then checks on a pool thread for locally
     * stored data packages and comes back through mHandler to set the download row's visibility.
     * The voice-assistant row is shown only when its stored flag is true, and it defaults to
     * hidden.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        tvName.setText(DaMaiLoginInfoUtils.getUserEName());
        tvStoreName.setText(DaMaiLoginInfoUtils.getStoreName());

        // The database query runs off the UI thread; its result is handed back through mHandler
        // because views may only be changed on the thread that created them.
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                List<ProductInfo> beans = null;
                try {
                    //查询本地下载的数据包
                    beans = CommonDao.loadAllDbBean(ProductInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final List<ProductInfo> finalBeans = beans;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This callback can run after the view is gone; unbind sets rloutDownload
                        // to null, so returning here keeps it from touching a released view.
                        if (rloutDownload == null) {
                            return;
                        }
                        if (finalBeans == null || finalBeans.size() == 0) {
                            rloutDownload.setVisibility(View.VISIBLE);
                        }
                        // The row's final visibility follows this stored flag, which defaults to
                        // shown when it was never written.
                        boolean isShow = SPUtils.getInstance().getBoolean("pos.DmDataBagDownloadIsShow", true);
                        rloutDownload.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    }
                });


            }
        });
        boolean isShow = SPUtils.getInstance().getBoolean("pos.DmVoiceAssistantIsShow", false);
        if (isShow) {
            rloutSetOss.setVisibility(View.VISIBLE);
        } else {
            rloutSetOss.setVisibility(View.GONE);
        }
    }

    /**
     * Wires each row to its screen with a click throttle. The first tap in each window goes
     * through, and further taps within 2 seconds (1 second for the settings icon) are dropped, so
     * a double tap opens one screen, not two.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        /**
         * 打印机设置
         */
        RxView.clicks(rloutSettingPrinter)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getActivity(), PrinterSettingActivity.class);
                        startActivity(intent);
                    }
                });

        /**
         * 下载/更新数据包
         */
        preventRepeatedClick(rloutDownload, 2, new OnCallListenter() {

            @Override
            public void onCall() {
                LoginResponse loginResponse = new Gson().fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class);
                // String.valueOf turns the numeric store id into request text, e.g. 1024 becomes
                // "1024".
                String cpCStoreId = String.valueOf(loginResponse.getCP_C_STORE_ID());
                mPresenter.selectUpdatePosPackage(cpCStoreId);
            }
        });

        /**
         * 设置语音助手
         */
        RxView.clicks(rloutSetOss)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getActivity(), BindOssActivity.class);
                        startActivity(intent);
                    }
                });
        /**
         * 设置界面
         */
        RxView.clicks(ivSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getActivity(), SettingActivity.class);
                        startActivity(intent);
                    }
                });

        /**
         * 个人信息
         */
        RxView.clicks(tvPersonalInfo)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getActivity(), PersonalActivity.class);
                        startActivity(intent);
                    }
                });

        /**
         * 关于我们 about_us
         */
        RxView.clicks(rloutAboutUs)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AboutAppActivity.launch(getActivity());
                    }
                });

        /**
         * 在线导购
         */
        RxView.clicks(rloutOnlineShopper)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OnlineShopperActivity.launch(getActivity());
                    }
                });

        /**
         * 蓝牙连接
         */
        RxView.clicks(rloutBluetoothSet)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A click can arrive after the fragment has left its activity, when
                        // getActivity() returns null; this check skips the launch in that case.
                        if (getActivity() != null) {
                            getActivity().startActivity(new Intent(getActivity(), SearchBTActivity.class));
                        }
                    }
                });
        /**
         * wifi连接
         */
        RxView.clicks(rloutWifiSet)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getActivity() != null) {
                            getActivity().startActivity(new Intent(getActivity(), SearchWifiActivity.class));
                        }
                    }
                });
        /**
         * 使用pda 扫一扫
         */
        RxView.clicks(rloutUsePda)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getActivity() != null) {
                            ScanSettingActivity.launch(getActivity());
                        }
                    }
                });
    }

    /**
     * The presenter calls this once a package URL has been stored. It runs the engine on a pool
     * thread so startUpgradeData can run to its end off the UI thread, while this fragment
     * receives onUpgrading and onError.
     */
    @Override
    public void updatePosPackage() {
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                //下载数据包
                UpgradeDataEngine instance = UpgradeDataEngine.getInstance();
                // Reset before each run so an error from an earlier run does not suppress this
                // run's success toast. It must be set before startUpgradeData, because onError may
                // flip it during the run.
                upgradeFailed = false;
                // The listener is registered before the start so the very first progress callback
                // reaches this fragment.
                instance.setOnUpgrade(MineFragment.this);
                instance.startUpgradeData();

                // The dismiss and success toast are posted only after startUpgradeData returns.
                // They are skipped if the fragment is detached, or if no progress callback ever
                // created the dialog. The toast is also skipped if onError was reported.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (upgradeDialog != null) {
                                upgradeDialog.dismiss();
                                if (!upgradeFailed) {
                                    ToastUtils.showShort(R.string.download_success);
                                }
                            }
                        }
                    });
                }


            }
        });
    }

    /**
     * Created lazily by the first progress message and reused after that; it is only touched on
     * the UI thread.
     */
    private UpgradeDataDialog upgradeDialog;
    /**
     * Written by the worker in updatePosPackage and by onError, and read on the UI thread in the
     * dismiss step; volatile makes those writes visible across the threads.
     */
    private volatile boolean upgradeFailed;

    /**
     * Runs on the UI thread from the handler. The dialog is sized only when it goes from hidden to
     * shown: on a 1080×1920 display it gets 648 px wide (0.6) and 576 px tall (0.3), cast down to
     * int. Every call then refreshes both messages and both progress bars.
     */
    private void showUpgradeDialog(String totalMessage, int totalPos, int totalSize, String detailMessage, int detailPos, int detailSize) {
        if (upgradeDialog == null) {
            upgradeDialog = new UpgradeDataDialog(getActivity());
            // Touching outside does not close it, so the dialog stays up for the whole download.
            upgradeDialog.setCanceledOnTouchOutside(false);
        }


        if (!upgradeDialog.isShowing()) {
            upgradeDialog.show();
            Window window = upgradeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();  //获取对话框当前的参数值
            attributes.height = (int) (d.getHeight() * 0.3);
            attributes.width = (int) (d.getWidth() * 0.6);
            window.setAttributes(attributes);
        }

        upgradeDialog.setDetailMessage(detailMessage);
        upgradeDialog.setTotalMessage(totalMessage);
        upgradeDialog.setTotalProgressBar(totalPos, totalSize);
        upgradeDialog.setDetailProgressBar(detailPos, detailSize);

    }

    /**
     * Message codes for handler; each what value selects one branch in handleMessage.
     */
    public static final int ON_UPDGRADING_MESSAGE = 94209;
    public static final int ON_UPGRADE_ERROR_MESSAGE = 94210;
    public static final int ON_SHOWDIALOG_MESSAGE = 94211;

    @Override
    public void onFinished() {

    }

    /**
     * The engine calls this, possibly off the UI thread, so it only packs the values into a
     * message for handler. Total position and size are stored crosswise (position into the size
     * field, size into the position field) and read back crosswise in handleMessage, so
     * showUpgradeDialog gets them in their original order; changing only one side would swap them.
     * Detail values are filled only when detailPos is non-zero; otherwise the info's detail fields
     * are left unset.
     */
    @Override
    public void onUpgrading(String totalMessage, int totalPos, int totalSize, String detailMessage, int detailPos, int detailSize) {
        UpgradeDataHintInfo info = new UpgradeDataHintInfo();
        info.setTotalMessage(totalMessage);
        info.setTotalSize(totalPos);
        info.setTotalPos(totalSize);
        if (detailPos != 0) {
            info.setDetailMessage(detailMessage);
            info.setDetailSize(detailPos);
            info.setDetailPos(detailSize);
        }
        Message msg = new Message();
        msg.what = ON_UPDGRADING_MESSAGE;
        msg.obj = info;
        // Copied into a local so that onDestroy clearing the field between the null check and the
        // send cannot cause a null dereference.
        Handler h = handler;
        if (h != null) {
            h.sendMessage(msg);
        }
    }

    /**
     * Marks the run as failed before posting, so the later success toast is skipped, and forwards
     * the message text to the handler for an error dialog.
     */
    @Override
    public void onError(String code, String message) {
        //更新 错误信息为：message
        upgradeFailed = true;
        Message msg1 = new Message();
        msg1.what = ON_UPGRADE_ERROR_MESSAGE;
        msg1.obj = message;
        Handler h = handler;
        if (h != null) {
            h.sendMessage(msg1);
        }
    }

    /**
     * Drops any queued progress or error messages and clears the handler, so engine callbacks that
     * arrive later find it null and send nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it is used only for the
     * visibility update posted in initView.
     */
    private Handler mHandler = new Handler();
    /**
     * Also bound to the constructing thread's looper; it receives the engine callbacks and does
     * all dialog work on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_UPDGRADING_MESSAGE:
                    UpgradeDataHintInfo info = (UpgradeDataHintInfo) msg.obj;
                    if (info != null) {
                        // Passing getTotalSize as position and getTotalPos as size undoes the
                        // crosswise storage in onUpgrading.
                        showUpgradeDialog(info.getTotalMessage(), info.getTotalSize(), info.getTotalPos(),
                                info.getDetailMessage(), info.getDetailSize(), info.getDetailPos());
                    }
                    break;
                case ON_UPGRADE_ERROR_MESSAGE:
                    // Appends the engine's message text to a fixed error prefix.
                    CommonDialog.showErrorDialog(getActivity(), "更新过程中发生异常信息！" + msg.obj);
                    break;
                case ON_SHOWDIALOG_MESSAGE:
                    CommonDialog.showWarningDialog(getActivity(), (String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields against the view returned by the base class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which makes a late visibility callback from initView
        // return early. A second unbind would throw, so this relies on onCreateView binding once
        // per view.
        unbinder1.unbind();
    }
}
