/*
 * Printer settings screen with POS, Bluetooth and Wi-Fi printer rows and a print-count row; each
 * row opens another screen or a dialog. On every resume, the type stored under
 * pos.DmPosCategory_LOCAL decides which row shows its default marker, so a choice made on a child
 * screen appears on return. The isSettingPrint intent flag is passed on to each child screen. When
 * that flag is true and no type is stored, back asks for confirmation before closing. A static
 * reference to the live instance lets finishActivity close the screen from elsewhere.
 */
package com.quamevan.damai.phone.todo.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.bluetooth.SearchBTActivity;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.utils.WindowDialog;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PrinterSettingActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rlout_pos_print)
    RelativeLayout rloutPosPrint;
    @BindView(R.id.rlout_bluetooth_print)
    RelativeLayout rloutBluetoothPrint;
    @BindView(R.id.rlout_wifi_print)
    RelativeLayout rloutWifiPrint;
    @BindView(R.id.tv_pos_defalut)
    TextView tvPosDefalut;
    @BindView(R.id.tv_bluetooth_defalut)
    TextView tvBluetoothDefalut;
    @BindView(R.id.tv_wifi_defalut)
    TextView tvWifiDefalut;
    @BindView(R.id.rlout_print_number)
    RelativeLayout rloutPrintNumber;
    @BindView(R.id.tv_print_times)
    TextView tvPrintTimes;
    private Unbinder bind;
    /**
     * Read once from the launching intent in onCreate; it is false when the extra is absent.
     */
    private boolean isSettingPrint;
    /**
     * Set in onCreate. It is cleared in onDestroy only while it still points at this instance, or
     * by finishActivity.
     */
    private static Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_setting);
        BaseDaggerActivity.fullScreen(this,true);
        bind = ButterKnife.bind(this);
        if (getIntent()!=null){
            isSettingPrint = getIntent().getBooleanExtra("isSettingPrint",false);
        }
        initEvent();
        activity = this;

        // PRINTNUMBER defaults to 1 when it has never been stored, so a fresh install shows 1
        // followed by the count suffix.
        tvPrintTimes.setText(SPUtils.getInstance().getInt("PRINTNUMBER",1) + "次");
    }

    private void initEvent(){
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // throttleFirst lets the first click through and drops further clicks for 2 seconds, so a
        // quick double tap opens one screen, not two. The same throttle guards all four rows.
        RxView.clicks(rloutPosPrint)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(PrinterSettingActivity.this,PosPrinterActivity.class);
                        intent.putExtra("isSettingPrint",isSettingPrint);
                        startActivity(intent);
                    }
                });

        RxView.clicks(rloutBluetoothPrint)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(PrinterSettingActivity.this, SearchBTActivity.class);
                        intent.putExtra("isSettingPrint",isSettingPrint);
                        startActivity(intent);
                    }
                });

        RxView.clicks(rloutWifiPrint)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(PrinterSettingActivity.this,SearchWifiActivity.class);
                        intent.putExtra("isSettingPrint",isSettingPrint);
                        startActivity(intent);
                    }
                });

        RxView.clicks(rloutPrintNumber)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // Read fresh on each tap, so the dialog always starts from the latest
                        // stored count.
                        int printTimes = SPUtils.getInstance().getInt("PRINTNUMBER",1);

                        WindowDialog dialog = new WindowDialog();
                        // 0.8 and 0.3 are passed to the dialog unchanged. The right button
                        // refreshes the label by re-reading PRINTNUMBER from storage rather than
                        // taking a value from the dialog. The left button leaves the label as it
                        // was.
                        dialog.showPrintQtyDialog(PrinterSettingActivity.this, printTimes, 0.8, 0.3, new WindowDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                tvPrintTimes.setText(SPUtils.getInstance().getInt("PRINTNUMBER",1) + "次");
                            }
                        });
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All three markers are hidden first, so at most one is visible. An empty or unrecognised
        // type leaves all of them hidden.
        tvBluetoothDefalut.setVisibility(View.GONE);
        tvPosDefalut.setVisibility(View.GONE);
        tvWifiDefalut.setVisibility(View.GONE);

        String printerType = SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL", "");
        // Type codes map to markers: A or B shows the POS marker, C the Bluetooth marker, D the
        // Wi-Fi marker. SearchWifiActivity stores D after a successful connect.
        switch (printerType){
            case "A":
            case "B":
                tvPosDefalut.setVisibility(View.VISIBLE);
                break;

            case "C":
                tvBluetoothDefalut.setVisibility(View.VISIBLE);
                break;

            case "D":
                tvWifiDefalut.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference intact if this older instance is
        // destroyed after the newer one was created.
        if (activity == this) {
            activity = null;
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks first only in the isSettingPrint flow when no printer type is stored. There,
        // the right button finishes the screen and the left button keeps it open. In every other
        // case the screen finishes at once.
        if (isSettingPrint){

            String printType = SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL", "");
            if (TextUtils.isEmpty(printType)){
                new WindowDialog.ConfirmDialogBuilder(this)
                        .content(R.string.print_tip)
                        .phone(true)
                        .onClickListener(new WindowDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        }).show();
            }else {
                finish();
            }
        }else {
            finish();
        }
    }

    /**
     * Finishes the recorded instance, if any, and clears the reference, so a second call does
     * nothing.
     */
    public static void finishActivity(){
        if (activity!=null){
            activity.finish();
            activity = null;
        }
    }
}
