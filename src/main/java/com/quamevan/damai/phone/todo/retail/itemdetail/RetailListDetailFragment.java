/*
 * Shows one retail bill's details (item lines, payments, order times and member) and lets the user
 * start a return, attach a member or reprint the receipt. initView parses the bill from the
 * arguments and, on a GeekThreadPools thread, loads the receipt images, the store texts and any
 * locally stored Retail for the bill. initData asks the presenter for details, which come back
 * through the refresh callbacks and fill mLists, memberResponse, mPayInfos and newPayInfos; the
 * return screen receives all four. Printing follows the stored printer category: Bluetooth and
 * Wi-Fi connect zpSDK on a worker thread and print the local Retail, or hand off to the presenter
 * and showPrintInfo when none is stored. Other categories pass printing to the presenter, and
 * worker threads reach the UI through mHandler.
 */
package com.quamevan.damai.phone.todo.retail.itemdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.bluetooth.SearchBTActivity;
import com.quamevan.damai.phone.todo.mine.PrinterSettingActivity;
import com.quamevan.damai.phone.todo.mine.SearchWifiActivity;
import com.quamevan.damai.phone.todo.retail.SelectReturnProductActivity;
import com.quamevan.damai.phone.todo.retail.SupplementMemberActivity;
import com.quamevan.damai.phone.todo.retail.adapter.RetailItemAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.bean.PrintRetailResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailListDetailResponse;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.downdbutils.CommonDaoService;
import com.pelmemex.commonbase.print.PrintTemplate;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import gen.dao.RetailDao;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.greendao.query.WhereCondition;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class RetailListDetailFragment extends BaseDaggerFragment<RetailListDetailPresenter> implements RetailListDetailContract.View {
    @Inject
    Context mContext;
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rcy_pay_way)
    RecyclerView rcyPayWay;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.rll_pay)
    RelativeLayout rllPay;
    @BindView(R.id.rll_pay_way)
    RelativeLayout rllPayWay;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_cashier)
    TextView tvCashier;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.iv_order_info)
    ImageView ivOrderInfo;
    @BindView(R.id.rll_order_detail)
    RelativeLayout rllOrderDetail;
    @BindView(R.id.ll_order_show)
    LinearLayout llOrderShow;
    @BindView(R.id.ll_member_info)
    LinearLayout llMemberInfo;
    @BindView(R.id.tv_member_sex)
    TextView tvMemberSex;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.rll_supplement_member)
    RelativeLayout rllSupplementMember;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Item lines of the bill; the same list instance is handed to the adapter and, cast to
     * ArrayList, to the return screen, so it must stay an ArrayList.
     */
    private RetailItemAdapter retailItemAdapter;
    private List<RetailItemBean> mLists = new ArrayList<>();
    private RetailBean retailBean;
    /**
     * Refundable payment entries; refreshPaysCanReturnMoney only appends and nothing here clears
     * it, so repeated callbacks accumulate entries.
     */
    private List<RetailPayBean> newPayInfos = new ArrayList<>();
    /**
     * Payment lines last shown; replaced only when refreshPays gets a non-empty list.
     */
    List<RetailPayBean> mPayInfos = new ArrayList<>();
    /**
     * Request code for the Bluetooth search screen; onActivityResult only reacts to REQUEST_CODE
     * (22), so results for 19 are ignored here.
     */
    public static final int REQUESTCODE = 19;
    private int llPayWayHeight;
    private int llOrderShowHeight;
    /**
     * Printer connection shared by the Bluetooth and Wi-Fi paths, showPrintInfo and onFail;
     * wifiPrint replaces it with a fresh instance on each attempt.
     */
    private zpBluetoothPrinter zpSDK;
    /**
     * Local copy of the bill from the database; null sends a print request through the presenter
     * and showPrintInfo instead.
     */
    private Retail printRetail;
    private boolean isConnectFrom;
    private int REQUEST_CODE = 22;
    private String btAddress = "";
    /**
     * Member of the bill, set by refreshVip or by the supplement-member result; used for the
     * return screen and copied onto printed receipts.
     */
    private SelectMemberResponse memberResponse;
    /**
     * The receipt images and store texts are filled by getImage on a worker thread; until it
     * finishes, or if an asset fails to open, they stay null or empty and print that way.
     */
    private Bitmap bitmap;
    private Bitmap bitmapHeader;
    private String storeAddress = "";
    private String storeName = "";
    private String storePhone = "";
    /**
     * Bound to the looper of the thread that creates the fragment; print threads post toasts and
     * presenter calls through it so that UI work runs there.
     */
    private Handler mHandler = new Handler();

    @Inject
    public RetailListDetailFragment() {
    }

    @Override
    public void initView(View view) {
        // The bill arrives as JSON under "retailBean"; a missing or empty value leaves retailBean
        // null.
        if (getArguments() != null) {
            String bean = getArguments().getString("retailBean");
            if (!TextUtils.isEmpty(bean)) {
                retailBean = new Gson().fromJson(bean, RetailBean.class);
            }
        }
        // Without a bill nothing can be shown, so the host activity is closed and setup stops;
        // initData checks for null again because it still runs.
        if (retailBean == null) {
            ToastUtils.showShort(R.string.retail_data_no);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        // Created before the worker starts, so a Bluetooth print never sees a null printer.
        zpSDK = new zpBluetoothPrinter(mContext);
        // Asset decoding and the database query run off the UI thread; a print tapped before
        // queryData finishes finds printRetail null and takes the presenter path.
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                getImage();
                queryData();
            }
        });
        retailItemAdapter = new RetailItemAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(retailItemAdapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_retail_list_detail;
    }

    @Override
    public void initData() {
        if (retailBean == null) {
            return;
        }
        // The title shows the bill number; getRetailInfo answers through refreshDetailInfo,
        // refreshVip, refreshPays and refreshPaysCanReturnMoney.
        topBar.getTvTitle().setText(retailBean.getBILL_NO());
        mPresenter.getRetailInfo(retailBean);
    }

    @Override
    public void initEvent() {
        preventRepeatedClick(tvReturn, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                // An empty string tells the return screen there is no member.
                String memberInfo = "";
                if (memberResponse != null) {
                    memberInfo = new Gson().toJson(memberResponse);
                }
                SelectReturnProductActivity.launch(getActivity(), new Gson().toJson(retailBean), (ArrayList<RetailItemBean>) mLists, memberInfo, (ArrayList<RetailPayBean>) mPayInfos, (ArrayList<RetailPayBean>) newPayInfos);
            }
        });
        preventRepeatedClick(tvPrint, 3, new OnCallListenter() {
            @Override
            public void onCall() {
                // Read on every tap, so a changed printer setting applies to the next print;
                // showPrintInfo reads this field again later to pick its branch.
                printType = SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL", "");
                if ("C".equals(printType)) {//蓝牙打印
                    btPrint();
                } else if ("D".equals(printType)) {//wifi 打印
                    wifiPrint();
                } else {
                    otherPrint();
                }
            }
        });
    }

    @Override
    public void refreshDetailInfo(RetailListDetailResponse retailListResponse, RetailBean bean) {
        // An empty or null item list keeps the lines already shown instead of clearing them.
        if (retailListResponse.getITEMS() != null && retailListResponse.getITEMS().size() > 0) {
            if (mLists.size() > 0) {
                mLists.clear();
            }
            mLists.addAll(retailListResponse.getITEMS());
            retailItemAdapter.setNewData(mLists);
        }
        boolean canReturn = false;
        // Null items count as an empty list, so the return button is hidden.
        List<RetailItemBean> items = retailListResponse.getITEMS();
        if (items == null) {
            items = new ArrayList<>();
        }
        // The return button shows if any line can still be returned; for lines with QTY_CAN_RET 0
        // and 2 the loop stops at the second and shows it.
        for (RetailItemBean bean1 : items) {
            if (bean1.getQTY_CAN_RET() > 0) {
                canReturn = true;
                break;
            }
        }
        if (canReturn) {
            tvReturn.setVisibility(View.VISIBLE);
        } else {
            tvReturn.setVisibility(View.GONE);
        }
        tvOrderNo.setText(bean.getBILL_NO());
        // Without a status time the cashier, date and time views keep their previous text; the
        // time column uses HH:mm:ss in the default locale, e.g. 14:05:09.
        if (!TextUtils.isEmpty(bean.getSTATUSTIME())) {
            tvCashier.setText(bean.getSTATUSENAME());
            tvSaleDate.setText(CommonUtils.getDateToString(TimeUtils.string2Millis(bean.getSTATUSTIME())));
            tvCommitTime.setText(TimeUtils.millis2String(TimeUtils.string2Millis(bean.getSTATUSTIME()), new SimpleDateFormat("HH:mm:ss")));
        }
    }

    @Override
    public void refreshDetailInfo(RetailListDetailResponse retailListResponse) {
        // Refreshes the lines only; unlike the other overload it leaves the return button and
        // order fields untouched.
        if (retailListResponse.getITEMS() != null && retailListResponse.getITEMS().size() > 0) {
            if (mLists.size() > 0) {
                mLists.clear();
            }
            mLists.addAll(retailListResponse.getITEMS());
            retailItemAdapter.setNewData(mLists);
        }
    }

    @Override
    public void refreshVip(SelectMemberResponse memberResponse) {
        // A response without VP_C_VIP is still stored for printing and returns, but the member
        // block stays hidden.
        if (memberResponse != null) {
            this.memberResponse = memberResponse;
            if (memberResponse.getVP_C_VIP() != null) {
                if ("W".equals(memberResponse.getVP_C_VIP().getSEX())) {
                    tvMemberSex.setText(R.string.member_woman);
                } else {
                    tvMemberSex.setText(R.string.member_man);
                }
                tvMemberName.setText(memberResponse.getVP_C_VIP().getENAME());
                tvMemberPhone.setText(memberResponse.getVP_C_VIP().getMOBIL());
                llMemberInfo.setVisibility(View.VISIBLE);
            }
        } else {
            this.memberResponse = null;
            // With no member, the supplement entry shows unless the setting is false; a missing
            // setting counts as true.
            if (SPUtils.getInstance().getBoolean("pos.isadditionalvip", true)) {
                rllSupplementMember.setVisibility(View.VISIBLE);
            } else {
                rllSupplementMember.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void refreshPays(List<RetailPayBean> list) {
        // A null or empty list leaves both the shown rows and mPayInfos unchanged.
        if (list != null && list.size() > 0) {
            // Rows are rebuilt from scratch so a repeated callback does not stack duplicate
            // payment rows.
            llPayWay.removeAllViews();
            for (RetailPayBean retailPayBean : list) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_pay, null);
                TextView tvPay = view.findViewById(R.id.tv_pay);
                TextView tvMoney = view.findViewById(R.id.tv_money);
                tvPay.setText(retailPayBean.getPAY_WAY_NAME());
                // The amount is shown after a prefix taken from a string resource.
                tvMoney.setText(mContext.getString(R.string.pay_kongge) + retailPayBean.getPAY_AMT());
                llPayWay.addView(view);
            }
            mPayInfos.clear();
            mPayInfos.addAll(list);
        }
    }

    @Override
    public void refreshPaysCanReturnMoney(RetailPayBean canReturnPayInfo) {
        newPayInfos.add(canReturnPayInfo);
    }

    @Override
    public void showPrintInfo(PrintRetailResponse printResponse) {
        // Called after the presenter fetched the bill because no local Retail was stored; the
        // printer connection opened by btPrint or wifiPrint is still open at this point.
        final Retail retail = printResponse.getRetail();
        if (memberResponse != null) {
            SelectMemberResponse.VPCVIPBean vp_c_vip = memberResponse.getVP_C_VIP();//查会员的时候获取的会员信息,账户信息,会员等级信息
            if (vp_c_vip != null) {
                retail.setVIP_INTE(String.valueOf(vp_c_vip.getINTE()));//重打印入永久积分
            }
            // Only the first member account supplies the account code and level printed on the
            // receipt.
            if (memberResponse != null && memberResponse.getVP_C_VIP_ACC() != null && memberResponse.getVP_C_VIP_ACC().size() > 0
                    && memberResponse.getVP_C_VIP_ACC().size() > 0) {
                SelectMemberResponse.VPCVIPACCBean vpcvipaccBean = memberResponse.getVP_C_VIP_ACC().get(0);
                retail.setVP_C_VIP_ECODE(vpcvipaccBean.getECODE());//重打印会员帐号
                if (vpcvipaccBean.getVP_C_VIPTYPEGROUP() != null) {
                    retail.setVIP_LEVEL(vpcvipaccBean.getVP_C_VIPTYPEGROUP().getENAME());//重打印级别
                }
            }
        }
        Runnable printRunnable = null;
        // The branch follows printType as read at the tap; the print itself runs on a pool thread,
        // and each branch closes its own connection when done.
        if ("C".equals(printType)) {
            printRunnable = new Runnable() {
                @Override
                public void run() {
                    BTprint(retail, printResponse.getRetail_item(), printResponse.getReatilpay_item());
                    zpSDK.disconnect();
                }
            };
        } else if ("D".equals(printType)) {
            ToastUtils.showLong(R.string.printing);
            printRunnable = new Runnable() {
                @Override
                public void run() {
                    // A missing print-count setting means one copy.
                    int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                    List<RetailPayItem> retailPayItem = mPresenter.removeRetailPayItem(printResponse.getReatilpay_item());
                    PrintTemplate.printTicket(zpSDK, bitmap, bitmapHeader, printResponse.getRetail_item(), retail, retailPayItem,
                            storeAddress, storeName, storePhone, mHandler, printNum);
                    zpSDK.disconnectIP();
                }
            };
        } else {
            // For other categories this callback prints nothing.
            return;
        }
        GeekThreadPools.executeWithGeekThreadPool(printRunnable);
    }

    @Override
    public void onFail() {
        // Both connections are closed because either the Bluetooth or the Wi-Fi path may have
        // opened one.
        zpSDK.disconnect();
        zpSDK.disconnectIP();
    }

    private String printType = "";

    private void otherPrint() {
        // A printer URL must be set first; without it, or with a category other than A or B, the
        // printer settings screen opens with isSettingPrint true.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("POS_PRINTER_URL"))) {
            // Category A sends the whole bill with the member to the presenter; category B sends
            // only the bill number.
            if ("A".equals(printType)) {
                int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                mPresenter.printRetail(retailBean, memberResponse, printNum);
            } else if ("B".equals(printType)) {
                int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                mPresenter.printRetail(retailBean.getBILL_NO(), printNum);
            } else {
                ToastUtils.showShort("请先设置打印机");
                Intent intent = new Intent(getActivity(), PrinterSettingActivity.class);
                intent.putExtra("isSettingPrint", true);
                startActivity(intent);
            }
        } else {
            ToastUtils.showShort("请先设置打印机");
            Intent intent = new Intent(getActivity(), PrinterSettingActivity.class);
            intent.putExtra("isSettingPrint", true);
            startActivity(intent);
        }
    }

    private void wifiPrint() {
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                String wifiAddress = SPUtils.getInstance().getString("WIFI_ADDRESS", "");
                // A new printer instance per attempt; an empty address skips connecting and counts
                // as a failure.
                zpSDK = new zpBluetoothPrinter(mContext);
                boolean isConnect = false;
                if (!TextUtils.isEmpty(wifiAddress)) {
                    isConnect = zpSDK.connectIP(wifiAddress);
                }
                if (isConnect) {//连接成功
                    // With no local Retail the connection stays open and the presenter is called
                    // on the handler thread; showPrintInfo's Wi-Fi branch then prints and closes
                    // it.
                    if (printRetail == null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPresenter != null) {
                                    mPresenter.getRetailPrintInfo(retailBean.getBILL_NO(), retailBean.getVP_C_VIP_MOBIL());
                                }
                            }
                        });
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong(R.string.printing);
                        }
                    });
                    int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
                    // Pay items go through the presenter's removeRetailPayItem before printing, as
                    // on every print path.
                    List<RetailPayItem> retailPayItem = mPresenter.removeRetailPayItem(printRetail.getRetailPayItems());
                    PrintTemplate.printTicket(zpSDK, bitmap, bitmapHeader, printRetail.getRetailItems(), printRetail, retailPayItem,
                            storeAddress, storeName, storePhone, mHandler, printNum);
                    zpSDK.disconnectIP();
                } else {
                    // A failed or skipped connection opens the Wi-Fi printer search screen.
                    startActivity(new Intent(getActivity(), SearchWifiActivity.class));
                }

            }
        });
    }

    private void btPrint() {
        ToastUtils.showLong(R.string.printing);
        // The Bluetooth address is read on the tapping thread; the connection attempt then runs on
        // a pool thread.
        btAddress = SPUtils.getInstance().getString("BOOTHADDRESS", "");
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                boolean result = zpSDK.connect(btAddress);
                // A failed connection shows a hint and opens the Bluetooth search screen through
                // toOtherActivity.
                if (!result) {//连接失败
                    toOtherActivity();
                    return;
                } else {//连接成功
                    // With no local Retail the Bluetooth connection stays open for showPrintInfo's
                    // Bluetooth branch, which prints and disconnects.
                    if (printRetail == null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPresenter != null) {
                                    mPresenter.getRetailPrintInfo(retailBean.getBILL_NO(), retailBean.getVP_C_VIP_MOBIL());
                                }
                            }
                        });
                        return;
                    }
                    BTprint(printRetail, printRetail.getRetailItems(), printRetail.getRetailPayItems());
                    zpSDK.disconnect();
                }
            }
        });
    }

    /**
     * Runs on a worker thread; before printing it writes the member's points, first account code
     * and level onto the Retail, so the caller's Retail object changes.
     */
    private void BTprint(Retail retail, List<RetailItem> retailItems, List<RetailPayItem> retailPayItems) {
        if (memberResponse != null) {
            SelectMemberResponse.VPCVIPBean vp_c_vip = memberResponse.getVP_C_VIP();//查会员的时候获取的会员信息,账户信息,会员等级信息
            if (vp_c_vip != null) {
                retail.setVIP_INTE(String.valueOf(vp_c_vip.getINTE()));//重打印入永久积分
            }
            if (memberResponse != null && memberResponse.getVP_C_VIP_ACC() != null && memberResponse.getVP_C_VIP_ACC().size() > 0
                    && memberResponse.getVP_C_VIP_ACC().size() > 0) {
                SelectMemberResponse.VPCVIPACCBean vpcvipaccBean = memberResponse.getVP_C_VIP_ACC().get(0);
                retail.setVP_C_VIP_ECODE(vpcvipaccBean.getECODE());//重打印会员帐号
                if (vpcvipaccBean.getVP_C_VIPTYPEGROUP() != null) {
                    retail.setVIP_LEVEL(vpcvipaccBean.getVP_C_VIPTYPEGROUP().getENAME());//重打印级别
                }
            }
        }
        // The print count defaults to one copy when unset.
        int printNum = SPUtils.getInstance().getInt("PRINTNUMBER", 1);
        List<RetailPayItem> retailPayItem = mPresenter.removeRetailPayItem(retailPayItems);
        PrintTemplate.printTicket(zpSDK, bitmap, bitmapHeader, retailItems, retail, retailPayItem,
                storeAddress, storeName, storePhone, mHandler, printNum);
    }

    /**
     * Called from a worker thread, so the toast is posted to the handler; nothing happens once the
     * fragment has no activity.
     */
    private void toOtherActivity() {
        if (getActivity() != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "请连接蓝牙", Toast.LENGTH_LONG).show();
                }
            });
            Intent intent = new Intent(getActivity(), SearchBTActivity.class);
            intent.putExtra("isConnected", true);
            // Opens the search screen with isConnected true under REQUESTCODE.
            startActivityForResult(intent, REQUESTCODE);
        }
    }

    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private void queryData() {
        List<WhereCondition> whereConditions = new ArrayList<>();
        // The bill number is the only condition; if several rows match, the first one is used.
        whereConditions.add(RetailDao.Properties.BILL_NO.eq(retailBean.getBILL_NO()));
        // Reset first so a failed query cannot leave a Retail from an earlier run.
        printRetail = null;
        try {
            List<Retail> retailList = CommonDaoService.getInstance().loadAllDbBeanWithConditions(Retail.class, whereConditions);
            if (retailList != null && retailList.size() > 0 && retailList.get(0) != null) {
                printRetail = retailList.get(0);
            }
        } catch (Exception e) {

        }
    }

    private void getImage() {
        InputStream is = null;
        InputStream isHeader = null;
        // If the first asset fails to open, the header image is not loaded and the store texts
        // stay empty because the catch skips the rest.
        try {
            is = getResources().getAssets().open("sikaiqi.png");
            isHeader = getResources().getAssets().open("sikaiqi_header.png");
            bitmap = BitmapFactory.decodeStream(is);
            bitmapHeader = BitmapFactory.decodeStream(isHeader);
            storeAddress = DaMaiLoginInfoUtils.getStoreAddress();
            storeName = DaMaiLoginInfoUtils.getStoreName();
            storePhone = DaMaiLoginInfoUtils.getStorePhone();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            closeQuietly(isHeader);
        }
    }

    private void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.rll_order_detail, R.id.rll_pay, R.id.rll_supplement_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_order_detail:
                // Each header toggles its section, and CommonUtils.animation then runs on the
                // section and its arrow icon.
                if (llOrderShow.getVisibility() == View.GONE) {
                    llOrderShow.setVisibility(View.VISIBLE);
                } else {
                    llOrderShow.setVisibility(View.GONE);
                }
                CommonUtils.animation(llOrderShow, ivOrderInfo);
                break;
            case R.id.rll_pay:
                if (llPayWay.getVisibility() == View.GONE) {
                    llPayWay.setVisibility(View.VISIBLE);
                } else {
                    llPayWay.setVisibility(View.GONE);
                }
                CommonUtils.animation(llPayWay, ivPay);
                break;
            case R.id.rll_supplement_member://补充会员
                Intent intent = new Intent(getActivity(), SupplementMemberActivity.class);
                intent.putExtra("BILL_NO", retailBean.getBILL_NO());
                // One brand id per item line in list order, duplicates kept, sent with the bill
                // number to the supplement screen.
                ArrayList<String> brandIds = new ArrayList<>();
                for (RetailItemBean retailItemBean : mLists) {
                    brandIds.add(retailItemBean.getBrandId());
                }
                intent.putStringArrayListExtra("BRAND_IDS", brandIds);
                // The chosen member comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the supplement screen is handled; a cancel or the Bluetooth
        // search result changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String vipBean = data.getStringExtra("vipBean");
            // The member arrives as JSON under "vipBean"; a missing extra gives null and nothing
            // changes.
            SelectMemberResponse memberResponse = new Gson().fromJson(vipBean, SelectMemberResponse.class);
            if (memberResponse != null && memberResponse.getVP_C_VIP() != null) {
                SelectMemberResponse.VPCVIPBean vpcvipBean = memberResponse.getVP_C_VIP();
                if ("W".equals(vpcvipBean.getSEX())) {
                    tvMemberSex.setText(R.string.member_woman);
                } else {
                    tvMemberSex.setText(R.string.member_man);
                }
                tvMemberName.setText(vpcvipBean.getENAME());
                tvMemberPhone.setText(vpcvipBean.getMOBIL());
                llMemberInfo.setVisibility(View.VISIBLE);
                // Once a member is attached the supplement entry is hidden, and the new member is
                // used for later returns and prints.
                rllSupplementMember.setVisibility(View.GONE);
                this.memberResponse = memberResponse;
            }
        }
    }

    /**
     * Drops toasts and presenter calls still queued by print threads. The handler stays usable, so
     * a print thread that posts later does not crash; its presenter call is skipped once the
     * presenter is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
