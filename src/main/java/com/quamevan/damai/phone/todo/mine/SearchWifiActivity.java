/*
 * Wi-Fi printer setup screen. The user enters an address, and the test button tries to connect to
 * it through zpBluetoothPrinter on a worker thread. After a successful connect, the address is
 * saved as WIFI_ADDRESS and the printer type as D, which PrinterSettingActivity shows as the Wi-Fi
 * default. A test page is then printed, the connection closed, and the screen closed on the main
 * thread. Results reach the UI through mHadler, which onDestroy empties and nulls so that late
 * callbacks do nothing. A previously saved address is filled in at start.
 */
package com.quamevan.damai.phone.todo.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.geek.thread.GeekThreadPools;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class SearchWifiActivity extends BaseAppCompatActivity {
    private Unbinder bind;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.btn_test)
    Button btnTest;

    /**
     * Main-thread handler used to post worker results back to the UI. onDestroy sets it to null,
     * and the posted runnables check for that null.
     */
    private Handler mHadler = new Handler();
    private boolean isSettingPrint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_setting);
        bind = ButterKnife.bind(this);

        String wifiAddress = SPUtils.getInstance().getString("WIFI_ADDRESS","");
        // An empty or missing saved address leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(wifiAddress)){
            etIp.setText(wifiAddress);
        }

         topBar.setOnBackClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
        });

        RxView.clicks(btnTest)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Blank or whitespace-only input is ignored with no message. Taps within 2
                        // seconds of the first are dropped, so only one test starts.
                        if (!TextUtils.isEmpty(etIp.getText().toString().trim())){
                            printTest();
                        }
                    }
                });

        showInputSoft();

        if (getIntent()!=null){
            isSettingPrint = getIntent().getBooleanExtra("isSettingPrint",false);
        }
    }

    /**
     * Focuses etIp immediately, and again 100 ms later, when it also asks InputMethodManager to
     * show the keyboard for that field.
     */
    public void showInputSoft(){
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                etIp.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) etIp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etIp, 0);
            }
        }, 100);

        etIp.requestFocus();
    }

    private void printTest(){

                                        // The printer object, handler and address are captured in
                                        // finals before the worker starts, so the worker never
                                        // reads the views or the mHadler field.
                                        final zpBluetoothPrinter zpSDK = new zpBluetoothPrinter(this);
                                        // A local copy, so the worker can still post after
                                        // onDestroy has nulled mHadler. removeCallbacksAndMessages
                                        // drops only what is already queued, so anything posted
                                        // later runs and must check mHadler itself.
                                        final Handler handler = mHadler;
                                        final String ip = etIp.getText().toString().trim();

                                        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
                                            @Override
                                            public void run() {

                                                // The address is read and trimmed at tap time,
                                                // before the worker starts. On failure nothing is
                                                // stored.
                                                if (!zpSDK.connectIP(ip)){
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Returns without a toast once the screen has been
                                                            // destroyed.
                                                            if (mHadler == null) return;

                                                            ToastUtils.showShort(R.string.wifi_fail);
                                                        }
                                                    });
                                                    return;
                                                }

                                                SPUtils.getInstance().put("WIFI_ADDRESS",ip);
                                                // D is the code PrinterSettingActivity maps to the
                                                // Wi-Fi marker. Because it is stored only after
                                                // connectIP succeeds, a failed test leaves the
                                                // previous default in place.
                                                SPUtils.getInstance().put("pos.DmPosCategory_LOCAL","D");

                                                // Sets up a page, draws one line of text, prints it
                                                // and closes the connection. None of these calls'
                                                // return values are read.
                                                zpSDK.pageSetup(574, 140);
                                                zpSDK.drawText(200, 10, "打印成功", 4, 0, 0, false, false);
                                                zpSDK.print(0, 0);
                                                zpSDK.disconnectIP();

                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (mHadler == null) return;

                                                        ToastUtils.showShort("连接成功,默认打印方式为WIFI打印");
                                                        // Closes this screen and returns to the one that
                                                        // launched it. When that is PrinterSettingActivity,
                                                        // its onResume then shows the Wi-Fi marker.
                                                        onBackPressed();
                                                    }
                                                });
                                            }
                                        });
    }

    @Override
    public void onBackPressed() {
        // After the superclass handles back, the keyboard is hidden if it is showing, and finish()
        // ends the screen whatever the superclass did.
        super.onBackPressed();

        if (KeyboardUtils.isSoftInputVisible(this)){
            KeyboardUtils.hideSoftInput(this);
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }

        // Drops any pending result callbacks and nulls the handler. Callbacks posted later by a
        // worker that is still running see the null and return.
        if (mHadler!=null){
            mHadler.removeCallbacksAndMessages(null);
            mHadler = null;
        }
    }
}
