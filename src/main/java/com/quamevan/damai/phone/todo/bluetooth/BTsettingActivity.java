/*
 * Lets the user pick a paired Bluetooth printer, test the connection and save it, and sends a test
 * print. onCreate builds the printer SDK object and calls requestPermissions. That method shows a
 * loading dialog, then initView lists paired devices and wires the back and print buttons, and
 * initBlueBooth reconnects to the saved printer. Blocking SDK and adapter calls run on
 * GeekThreadPools, and their results are posted through mHadler to the main thread. The isConnect
 * flag is written on pool threads and read on the main thread to decide on disconnects and the
 * result returned on back.
 */
package com.quamevan.damai.phone.todo.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.geek.thread.GeekThreadPools;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.bean.event.ConnectBean;
import com.pelmemex.commonbase.ui.BaseLoadingDialog;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DialogUtils;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionCanceled;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionDenied;
import com.pelmemex.commonbase.utils.aspectj.bean.CancelBean;
import com.pelmemex.commonbase.utils.aspectj.bean.DenyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class BTsettingActivity extends BaseAppCompatActivity {
    /**
     * Printer SDK instance created in onCreate and used for connect, disconnect and the test
     * print.
     */
    private zpBluetoothPrinter zpSDK;

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.listView1)
    ListView listView;
    @BindView(R.id.tv_connected_blue_booth)
    TextView tvConnectedBlueBooth;
    @BindView(R.id.buttonPrint)
    Button buttonPrint;
    private Unbinder bind;
    /**
     * Comes from the "isConnected" extra. When true, a successful pick posts a ConnectBean, and
     * back returns RESULT_OK while isConnect holds.
     */
    private boolean isConnectedFrom;

    /**
     * Static and reassigned on each ListBluetoothDevice call; also read from the pool thread that
     * lists bonded devices.
     */
    public static BluetoothAdapter myBluetoothAdapter;
    public String selectedBDAddress = "";
    /**
     * Set from the result of zpSDK.connect in initBlueBooth and in the item click; read by item
     * click, onDestroy and onBackPressed.
     */
    private boolean isConnect;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main thread where views can be touched.
     */
    private Handler mHadler = new Handler();
    BaseLoadingDialog mLoadingDialog = null;
    private String selectedDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt_setting);
        bind = ButterKnife.bind(this);
        zpSDK = new zpBluetoothPrinter(this);
        // Without the extra the flag stays false, so picks do not post ConnectBean.
        if (getIntent() != null) {
            isConnectedFrom = getIntent().getBooleanExtra("isConnected", false);
        }
        requestPermissions();
    }

    /**
     * Request code 5 is the value that dealPermission and cancelPermission check before reacting.
     */
    @NeedPermission(value = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
            requestCode = 5)
    private void requestPermissions() {
        // initBlueBooth's posted callback dismisses this dialog. Because showProgressDialog reuses
        // a dialog that is still open, a later call keeps this text.
        showProgressDialog(R.string.loading);
        initView();
        initBlueBooth();
    }

    /**
     * 初始化View视图
     */
    private void initView() {
        ListBluetoothDevice();
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTsettingActivity.this.onBackPressed();
            }
        });

        // throttleFirst drops taps within 3 seconds of an accepted tap, so prints do not queue up.
        RxView.clicks(buttonPrint).throttleFirst(3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ToastUtils.showShort("打印中.....");
                // A print that is not sent (no connection) or any exception from the print calls
                // is reported with a failure toast.
                try {
                    zpSDK.pageSetup(574, 150);
                    zpSDK.drawText(120, 20, "打印测试小票", 3, 0, 1, false, false);
                    zpSDK.drawText(130, 60, "打印成功", 2, 0, 0, false, false);
                    zpSDK.drawLine(3, 10, 110, 554, 160, false);
                    if (!zpSDK.print(0, 0)) {
                        ToastUtils.showShort("打印失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("打印失败");
                }
            }
        });
    }

    /**
     * 查询蓝牙设备
     */
    public void ListBluetoothDevice() {
        // Filled on a pool thread and read by position in the click listener. The adapter is built
        // from this same list, so rows and positions match.
        final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // With no adapter the method returns before the click listener is attached.
        if (myBluetoothAdapter == null) {
            Toast.makeText(this, "can not find the BT adaptor", Toast.LENGTH_LONG).show();
            return;
        }

        // The enable prompt is asynchronous and its result is not awaited. Paired devices are read
        // immediately either way, and read again once the prompt enables Bluetooth.
        if (!myBluetoothAdapter.isEnabled()) {
            Intent myIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(myIntent, 2);
        }

        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                Set<BluetoothDevice> pairedDevices = myBluetoothAdapter.getBondedDevices();
                // An empty bonded set leaves the list empty and only shows a toast; no adapter is
                // set.
                if (pairedDevices.size() > 0) {
                    for (BluetoothDevice device : pairedDevices) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("DeviceName", device.getName());
                        map.put("BDAddress", device.getAddress());
                        list.add(map);
                    }
                    mHadler.post(new Runnable() {
                        @Override
                        public void run() {
                            SimpleAdapter listAdapter = new SimpleAdapter(BTsettingActivity.this, list, android.R.layout.simple_list_item_2,
                                    new String[]{"DeviceName", "BDAddress"},
                                    new int[]{android.R.id.text1, android.R.id.text2});
                            listView.setAdapter(listAdapter);
                        }
                    });
                } else {
                    mHadler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("没有发现蓝牙设备");
                        }
                    });
                }
            }
        });

        // Each call replaces the listener, so clicks always use the list from the most recent
        // listing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedBDAddress = list.get(position).get("BDAddress");
                selectedDeviceName = list.get(position).get("DeviceName");
                // An open connection is closed before the new address is tried.
                if (isConnect) {
                    zpSDK.disconnect();//如果已经连接先断开
                }
                showProgressDialog(R.string.bluetooth_connection_in_progress);
                GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        // connect blocks, so it runs here; the result is stored before posting so
                        // the main thread reads the new value.
                        isConnect = zpSDK.connect(selectedBDAddress);
                        mHadler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isConnect) {
                                    ToastUtils.showShort("连接蓝牙成功");
                                    // The connection is closed right after the success toast. Only
                                    // the name and address persist, under the keys that
                                    // initBlueBooth reads.
                                    zpSDK.disconnect();
                                    tvConnectedBlueBooth.setText(selectedDeviceName);
                                    SPUtils.getInstance().put("BOOTHNAME", selectedDeviceName);
                                    SPUtils.getInstance().put("BOOTHADDRESS", selectedBDAddress);
                                    // Only when opened with the isConnected extra is ConnectBean
                                    // posted, after a 200 ms pause of the main thread.
                                    if (isConnectedFrom) {
                                        try {
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        EventBus.getDefault().post(new ConnectBean(selectedBDAddress));
                                    }
                                } else {
                                    ToastUtils.showShort("连接蓝牙失败");
                                    tvConnectedBlueBooth.setText(R.string.noting);
                                }
                                // Runs on both success and failure, so the connection dialog
                                // always closes.
                                dismissProgressDialog();
                            }
                        });
                    }
                });
            }
        });
    }

    // 初始化蓝牙
    private void initBlueBooth() {
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                // Both values default to empty. If either is missing, no connect is attempted and
                // isConnect is set false.
                final String name = SPUtils.getInstance().getString("BOOTHNAME", "");
                final String address = SPUtils.getInstance().getString("BOOTHADDRESS", "");
                if (CommonUtils.isEmpty(name) || CommonUtils.isEmpty(address)) {
                    isConnect = false;
                } else {
                    isConnect = zpSDK.connect(address);
                }
                mHadler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isConnect) {
                                ToastUtils.showShort("连接蓝牙成功");
                                tvConnectedBlueBooth.setText(name);
                            } else {
                                // The failure toast appears only when an address was saved. With
                                // nothing saved, the label just shows the noting text.
                                if (!CommonUtils.isEmpty(address)) {
                                    ToastUtils.showShort("连接蓝牙失败");
                                }
                                tvConnectedBlueBooth.setText(R.string.noting);
                            }
                            // Closes the dialog opened in requestPermissions. Any exception in
                            // this block is caught and dropped.
                            dismissProgressDialog();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Ignores null beans and other request codes; a denial of code 5 shows a dialog pointing to
     * settings.
     */
    @PermissionDenied
    public void dealPermission(DenyBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getRequestCode() != 5) {
            return;
        }
        DialogUtils.showSetDialog(this, getString(R.string.refuseBlePermission1));
    }

    @PermissionCanceled
    public void cancelPermission(CancelBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getRequestCode() != 5) {
            return;
        }
        // Retry calls requestPermissions again, repeating the request and, from there, the loading
        // dialog and both setup steps.
        DialogUtils.showTipDialog(this, getString(R.string.refuseBlePermission), new DialogUtils.OnRetryListenter() {
            @Override
            public void onRetry() {
                requestPermissions();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK is disconnected before the views are unbound.
        if (isConnect) {
            zpSDK.disconnect();
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the enable-Bluetooth request from ListBluetoothDevice. Only an accepted prompt
        // lists the devices again.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ListBluetoothDevice();
        }
    }

    /**
     * Clearing the field makes the next show build a fresh dialog with new text.
     */
    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * A null text falls back to common_loading. An existing dialog is shown again without changing
     * its text, and it cannot be cancelled by back or outside taps.
     */
    public void showProgressDialog(String s) {
        if (mLoadingDialog == null) {
            if (s == null) {
                s = getResources().getString(R.string.common_loading);
            }
            mLoadingDialog = new BaseLoadingDialog(this, s, R.layout.base_loading_dialog);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public void showProgressDialog(int resId) {
        String content = getResources().getString(resId);
        showProgressDialog(content);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only when connected and opened with the isConnected extra. Otherwise
        // finish returns the default canceled result.
        if (isConnect) {
            if (isConnectedFrom) {
                setResult(RESULT_OK, new Intent());
            }
        }
        finish();
    }
}
