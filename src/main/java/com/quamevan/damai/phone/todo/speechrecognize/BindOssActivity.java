/*
 * Lets the user enter and save the device credentials (product key, device name, device secret)
 * and an optional channel host, all kept in SPUtils shared preferences under fixed keys. onCreate
 * binds the views, fills the fields from storage, restores the host checkbox, then wires the
 * events. The bind button validates the input and writes all four keys, and the unbind button
 * blanks them; both then close the screen. Once a product key is stored, the credential fields are
 * locked until it is cleared.
 */
package com.quamevan.damai.phone.todo.speechrecognize;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BindOssActivity extends BaseAppCompatActivity {


    @BindView(R.id.et_productkey)
    EditText etProductkey;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.et_device_secret)
    EditText etDeviceSecret;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;
    @BindView(R.id.checkbox_change)
    CheckBox checkboxChange;
    @BindView(R.id.et_ip)
    EditText etIp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_oss);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it writes to the bound view fields, which are
        // still null before that call.
        reSetEdit();
        //设置editext不顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A non-empty stored host means a custom host was bound earlier, so the checkbox is ticked
        // and the field shows the saved value instead of the preset.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("CHANNELHOST", ""))){
            checkboxChange.setChecked(false);
        }else {
            etIp.setVisibility(View.VISIBLE);
            checkboxChange.setChecked(true);
            etIp.setText(SPUtils.getInstance().getString("CHANNELHOST", ""));
        }
        // The checkbox listener is registered only after the state above is restored, so the
        // setChecked calls in onCreate do not trigger it.
        initEvent();
    }

    /**
     * throttleFirst lets only the first click in each two-second window through, so taps at 0 s
     * and 1 s save or clear once.
     */
    private void initEvent() {
        //确认绑定
        RxView.clicks(btnBind)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The checks run in order and stop at the first empty field with a toast.
                        // The host is required only while the checkbox is ticked, and nothing is
                        // saved unless every check passes.
                        if (TextUtils.isEmpty(etProductkey.getText().toString())) {
                            ToastUtils.showShort("请输入Productkey");
                        } else if (TextUtils.isEmpty(etDeviceName.getText().toString())) {
                            ToastUtils.showShort("请输入DeviceName");
                        } else if (TextUtils.isEmpty(etDeviceSecret.getText().toString())) {
                            ToastUtils.showShort("请输入DeviceSecret");
                        }else if (checkboxChange.isChecked()&&TextUtils.isEmpty(etIp.getText().toString())) {
                            ToastUtils.showShort("请输入ip");
                        }else {
                            bindDevice();
                        }
                    }
                });
        //解除绑定
        RxView.clicks(btnUnbind)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        unbindDevice();
                    }
                });

        checkboxChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking shows the host field with a preset address. Unticking hides and empties
                // it, so bindDevice then stores an empty host, which onCreate reads as unticked on
                // the next open.
                if(b){
                    etIp.setVisibility(View.VISIBLE);
                    etIp.setText("https://203.0.113.10:1883");
                }else {
                    etIp.setVisibility(View.GONE);
                    etIp.setText("");
                }
            }
        });
    }

    /**
     * Blanks all four keys instead of removing them. The empty product key makes reSetEdit enable
     * the fields again on the next open.
     */
    private void unbindDevice() {
        SPUtils.getInstance().put("DEVICEINFO_DEVICENAME","");
        SPUtils.getInstance().put("DEVICEINFO_PRODUCTKEY","");
        SPUtils.getInstance().put("DEVICEINFO_DEVICESECRET","");
        SPUtils.getInstance().put("CHANNELHOST","");
        finish();
    }

    /**
     * 绑定配置信息
     */
    private void bindDevice() {
        SPUtils.getInstance().put("DEVICEINFO_DEVICENAME",etDeviceName.getText().toString());
        SPUtils.getInstance().put("DEVICEINFO_PRODUCTKEY",etProductkey.getText().toString());
        SPUtils.getInstance().put("DEVICEINFO_DEVICESECRET",etDeviceSecret.getText().toString());
        SPUtils.getInstance().put("CHANNELHOST",etIp.getText().toString());
        finish();
    }

    /**
     * 重置View
     */
    private void reSetEdit() {
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("DEVICEINFO_PRODUCTKEY", ""))){
            etProductkey.setText(SPUtils.getInstance().getString("DEVICEINFO_PRODUCTKEY", ""));
            etDeviceSecret.setText(SPUtils.getInstance().getString("DEVICEINFO_DEVICESECRET", ""));
            etDeviceName.setText(SPUtils.getInstance().getString("DEVICEINFO_DEVICENAME", ""));
            etDeviceName.setEnabled(true);
            etDeviceSecret.setEnabled(true);
            etProductkey.setEnabled(true);
        }else {
            etProductkey.setText(SPUtils.getInstance().getString("DEVICEINFO_PRODUCTKEY", ""));
            etDeviceSecret.setText(SPUtils.getInstance().getString("DEVICEINFO_DEVICESECRET", ""));
            etDeviceName.setText(SPUtils.getInstance().getString("DEVICEINFO_DEVICENAME", ""));
            etDeviceName.setEnabled(false);
            etDeviceSecret.setEnabled(false);
            etProductkey.setEnabled(false);
        }
    }
}
