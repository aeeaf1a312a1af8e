/*
 * Lets the user pick a Bluetooth device, remember it, and check that a connection works. onCreate
 * reads two intent flags and calls requestPermissions, which asks for location access and then
 * does the setup: it turns Bluetooth on, registers a discovery receiver, starts a scan and shows
 * any saved device. The receiver adds one button per device found. Tapping a device, or the saved
 * one, calls connectBt, which runs zpBluetoothPrinter.connect on a pool thread and posts the
 * result back through mHadler. On success it saves the name and address to SPUtils and may post a
 * ConnectBean over EventBus.
 */
package com.quamevan.damai.phone.todo.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.geek.thread.GeekThreadPools;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.bean.event.ConnectBean;
import com.pelmemex.commonbase.ui.BaseLoadingDialog;
import com.pelmemex.commonbase.utils.DialogUtils;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionCanceled;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionDenied;
import com.pelmemex.commonbase.utils.aspectj.bean.CancelBean;
import com.pelmemex.commonbase.utils.aspectj.bean.DenyBean;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class SearchBTActivity extends BaseAppCompatActivity implements View.OnClickListener {

    SearchBTActivity mActivity;
    LinearLayout linearlayoutdevices;
    private BroadcastReceiver broadcastReceiver = null;
    private IntentFilter intentFilter = null;
    /**
     * Created during construction on the main thread, so runnables posted here run on the UI
     * thread; connectBt relies on this to touch views after a background connect.
     */
    private Handler mHadler = new Handler();
    BaseLoadingDialog mLoadingDialog = null;
    private zpBluetoothPrinter zpSDK;
    private ProgressBar progressBarSearchStatus;
    /**
     * isConnect holds the outcome of the latest connect attempt and stays true after the
     * disconnect that follows a success. isConnectedFrom comes from the "isConnected" extra and
     * decides whether a success is broadcast and reported back.
     */
    private boolean isConnect, isConnectedFrom;
    private boolean isSettingPrint;//是否是打印设置页面
    private MyTopBar topBar;
    private TextView tvConnectedBlueBooth, tvSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbt);
        mActivity = this;
        progressBarSearchStatus = (ProgressBar) findViewById(R.id.progressBarSearchStatus);
        linearlayoutdevices = (LinearLayout) findViewById(R.id.linearlayoutdevices);
        tvConnectedBlueBooth = (TextView) findViewById(R.id.tv_connected_blue_booth);
        tvSetting = (TextView) findViewById(R.id.tv_setting);
        topBar = (MyTopBar) findViewById(R.id.top_bar);
        // One printer object serves the whole activity, and every connectBt call reuses it.
        zpSDK = new zpBluetoothPrinter(this);
        //用于判断是要绑定还是要打印，绑定的话，返回的时候需要带上返回值
        if (getIntent() != null) {
            // Both flags default to false when the extras are missing.
            isConnectedFrom = getIntent().getBooleanExtra("isConnected", false);
            isSettingPrint = getIntent().getBooleanExtra("isSettingPrint", false);
        }
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All Bluetooth setup goes through requestPermissions. Its NeedPermission annotation asks
        // for coarse and fine location under request code 5, which is the code the denied and
        // canceled handlers check.
        requestPermissions();
    }


    /**
     * The receiver is registered before searchBT starts discovery, so the DISCOVERY_STARTED and
     * ACTION_FOUND broadcasts are caught.
     */
    @NeedPermission(requestCode = 5, value = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void requestPermissions() {
        //开启蓝牙
        startBlueTooth();
        //注册广播
        initBroadcast();
        // 初始化 搜索连接蓝牙
        searchBT();
        //如果之前连接过就更新
        String address = SPUtils.getInstance().getString("BOOTHADDRESS", "");
        String name = SPUtils.getInstance().getString("BOOTHNAME", "");
        // A saved device counts only if both name and address are non-empty; otherwise the
        // reconnect link tvSetting is hidden.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(name)) {
            tvConnectedBlueBooth.setText(name);
            tvSetting.setVisibility(View.VISIBLE);
        } else {
            tvConnectedBlueBooth.setText(R.string.noting);
            tvSetting.setVisibility(View.GONE);
        }
        // throttleFirst keeps the first tap in each 2-second window and drops the rest. The lambda
        // captures the address and name read above, so it reconnects to the device saved when this
        // method ran.
        RxView.clicks(tvSetting).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Disables the list just as a device tap does; connectBt enables it again when
                    // the attempt ends.
                    for (int i = 0; i < linearlayoutdevices.getChildCount(); i++) {
                        Button b = (Button) linearlayoutdevices.getChildAt(i);
                        b.setEnabled(false);
                    }
                    connectBt(address, name);
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonSearch:
                searchBT();
                break;
            default:
                break;
        }
    }

    //扫描蓝牙
    private void searchBT() {
        // With no adapter, or when enabling fails, the activity closes instead of scanning.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter
                .getDefaultAdapter();
        if (bluetoothAdapter == null) {
            finish();
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            if (!bluetoothAdapter.enable()) {
                finish();
                return;
            }

            while (!bluetoothAdapter.isEnabled());
        }

        // Cancelling first lets a repeat search restart the scan. Clearing the list also resets
        // the duplicate check in the receiver.
        bluetoothAdapter.cancelDiscovery();

        linearlayoutdevices.removeAllViews();

        bluetoothAdapter.startDiscovery();
    }

    //注册蓝牙广播 列出扫描的蓝牙
    private void initBroadcast() {
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Read before the action is checked; only ACTION_FOUND uses it, and the other two
                // actions ignore it.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    if (device == null)
                        return;
                    String address = device.getAddress();
                    String name = device.getName();
                    // A missing name, or a name that merely repeats the address, is shown as "BT".
                    if (name == null)
                        name = "BT";
                    else if (name.equals(address))
                        name = "BT";

                    Button button = new Button(context);
                    button.setText(name + " - " + address);
                    // Duplicates are matched on the full "name - address" label. The same device
                    // reported once as "BT - X" and later with its real name gets two buttons.
                    for (int i = 0; i < linearlayoutdevices.getChildCount(); i++) {
                        Button b = (Button) linearlayoutdevices.getChildAt(i);
                        // Every child is a Button because this receiver is the only code here that
                        // adds views, so the casts in this file rely on that.
                        if (b.getText().equals(button.getText())) {
                            return;
                        }
                    }
                    button.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    button.setBackground(null);
                    button.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_2), 0, getResources().getDimensionPixelSize(R.dimen.dp_2));
                    // Final copies are needed so the anonymous listener can capture these values.
                    final String finalAddress = address;
                    final String finalName = name;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabling every button stops a second connect from starting while
                            // one is running.
                            for (int i = 0; i < linearlayoutdevices.getChildCount(); i++) {
                                Button b = (Button) linearlayoutdevices.getChildAt(i);
                                b.setEnabled(false);
                            }
                            connectBt(finalAddress, finalName);
                        }
                    });
                    linearlayoutdevices.addView(button);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                    // The spinner runs indeterminate for the whole scan and stops when discovery
                    // finishes.
                    progressBarSearchStatus
                            .setIndeterminate(true);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                        .equals(action)) {
                    progressBarSearchStatus
                            .setIndeterminate(false);
                }
            }
        };

        intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Stays registered until onDestroy calls uninitBroadcast.
        registerReceiver(broadcastReceiver, intentFilter);
    }


    //连接蓝牙
    final void connectBt(final String selectedBDAddress, final String selectedDeviceName) {
        // Drops any link left from an earlier attempt before a new one starts.
        if (isConnect) {
            zpSDK.disconnect();
        }
        // The dialog cannot be cancelled, so it blocks the screen until the posted result
        // dismisses it.
        showProgressDialog(R.string.bluetooth_connection_in_progress);
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                // connect blocks, so it runs on the pool thread. The boolean is then read on the
                // main thread inside the posted runnable.
                isConnect = zpSDK.connect(selectedBDAddress);
                mHadler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isConnect) {
                            ToastUtils.showLong("连接蓝牙成功,默认打印方式为蓝牙打印");
                            //连接成功后断开
                            zpSDK.disconnect();
                            tvConnectedBlueBooth.setText(selectedDeviceName);
                            SPUtils.getInstance().put("BOOTHNAME", selectedDeviceName);
                            SPUtils.getInstance().put("BOOTHADDRESS", selectedBDAddress);
                            // Every successful connect writes "C" under this key, along with the
                            // device name and address.
                            SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "C");
                            if (isConnectedFrom) {
                                // Only callers that passed isConnected=true get the ConnectBean.
                                EventBus.getDefault().post(new ConnectBean(selectedBDAddress));
                            }
                        } else {
                            ToastUtils.showShort("连接蓝牙失败");
                            tvConnectedBlueBooth.setText(R.string.noting);
                        }
                        // Runs on success and failure alike, so the list is always usable again
                        // afterwards.
                        for (int i = 0; i < linearlayoutdevices.getChildCount(); i++) {
                            Button b = (Button) linearlayoutdevices.getChildAt(i);
                            b.setEnabled(true);
                        }
                        dismissProgressDialog();
                    }
                });

            }
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with an empty intent is returned only when the last attempt succeeded and the
        // caller asked for it. Otherwise the caller gets the default result.
        if (isConnect && isConnectedFrom) {
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
    }

    //销毁蓝牙广播
    private void uninitBroadcast() {
        // The null check covers the case where the permission flow never reached initBroadcast, so
        // no receiver was registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    //开启蓝牙
    private void startBlueTooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter this does nothing; searchBT then finishes the activity.
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                if (!bluetoothAdapter.enable()) {
                    finish();
                }
            }
        }
    }

    @PermissionDenied
    public void dealPermission(DenyBean denyBean) {
        if (denyBean == null)
            return;
        // Code 5 matches the NeedPermission request in requestPermissions.
        switch (denyBean.getRequestCode()) {
            case 5:
                DialogUtils.showSetDialog(SearchBTActivity.this, getString(R.string.refuseBlePermission1));
                break;
            default:
                break;
        }
    }

    @PermissionCanceled
    public void cancelPermission(CancelBean cancelBean) {
        if (cancelBean == null)
            return;
        switch (cancelBean.getRequestCode()) {
            case 5:
                DialogUtils.showTipDialog(SearchBTActivity.this, getString(R.string.refuseBlePermission), new DialogUtils.OnRetryListenter() {
                    @Override
                    public void onRetry() {
                        // Retrying calls the annotated method again, so the permission request and
                        // the full setup run once more.
                        requestPermissions();
                    }
                });
                break;
            default:
                break;
        }
    }


    public void dismissProgressDialog() {
        // Clearing the field makes the next show build a new dialog with its own text.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    public void showProgressDialog(String content) {
        // The text applies only when a new dialog is built; a dialog that already exists keeps its
        // old message. A null text falls back to common_loading.
        if (mLoadingDialog == null) {
            if (content == null)
                content = getResources().getString(R.string.common_loading);
            mLoadingDialog = new BaseLoadingDialog(SearchBTActivity.this, content, R.layout.base_loading_dialog);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void showProgressDialog(int stringRes) {
        // Resolves the resource id to a string and delegates to the String overload.
        showProgressDialog(getResources().getString(stringRes));
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with registerReceiver in initBroadcast.
        super.onDestroy();
        //注销蓝牙广播
        uninitBroadcast();
    }


}
