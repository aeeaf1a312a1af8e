/*
 * Shows the result screen after a retail sale or return is paid, and lets the user print the
 * receipt, start a new order, copy the bill number or go back. launch packs the retail record, the
 * item and payment lists and an optional member into JSON extras, and onCreate decodes them into
 * the fields that every print path reads. A printer category stored in SPUtils picks the print
 * path: a direct Bluetooth or IP connection through zpBluetoothPrinter with PrintTemplate, or an
 * HTTP call to the POS printer URL that sends either the full request or only the bill number.
 * getImage loads printer images and store details on a pool thread at creation. mHandler carries
 * UI work off those threads until onDestroy clears it.
 */
package com.quamevan.damai.phone.todo.pay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.bluetooth.SearchBTActivity;
import com.quamevan.damai.phone.todo.mine.PosPrinterActivity;
import com.quamevan.damai.phone.todo.mine.PrinterSettingActivity;
import com.quamevan.damai.phone.todo.mine.SearchWifiActivity;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.RetailRefreshBean;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.event.ChangePageEvent;
import com.pelmemex.commonbase.bean.event.NewOrderEvent;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.PrintRetailRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.print.PrintTemplate;
import com.pelmemex.commonbase.service.PrintApiService;
import com.pelmemex.commonbase.utils.ActivityFinishUtil;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.PrintUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseDaggerActivity {

    @Override
    public int provideContentViewId() {
        return R.layout.activity_pay_success;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pay_success_money)
    TextView paySuccessMoney;
    @BindView(R.id.tv_new_order)
    TextView tvNewOrder;
    @BindView(R.id.tv_success_sign)
    TextView tvSuccessSign;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_print_small_ticket)
    TextView tvPrintSmallTicket;
    /**
     * These hold the sale lines and payments decoded in onCreate; removeRetailPayItem filters the
     * payment list before any print path reads it.
     */
    List<RetailPayItem> retailPayItemList = new ArrayList<>();
    List<RetailItem> retailItemList = new ArrayList<>();
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Intent extra keys shared by launch and onCreate; the lists and the member travel as JSON
     * strings under them.
     */
    public static final String RETAILSTR = "RETAILSTR";
    public static final String UPLOADSUCCESS = "UPLOADSUCCESS";
    public static final String RETAILITEMLIST = "RETAILITEMLIST";
    public static final String RETAILPAYITEMLIST = "RETAILPAYITEMLIST";
    public static final String VIPINFO = "VIPINFO";
    public static final String ISRETURN = "ISRETURN";
    Retail retail;

    SelectMemberResponse vpInfo = null;

    /**
     * Always formats with two decimals, so 14.5 becomes "14.50" and 3 becomes "3.00"; it is used
     * for the discounts and totals sent to the POS printer.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Read from the intent. False greys the print button, shows the tip, and makes a print tap
     * only show an upload-failure toast.
     */
    boolean uploadSuccess = false;
    /**
     * Set from SPUtils on each print tap; otherPrint reads this field, so it must be set before
     * otherPrint runs.
     */
    private String printType;

    /**
     * Lists and the member are serialized with Gson so they fit in string extras. The member extra
     * is left out when vipInfo is null, which keeps vpInfo null in onCreate.
     */
    public static void launch(Context context,
                              String retailStr,
                              boolean uploadSuccess,
                              List<RetailPayItem> retailPayItemList,
                              List<RetailItem> retailItemList,
                              SelectMemberResponse vipInfo,
                              boolean isReturn) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(RETAILSTR, retailStr);
        intent.putExtra(UPLOADSUCCESS, uploadSuccess);
        intent.putExtra(RETAILITEMLIST, new Gson().toJson(retailItemList));
        intent.putExtra(RETAILPAYITEMLIST, new Gson().toJson(retailPayItemList));
        intent.putExtra(ISRETURN, isReturn);
        if (vipInfo != null) {
            intent.putExtra(VIPINFO, new Gson().toJson(vipInfo));
        }
        context.startActivity(intent);
    }

    /**
     * Request code used when toOtherActivity opens the Bluetooth device search screen.
     */
    public static final int REQUESTCODE = 19;
    /**
     * Decoded from assets by getImage on a pool thread and handed to PrintTemplate by the
     * Bluetooth and IP paths; they are null until loading finishes, or if it fails.
     */
    private Bitmap bitmap;
    private Bitmap bitmapHeader;
    private zpBluetoothPrinter zpSDK;
    private boolean isConnect = false;
    private boolean isConnectFrom;
    private String btAddress = "";
    /**
     * Filled by getImage after both images decode; they stay empty strings if opening either asset
     * throws.
     */
    private String storeAddress = "";
    private String storeName = "";
    private String storePhone = "";
    /**
     * Main-thread handler passed to PrintTemplate and used by toOtherActivity to post toasts from
     * worker threads; onDestroy sets it to null.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so btPrint can reuse it; wifiPrint replaces it with a fresh instance.
        zpSDK = new zpBluetoothPrinter(this);
        // Started early so images and store details load while the screen is shown; printing does
        // not wait for it.
        getImage();
        uploadSuccess = getIntent().getBooleanExtra(UPLOADSUCCESS, false);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(RETAILSTR))) {
            retail = new Gson().fromJson(getIntent().getStringExtra(RETAILSTR), Retail.class);
        }
        // Without a retail record nothing below runs: no label is filled and no click listener is
        // attached, so the buttons do nothing.
        if (retail == null) {
            return;
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(VIPINFO))) {
            vpInfo = new Gson().fromJson(getIntent().getStringExtra(VIPINFO), SelectMemberResponse.class);
        }
        if (getIntent().getStringExtra(RETAILITEMLIST) != null) {
            // Each list arrives as one JSON array. fastjson splits it into objects and Gson turns
            // each object back into its bean, in the order launch wrote them.
            JSONArray jsonArray = JSONArray.parseArray(getIntent().getStringExtra(RETAILITEMLIST));
            if (jsonArray != null) {
                for (Object object : jsonArray) {
                    RetailItem retailItem = new Gson().fromJson(((JSONObject) object).toJSONString(), RetailItem.class);
                    retailItemList.add(retailItem);
                }
            }
        }
        if (getIntent().getStringExtra(RETAILPAYITEMLIST) != null) {
            JSONArray jsonArray = JSONArray.parseArray(getIntent().getStringExtra(RETAILPAYITEMLIST));
            for (Object object : jsonArray) {
                RetailPayItem retailPayItem = new Gson().fromJson(((JSONObject) object).toJSONString(), RetailPayItem.class);
                retailPayItemList.add(retailPayItem);
            }
            // Drops voucher and points payments in place before any print path reads the list.
            removeRetailPayItem(retailPayItemList);
        }
        if (getIntent() != null) {
            // Return mode hides the new-order button and swaps the titles; onBackPressed also
            // reads it to decide how to close.
            isReturn = getIntent().getBooleanExtra(ISRETURN, false);
        }
        if (isReturn) {
            tvContent.setText(getString(R.string.return_success));
            tvNewOrder.setVisibility(View.GONE);
            tvName.setText(getString(R.string.return_success));
            tvBackHome.setText(getString(R.string.return_retail));
        }
        tvOrder.setText(getString(R.string.order1) + retail.getBILL_NO());
        paySuccessMoney.setText(String.valueOf(retail.getSUM_AMT_ACTUAL()));

        // Only the look changes here; the print click handler checks uploadSuccess again.
        if (uploadSuccess) {
            tvPrintSmallTicket.setBackgroundResource(R.drawable.bg_button_member_register);
        } else {
            tvPrintSmallTicket.setBackgroundResource(R.drawable.bg_button_cant_click);
            tvTip.setVisibility(View.VISIBLE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // posts a single NewOrderEvent.
        RxView.clicks(tvNewOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        EventBus.getDefault().post(new NewOrderEvent());
                        finish();
                    }
                });


        // The three-second window ignores repeated taps after the first, so one burst of taps
        // starts only one print.
        RxView.clicks(tvPrintSmallTicket)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (uploadSuccess) {
                            // Category C selects Bluetooth and D selects the IP printer; any other
                            // value, including the empty default, goes to otherPrint.
                            printType = SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL", "");
                            if ("C".equals(printType)) {
                                btPrint();
                            } else if ("D".equals(printType)) {
                                wifiPrint();
                            } else {
                                otherPrint();
                            }
                        } else {
                            ToastUtils.showShort("零售单上传失败");
                        }
                    }
                });

        RxView.clicks(tvBackHome)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onBackPressed();
                    }
                });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerForContextMenu(tvOrder);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the bill number as plain text; the clipboard is only set when the service
                // is available.
                ClipData clip = ClipData.newPlainText(null, retail.getBILL_NO());
                ToastUtils.showShort(R.string.copy_success);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
    }

    /**
     * 其他打印
     */
    private void otherPrint() {
        // Both HTTP paths need a stored printer URL. Without one, or with a category other than A
        // or B, the user is sent to PrinterSettingActivity with isSettingPrint set.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("POS_PRINTER_URL"))) {
            ToastUtils.showShort("打印");
            if ("A".equals(printType)) {
                // PRINTNUMBER defaults to one copy; printRetail and printRetailBPOS resend once
                // for each remaining copy.
                int bPosLocal = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                printRetail(bPosLocal);
            } else if ("B".equals(printType)) {
                int bPosLocal = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                printRetailBPOS(retail.getBILL_NO(), bPosLocal);
            } else {
                ToastUtils.showShort("请先设置打印机");
                Intent intent1 = new Intent(PaySuccessActivity.this, PrinterSettingActivity.class);
                intent1.putExtra("isSettingPrint", true);
                startActivity(intent1);
            }
        } else {
            ToastUtils.showShort("请先设置打印机");
            Intent intent1 = new Intent(PaySuccessActivity.this, PrinterSettingActivity.class);
            intent1.putExtra("isSettingPrint", true);
            startActivity(intent1);
        }
    }

    /**
     * 蓝牙打印
     */
    private void btPrint() {
        // Connecting and printing run on a pool thread. A failed connect goes to toOtherActivity;
        // a successful one prints PRINTNUMBER copies through PrintTemplate and then disconnects.
        ToastUtils.showLong(R.string.printing);
        // The address is read before the task starts, so the task uses the value stored at tap
        // time.
        btAddress = SPUtils.getInstance().getString("BOOTHADDRESS", "");
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                if (!zpSDK.connect(btAddress)) {
                    toOtherActivity();
                } else {
                    int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                    PrintTemplate.printTicket(zpSDK, bitmap, bitmapHeader, retailItemList, retail, retailPayItemList, storeAddress, storeName, storePhone, mHandler, printNum);
                    zpSDK.disconnect();
                }
            }
        });
    }

    /**
     * wifi打印
     */
    private void wifiPrint(){
        ToastUtils.showShort(R.string.printing);
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                String wifiAddress = SPUtils.getInstance().getString("WIFI_ADDRESS", "");
                // A new printer object is made for each IP print and kept in zpSDK, replacing the
                // one btPrint uses.
                zpSDK = new zpBluetoothPrinter(PaySuccessActivity.this);
                // An empty WIFI_ADDRESS skips connecting; an empty address or a failed connection
                // opens SearchWifiActivity instead of printing.
                if (!TextUtils.isEmpty(wifiAddress) && zpSDK.connectIP(wifiAddress)){
                    int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                    PrintTemplate.printTicket(
                            zpSDK,
                            bitmap,
                            bitmapHeader,
                            retailItemList,
                            retail,
                            retailPayItemList,
                            storeAddress,
                            storeName,
                            storePhone,
                            mHandler,
                            printNum
                    );
                    zpSDK.disconnectIP();
                }else {
                    startActivity(new Intent(PaySuccessActivity.this, SearchWifiActivity.class));
                }
            }
        });
    }

    private void getImage() {
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                // Both streams are closed by try-with-resources. If either open throws, the
                // bitmaps and the store fields assigned after it stay unset.
                try (InputStream inputStream = getResources().getAssets().open("sikaiqi.png");
                     InputStream inputStream2 = getResources().getAssets().open("sikaiqi_header.png")) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    bitmapHeader = BitmapFactory.decodeStream(inputStream2);
                    storeAddress = DaMaiLoginInfoUtils.getStoreAddress();
                    storeName = DaMaiLoginInfoUtils.getStoreName();
                    storePhone = DaMaiLoginInfoUtils.getStorePhone();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param myNumber 剩余打印份数
     */
    private void printRetail(int myNumber) {
        // Builds the full request from the decoded lists, the retail record and the member, then
        // posts it to the POS printer URL. On success it calls itself with one fewer copy:
        // myNumber 3 sends three requests and shows the success toast after the third. An error
        // stops the chain, and 0 or less sends once with no toast.
        List<PrintRetailRequest.PrintRetailItem> printRetailItems = new ArrayList<>();
        if (retailItemList != null && retailItemList.size() != 0) {
            for (RetailItem retailItem : retailItemList) {
                PrintRetailRequest.PrintRetailItem item = new PrintRetailRequest.PrintRetailItem();
                item.copyValue(retailItem);
                // The line discount is receivable minus actual, rounded half-up to two places;
                // receivable 100.00 and actual 85.5 give "14.50".
                BigDecimal bigDecimal = new BigDecimal(retailItem.getAMT_RECEIVABLE());
                BigDecimal bigDecimal2 = new BigDecimal(retailItem.getAMT_ACTUAL());
                BigDecimal disCount = bigDecimal.subtract(bigDecimal2);
                item.setPRICE_TOT_DISCOUNT(decimalFormat.format(disCount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                printRetailItems.add(item);
            }
        }
        List<PrintRetailRequest.PrintRetailPayItem> printRetailPayItems = new ArrayList<>();
        if (retailPayItemList != null && retailPayItemList.size() != 0) {
            // Stored payment definitions decide IS_INTEGRAL. The first definition whose ECODE
            // matches the pay way code sets it to N when that definition says N; otherwise the
            // copied value stays.
            List<MasterResponse.PAYMENTBean> payBeans = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
            for (RetailPayItem retailPayItem : retailPayItemList) {
                PrintRetailRequest.PrintRetailPayItem item = new PrintRetailRequest.PrintRetailPayItem();
                item.copyValue(retailPayItem);
                for (MasterResponse.PAYMENTBean payBean : payBeans) {
                    if (payBean.getECODE().equals(item.getPAY_WAY_CODE())) {
                        if ("N".equals(payBean.getIS_INTEGRAL())) {
                            item.setIS_INTEGRAL("N");
                        }
                        break;
                    }
                }
                printRetailPayItems.add(item);
            }
        }
        PrintRetailRequest.PrintRetail printRetail = new PrintRetailRequest.PrintRetail();
        printRetail.copyValue(retail);
        // 合计实收金额、商品数量（不含 SALE_TYPE 为 6 的商品）
        double totalAmt = 0.0;
        int totalQty = 0;

        for (RetailItem orderProductModel : retailItemList) {
            if (!orderProductModel.getSALE_TYPE().equals("6")) {
                // The sum is rounded to two places after each add. For example, actual amounts
                // 12.50 and 7.25 with quantities 2 and 1 give 19.75 and 3.
                totalAmt = new BigDecimal(totalAmt).add(new BigDecimal(orderProductModel.getAMT_ACTUAL())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                totalQty = totalQty + Integer.valueOf(orderProductModel.getQTY_BILL());
            }
        }

        printRetail.setAMT_TOT_NO_CLOUDWAREHOUSE(decimalFormat.format(totalAmt));
        printRetail.setQTY_NO_CLOUDWAREHOUSE(String.valueOf(totalQty));

        // An empty VipInfo is sent when no member was passed, so the request always carries the
        // object.
        PrintRetailRequest.VipInfo printVipInfo = new PrintRetailRequest.VipInfo();
        if (vpInfo != null) {
            printVipInfo.copyValue(vpInfo);
        }
        PrintRetailRequest printRetailRequest = new PrintRetailRequest(printRetailPayItems, printRetail, printRetailItems, DaMaiLoginInfoUtils.getCheckCupResponse(), printVipInfo);
        String posUrl = SPUtils.getInstance().getString("POS_PRINTER_URL");
        // Shown once per sent copy, and dismissed in both success and error.
        showProgressDialog(R.string.base_loadding);
        PrintUtils.createApiService(posUrl)
                .printRetail(PosPrinterActivity.createParams(printRetailRequest))
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> baseHttpResponse) {
                        dismissProgressDialog();
                        if (baseHttpResponse != null) {
                            // Above 1 resends, exactly 1 ends with the success toast, and a null
                            // response ends the chain without a message.
                            if (myNumber != 1 && myNumber > 1) {
                                printRetail(myNumber - 1);
                            } else if (myNumber == 1) {
                                ToastUtils.showShort("打印成功");
                            }
                        }
                    }

                    @Override
                    public void error(int responseCode, String responseErrMsg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(responseErrMsg);
                    }
                });

    }

    /**
     * Sends only the bill number as JSON under m_retail_refno, so the printer service builds the
     * receipt; copies repeat the same way as in printRetail.
     */
    public void printRetailBPOS(String retailNo, int myNumber) {
        String posUrl = SPUtils.getInstance().getString("POS_PRINTER_URL");
        showProgressDialog(R.string.base_loadding);
        PrintApiService service = PrintUtils.createApiService(posUrl);
        JSONObject params = new JSONObject();
        params.put("m_retail_refno", String.valueOf(retailNo));
        String json = params.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.printRetailBpos(body)
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<String>>() {
                    @Override
                    public void success(BaseHttpResponse<String> baseHttpResponse) {
                        dismissProgressDialog();
                        if (baseHttpResponse != null) {
                            if (myNumber != 1 && myNumber > 1) {
                                printRetailBPOS(retailNo, myNumber - 1);
                            } else if (myNumber == 1) {
                                ToastUtils.showShort("打印成功");
                            }
                        }
                    }

                    @Override
                    public void error(int responseCode, String responseErrMsg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(responseErrMsg);
                    }
                });
    }

    /**
     * Called on the btPrint worker thread after a failed connect. The toast goes through mHandler
     * to the main thread, then the search screen opens with REQUESTCODE.
     */
    private void toOtherActivity() {
        // Copied to a local because onDestroy may null the field; a null handler returns before
        // the toast or the search screen is started.
        Handler handler = mHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PaySuccessActivity.this, "请连接蓝牙", Toast.LENGTH_LONG).show();
            }
        });

        Intent _intent = new Intent(this, SearchBTActivity.class);
        _intent.putExtra("isConnected", true);
        startActivityForResult(_intent, REQUESTCODE);
    }

    /**
     * Set from the ISRETURN extra in onCreate; it stays false when the extra is missing or the
     * retail record is absent.
     */
    private boolean isReturn;

    /**
     * Both back actions end here. Sale mode posts NewOrderEvent and ChangePageEvent(0) before
     * closing; return mode goes through finishActivity.
     */
    @Override
    public void onBackPressed() {
        if (isReturn) {
            finishActivity();
        } else {
            EventBus.getDefault().post(new NewOrderEvent());
            EventBus.getDefault().post(new ChangePageEvent(0));
            finish();
        }
    }

    /**
     * Closes every activity tracked by ActivityFinishUtil, posts RetailRefreshBean for
     * subscribers, then finishes this one as well.
     */
    private void finishActivity() {
        ActivityFinishUtil.finishAllActivity();
        EventBus.getDefault().post(new RetailRefreshBean());
        finish();
    }

    /**
     * Removing pending callbacks drops queued toasts and print messages. Nulling the field makes
     * toOtherActivity return early for work that finishes later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Removes in place every payment whose PAY_WAY_ID matches the ID of a stored payment
     * definition of type VOUCHER or INTEGRAL; IDs are compared as strings.
     */
    public void removeRetailPayItem(List<RetailPayItem> retailPayItemList) {
        List<MasterResponse.PAYMENTBean> payBeans = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        List<String> specialIds = new ArrayList<>();
        for (MasterResponse.PAYMENTBean payBean : payBeans) {
            if (payBean.getPAYTYPE().equals("VOUCHER") || payBean.getPAYTYPE().equals("INTEGRAL")) {
                specialIds.add(String.valueOf(payBean.getID()));
            }
        }
        // Stepping i back after a removal rechecks the slot the next item shifted into. For cash,
        // voucher, voucher: index 1 is removed, i steps back, and the second voucher, now at index
        // 1, is removed too.
        for (int i = 0; i < retailPayItemList.size(); i++) {
            if (specialIds.contains(retailPayItemList.get(i).getPAY_WAY_ID())) {
                retailPayItemList.remove(i);
                i--;
            }
        }
    }

}
