/*
 * Lets the user enter a printer's IP and port, test them and save them. onCreate restores a saved
 * IP or focuses the empty IP field with the keyboard, and reads the POS category and the
 * isSettingPrint extra. The test button rejects empty fields, then calls testIPBpos for category B
 * or testIP for any other. Both build an http URL from the fields, call a PrintApiService created
 * for it, and on a non-null response store the IP, URL and local print mode and finish.
 * createParams builds JSON request bodies, and one overload pads amounts to two decimals.
 */
package com.quamevan.damai.phone.todo.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.BaseRequestBean;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.TestPrintRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.service.PrintApiService;
import com.pelmemex.commonbase.utils.PrintUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 连接设备
 */
public class PosPrinterActivity extends BaseDaggerActivity {

    @Inject
    DaMaiHttpService daMaiHttpService;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.btn_test)
    Button btnTest;

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    private boolean isSettingPrint;//是否从设置->打印机设置进入 true-是 false-否
    /**
     * Category read once in onCreate from pos.DmPosCategory, defaulting to A; only the value B
     * changes the preset port and which test runs.
     */
    private String type;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_setting_printer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty default, a first visit falls into the keyboard branch.
        String ip = SPUtils.getInstance().getString("POS_PRINTER_IP", "");
        if (!TextUtils.isEmpty(ip)) {
            etIp.setText(ip);
        } else {//延迟弹出键盘
            // Focus and keyboard are requested again after 100 ms, in addition to the immediate
            // requestFocus below.
            new Timer().schedule(new TimerTask() {
                public void run() {
                    etIp.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) etIp.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etIp, 0);
                }
            }, 100);
            etIp.requestFocus();
        }
        // For B the port field is preset to 8686; any other category leaves it as the layout
        // defines.
        type = SPUtils.getInstance().getString("pos.DmPosCategory","A");
        if ("B".equals(type)){
            etPort.setText("8686");
        }


        if (getIntent() != null) {
            // Defaults to false when the extra is absent; when getIntent is null the field keeps
            // its default false.
            isSettingPrint = getIntent().getBooleanExtra("isSettingPrint", false);
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                if (KeyboardUtils.isSoftInputVisible(PosPrinterActivity.this)) {
                    KeyboardUtils.hideSoftInput(PosPrinterActivity.this);
                }
                onBackPressed();
            }
        });
        // throttleFirst keeps the first tap in each two-second window, so repeated taps start one
        // connection test.
        RxView.clicks(btnTest)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(etIp.getText().toString())) {
                            ToastUtils.showShort(R.string.p_input_ip);
                            return;
                        } else if (TextUtils.isEmpty(etPort.getText().toString())) {
                            ToastUtils.showShort(R.string.p_input_port);
                            return;
                        } else {
                            // The branch uses the category read in onCreate, not a fresh
                            // preference read.
                            if ("B".equals(PosPrinterActivity.this.type)){
                               testIPBpos(etIp.getText().toString(), etPort.getText().toString());
                            }else {
                                testIP(etIp.getText().toString(), etPort.getText().toString());
                            }

                        }

                    }
                });

    }

    private void testIP(final String ip, final String port) {
        String prefix = "http://";
        final String url = prefix + ip + ":" + port;
        PrintApiService printApiService = PrintUtils.createApiService(url);
        TestPrintRequest testPrintRequest = new TestPrintRequest(ip, port);
        // The serialized TestPrintRequest goes through the String overload of createParams, which
        // wraps it unchanged, so no price padding applies.
        String s = new Gson().toJson(testPrintRequest);
        showProgressDialog(R.string.base_loadding);
        printApiService.checkConnect(createParams(s)).compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        dismissProgressDialog();
                        // With a null response the dialog is closed, but nothing is saved and the
                        // activity stays open.
                        if (response != null) {
                            SPUtils.getInstance().put("POS_PRINTER_IP", ip);
                            SPUtils.getInstance().put("POS_PRINTER_URL", url);

                            ToastUtils.showShort("设置成功,默认打印方式为云POS打印");
                            // The chosen print mode is written to pos.DmPosCategory_LOCAL, a
                            // different key from the pos.DmPosCategory read in onCreate.
                            SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "A");//默认云POS

                            finish();
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        dismissProgressDialog();
                        ToastUtils.showShort(message);
                    }
                });

    }

    private void testIPBpos(final String ip, final String port) {
        String prefix = "http://";
        final String url = prefix + ip + ":" + port;
        showProgressDialog(R.string.base_loadding);
        //测试连接b-pos
        PrintApiService printApiService = PrintUtils.createApiService(url);
        // The probe is a retail print call with an empty m_retail_refno; any non-null successful
        // response counts as a working B-POS connection.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"m_retail_refno\":\"\"}");
        printApiService.printRetailBpos(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            SPUtils.getInstance().put("POS_PRINTER_IP", ip);
                            SPUtils.getInstance().put("POS_PRINTER_URL", url);

                            ToastUtils.showShort("设置成功,默认打印方式为BPOS打印");
                            // Marks B-POS as the local print mode, mirroring the A written by
                            // testIP.
                            SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "B");//默认B-POS

                            finish();
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        dismissProgressDialog();
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * Serializes the bean with Gson, then rewrites retail.PAY_CHANGE and every
     * retail_item[].AMT_ACTUAL as strings with two decimals: "12" becomes "12.00", "12.5" becomes
     * "12.50", "12.0" becomes "12.00", and "12.50" stays as is. The JSON must contain a retail
     * object and a retail_item array for the rewrite to run.
     */
    public static RequestBody createParams(BaseRequestBean baseRequestBean) {
        String s = new Gson().toJson(baseRequestBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
            JSONObject retail = jsonObject.getJSONObject("retail");

            //PAY_CHANGE 精确为.00
            String price1 = retail.getString("PAY_CHANGE");
            int index1 = price1.indexOf(".");
            if (index1 > 0) {
                String substring = price1.substring(index1 + 1);
                // One digit after the dot gets a trailing zero; two or more digits are left
                // untouched, so the value is never rounded or cut.
                if("0".equals(substring)||substring.length() == 1){//带一位小数
                    price1 = price1.concat("0");
                }
            } else {
                price1 = price1.concat(".00");
            }
            retail.put("PAY_CHANGE", price1);


            JSONArray retailItem = jsonObject.getJSONArray("retail_item");
            // Each item's AMT_ACTUAL is padded by the same rule as PAY_CHANGE.
            for (int i = 0; i < retailItem.length(); i++) {
                JSONObject jsonObject1 = retailItem.getJSONObject(i);
                String price2 = jsonObject1.getString("AMT_ACTUAL");
                int index2 = price2.indexOf(".");
                if (index2 > 0) {
                    String substring = price2.substring(index2 + 1);
                    if("0".equals(substring)||substring.length() == 1){//带一位小数
                        price2 = price2.concat("0");
                    }
                } else {
                    price2 = price2.concat(".00");
                }
                jsonObject1.put("AMT_ACTUAL", price2);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as JSON with a UTF-8 charset in its media type.
        return FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * Wraps an already serialized JSON string as the request body without changing it.
     */
    public static RequestBody createParams(String s) {
        return FormBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
