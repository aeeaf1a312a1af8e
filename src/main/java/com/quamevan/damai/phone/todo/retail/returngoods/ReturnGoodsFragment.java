/*
 * Runs the phone refund screen for a retail return: it takes the chosen return lines, the original
 * payment lines and the amount to refund from the fragment arguments, lets the cashier refund
 * through one method at a time, and records each refund as a negative payment line. allSumRealAmt
 * is the balance still owed and shrinks with every refund, while sumRealAmt keeps the starting
 * total. Wallet refunds go through the presenter's payReturn and come back in
 * alipayWechatPaySuccess, while cash and bank refunds are recorded at once in showCashDialog.
 * Partial progress is saved through saveToLocal, and once the balance reaches zero uploadOrder
 * sends the order and uploadSucess or uploadFail opens the result screen.
 */
package com.quamevan.damai.phone.todo.retail.returngoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.pay.PaySuccessActivity;
import com.quamevan.damai.phone.todo.retail.SelectReturnProductActivity;
import com.quamevan.damai.phone.todo.retail.adapter.ExceptionReturnAdapter;
import com.quamevan.damai.phone.todo.retail.adapter.ReturnPayAdapter;
import com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.PayRefundRequest;
import com.pelmemex.commonbase.bean.http.PayRefundResponse;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.utils.AESOperator;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DocumentNumberUtil;
import com.pelmemex.commonbase.utils.PayUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * @描述: 退货界面
 */
public class ReturnGoodsFragment extends BaseDaggerFragment<ReturnGoodsPresenter> implements ReturnGoodsContract.View {


    /**
     * Request code for the guide picker; onActivityResult acts only on results carrying this code.
     */
    public static final int REQUESTGUIDE = 19;
    @Inject
    Context mContext;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.rcv_goods_info)
    RecyclerView rcvGoodsInfo;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.rll_return_info)
    RelativeLayout rllReturnInfo;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.viewLine)
    View viewLine;
    /**
     * Return order being built. In the normal path it is assigned on a pool thread in initView, so
     * it can still be null just after setup; onActivityResult checks for that before writing the
     * guide.
     */
    private Retail retail;

    /**
     * Return lines passed in from SelectReturnProductActivity; used for the item count, the
     * uploaded item rows and saveToLocal.
     */
    ArrayList<RetailItemBean> returnProInfos;
    /**
     * Refundable WeChat lines from the presenter, refreshed on each tap of that entry; onCall uses
     * only the first element. alipayLists works the same way for Alipay.
     */
    private ArrayList<RetailPayBean> wehcatLists;
    private ArrayList<RetailPayBean> alipayLists;
    /**
     * Sum getAllMoney reports for the tapped bank entry; a sum of exactly 0 refuses the refund.
     */
    private double bankMoney;

    /**
     * Sum getAllMoney reports for the tapped cash entry, also recomputed after each cash or bank
     * refund; only a negative value refuses the refund.
     */
    private double cashMoney;
    private double reservedMoney;

    /**
     * Payment lines of the original sale. canReturnMoney is set to 0 on a line after a wallet
     * refund and to -1 on matching lines after a cash or bank refund.
     */
    ArrayList<RetailPayBean> finalPayInfos;
    /**
     * Guide chosen in the guide picker; passed to initRetailItem at upload, null if no guide was
     * picked.
     */
    private MasterResponse.EMPSINFOBean empsinfoBean;
    /**
     * Last tapped refund entry; alipayWechatPaySuccess uses its type to recheck wallet
     * availability.
     */
    private MasterResponse.PAYMENTBean paymentBean;
    private ReturnPayAdapter paymentAdapter;
    private SelectMemberResponse memberInfo = null;
    /**
     * Refund methods offered: PAYMENT master entries whose type and ID both occur among the
     * original payment lines.
     */
    List<MasterResponse.PAYMENTBean> payMentList = new ArrayList<>();
    /**
     * Set only when a tap passes its check; the switch in onCall branches on it.
     */
    private String payType = "";
    /**
     * ENAME of the tapped bank or cash entry; with payType it finds the master entry in
     * showCashDialog.
     */
    private String payName = "";
    /**
     * Balance still to refund, reduced to two decimals after each refund; zero or below triggers
     * the upload.
     */
    private double allSumRealAmt;
    /**
     * Starting refund total copied in initView; stays fixed and is uploaded as the negative actual
     * amount.
     */
    private double sumRealAmt;

    List<RetailItem> retailItemList = null;
    private boolean isUploadSuccess;

    /**
     * Total quantity of the return lines from getAllNum; uploaded negated as SUM_QTY_BILL.
     */
    private int count;
    /**
     * When true, the order is rebuilt from the JSON and pay lines stored on the RetailBean (the
     * fields saveToLocal writes) instead of being created anew.
     */
    private boolean isAbnormalOrder = false;
    /**
     * Becomes true after the first refund is recorded; with a positive balance it blocks leaving
     * the screen.
     */
    private boolean isPaying = false;
    private Gson gson = new Gson();
    /**
     * Type of the last tapped entry; showCashDialog passes it to getAllMoney when rechecking
     * availability.
     */
    private String noAlipayWechat = "";
    /**
     * Groups thousands and keeps two decimals, e.g. 1234.5 shows as "1,234.50".
     */
    DecimalFormat df = new DecimalFormat("##,##0.00");

    @Inject
    public ReturnGoodsFragment() {

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_return_goods;
    }

    /**
     * Restores the screen's inputs from the arguments. Nothing is set up when the RetailBean JSON
     * or the return list is missing, and an empty return list returns before sumRealAmt is copied,
     * leaving it at 0.
     */
    @Override
    public void initView(View parent) {
        // Empty list for the normal path; the abnormal path replaces it with the pay lines already
        // saved on the RetailBean.
        reatilpayItems = new ArrayList<>();
        if (getArguments() != null) {
            returnProInfos = getArguments().getParcelableArrayList(SelectReturnProductActivity.proInfoBeans);
            finalPayInfos = getArguments().getParcelableArrayList(SelectReturnProductActivity.payInfoBean);
            String JSONRETAILINFO = getArguments().getString(SelectReturnProductActivity.RETAILINFO);
            String MEMBERBEANINFO = getArguments().getString(SelectReturnProductActivity.MEMBERBEAN);
            allSumRealAmt = getArguments().getDouble(SelectReturnProductActivity.ALLRETURNMONEY);
            isAbnormalOrder = getArguments().getBoolean(SelectReturnProductActivity.ISABNORMALORDER);
            if (!TextUtils.isEmpty(JSONRETAILINFO)) {
                retailBean = new Gson().fromJson(JSONRETAILINFO, RetailBean.class);
            }
            if (!TextUtils.isEmpty(MEMBERBEANINFO)) {
                memberInfo = new Gson().fromJson(MEMBERBEANINFO, SelectMemberResponse.class);
            }
        }
        if (retailBean != null && returnProInfos != null) {
            if (returnProInfos.size() == 0) {
                return;
            }
            // Abnormal order: the member is looked up by mobile (the answer arrives in
            // refreshVip), the order is parsed from the stored JSON and the return lines are
            // listed in an expandable panel.
            if (isAbnormalOrder) {
                //异常订单
                rllReturnInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(retailBean.getVP_C_VIP_MOBIL())) {
                    mPresenter.searchMember(retailBean.getVP_C_VIP_MOBIL());
                }
                retail = new Gson().fromJson(retailBean.getRetailJSONstr(), Retail.class);
                reatilpayItems = retailBean.getRetailUploadpayItems();
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rcvGoodsInfo.setLayoutManager(manager);
                ExceptionReturnAdapter adapter = new ExceptionReturnAdapter();
                rcvGoodsInfo.setAdapter(adapter);
                adapter.setNewData(returnProInfos);
            } else {
                // Fetching the document number and building the order in initRetail run off the
                // main thread; retail is set only when that task finishes.
                GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        String documentNumber = DocumentNumberUtil.getDocumentNumber(getActivity());
                        retail = mPresenter.initRetail(retailBean, memberInfo, returnProInfos, documentNumber);
                    }
                });
            }
            // allSumRealAmt is reduced by each refund, so the starting total is kept separately
            // here.
            sumRealAmt = allSumRealAmt;
        }
    }


    @Override
    public void initData() {
        //支付方式
        if (finalPayInfos != null && finalPayInfos.size() > 0) {
            // Cleared first so a repeated call does not duplicate rows; one row per original
            // payment line, with the divider hidden under the last row.
            llPayWay.removeAllViews();
            for (int i = 0; i < finalPayInfos.size(); i++) {
                RetailPayBean retailPayBean = finalPayInfos.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_pay, null);
                TextView tvPay = view.findViewById(R.id.tv_pay);
                TextView tvMoney = view.findViewById(R.id.tv_money);
                View viewLinew = view.findViewById(R.id.viewLine);
                viewLinew.setVisibility(i == finalPayInfos.size() - 1 ? View.GONE : View.VISIBLE);
                tvPay.setText(retailPayBean.getPAY_WAY_NAME());
                tvMoney.setText(mContext.getString(R.string.pay_kongge) + df.format(retailPayBean.getPAY_AMT()));
                llPayWay.addView(view);
            }
        }
        //退款方式
        List<String> payTypes = new ArrayList<>();
        List<Integer> payId = new ArrayList<>();
        for (RetailPayBean payBean : finalPayInfos) {
            payTypes.add(payBean.getPAY_TYPE());
            payId.add(payBean.getPAY_WAY_ID());
        }
        // Types and IDs are de-duplicated separately, so the match below tests each value on its
        // own rather than as a pair: with lines (BANK, 5) and (CASH, 7), a master entry (CASH, 5)
        // also passes.
        HashSet h = new HashSet(payTypes);
        // 转回一个list
        payTypes.clear();
        payTypes.addAll(h);

        HashSet H = new HashSet(payId);
        // 转回一个list
        payId.clear();
        payId.addAll(H);

        // Master payment list cached in shared preferences under "PAYMENT".
        List<MasterResponse.PAYMENTBean> paymentList = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        int size = paymentList.size();
        for (int i = 0; i < size; i++) {
            MasterResponse.PAYMENTBean bean = paymentList.get(i);
            if (payTypes.contains(bean.getPAYTYPE()) && payId.contains(bean.getID())) {
                payMentList.add(bean);
            }
        }
        // Uses PAYMENTBean's natural ordering, so display order comes from that class.
        Collections.sort(payMentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        paymentAdapter = new ReturnPayAdapter(R.layout.item_pay_payment1, payMentList);
        recyclerView.setAdapter(paymentAdapter);
        // Computed after the adapter is set; uploadOrder negates it.
        count = mPresenter.getAllNum(returnProInfos);
        if (isAbnormalOrder) {
            for (RetailPayItem payItem : reatilpayItems) {
                if ("ALIPAY".equals(payItem.getPAY_TYPE()) || "WECHAT".equals(payItem.getPAY_TYPE())
                        || "CASH".equals(payItem.getPAY_TYPE()) || "BANK".equals(payItem.getPAY_TYPE())) {
                    // Refund lines are stored with a negative PAY_AMT (see 0 - value below), so
                    // the absolute value is subtracted. For example, 100 still owed with an
                    // earlier ALIPAY line of -30 leaves 70. ALIPAY, WECHAT, CASH and BANK lines
                    // are deducted here.
                    allSumRealAmt = Double.parseDouble(BigDecimalUtils.subDouble(allSumRealAmt, Math.abs(payItem.getPAY_AMT()), 2));
                }
            }
            // Wallet entries are enabled only while at least one original line of that type is
            // still refundable; cash and bank entries are left as they are.
            for (MasterResponse.PAYMENTBean mpayMent : payMentList) {
                if ("ALIPAY".equals(mpayMent.getPAYTYPE())) {
                    boolean isCan = mPresenter.isCanAliPayWechetPay(finalPayInfos, "ALIPAY").size() == 0 ? false : true;
                    mpayMent.setPay(isCan);
                } else if ("WECHAT".equals(mpayMent.getPAYTYPE())) {
                    boolean isCan = mPresenter.isCanAliPayWechetPay(finalPayInfos, "WECHAT").size() == 0 ? false : true;
                    mpayMent.setPay(isCan);
                }
            }
            paymentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initEvent() {
        //选择导购
        topBar.setOnRightIvClick(v -> SelectGuideActivity.launch(ReturnGoodsFragment.this, -1, REQUESTGUIDE, "", true));
        // Leaving is refused while a balance remains and either a refund has started or the order
        // is abnormal; isGone applies the same rule.
        topBar.setOnBackClick(view -> {
            if ((allSumRealAmt > 0 && isPaying) || (isAbnormalOrder && allSumRealAmt > 0)) {
                ToastUtils.showShort(R.string.no_back);
            } else {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
        // A tap selects the entry and enables the return button only when its type passes its
        // check. A failed check disables the entry and leaves payType from an earlier selection as
        // it was; any other type does nothing.
        paymentAdapter.setOnItemCilckListener((position, ibean) -> {
            paymentBean = ibean;
            noAlipayWechat = ibean.getPAYTYPE();
            if ("ALIPAY".equals(ibean.getPAYTYPE())) {
                alipayLists = mPresenter.isCanAliPayWechetPay(finalPayInfos, "ALIPAY");
                if (alipayLists.size() == 0) {
                    ToastUtils.showShort(R.string.not_supported_alipay);
                    paymentBean.setPay(false);
                    paymentAdapter.notifyDataSetChanged();
                    return;
                }
                payType = "ALIPAY";
            } else if ("WECHAT".equals(ibean.getPAYTYPE())) {
                wehcatLists = mPresenter.isCanAliPayWechetPay(finalPayInfos, "WECHAT");
                if (wehcatLists.size() == 0) {
                    ToastUtils.showShort(R.string.not_supported_wechat);
                    paymentBean.setPay(false);
                    paymentAdapter.notifyDataSetChanged();
                    return;
                }
                payType = "WECHAT";
            } else if ("BANK".equals(ibean.getPAYTYPE())) {
                // BANK and CASH use getAllMoney for the type and entry name; BANK is refused only
                // at exactly 0, CASH only when the sum is negative.
                bankMoney = mPresenter.getAllMoney(finalPayInfos, "BANK", ibean.getENAME());
                if (bankMoney == 0) {
                    ToastUtils.showShort(R.string.bandcard_not_enough);
                    paymentBean.setPay(false);
                    paymentAdapter.notifyDataSetChanged();
                    return;
                }
                payType = "BANK";
                payName = ibean.getENAME();
            } else if ("CASH".equals(ibean.getPAYTYPE())) {
                cashMoney = mPresenter.getAllMoney(finalPayInfos, "CASH", ibean.getENAME());
                if (cashMoney < 0) {
                    ToastUtils.showShort(R.string.cash_not_enough);
                    paymentBean.setPay(false);
                    paymentAdapter.notifyDataSetChanged();
                    return;
                }
                payType = "CASH";
                payName = ibean.getENAME();
            } else {
                return;
            }
            paymentAdapter.setSelectPosition(position);
            paymentAdapter.notifyDataSetChanged();
            btnReturn.setEnabled(true);
        });
        // The return button goes through the base class's preventRepeatedClick with 1L; each case
        // re-checks its amount before opening a dialog.
        preventRepeatedClick(btnReturn, 1L, new OnCallListenter() {

            @Override
            public void onCall() {
                //退款
                switch (payType) {
                    case "ALIPAY":
                        // Only the first refundable wallet line is used per press, so each wallet
                        // refund covers one original line.
                        if (alipayLists.size() > 0 && alipayLists.get(0) != null) {
                            if (0 >= alipayLists.get(0).getCanReturnMoney()) {
                                ToastUtils.showShort(R.string.not_supported_alipay);
                                break;
                            }
                            showPayDialog(mContext.getString(R.string.alipay), alipayLists.get(0), "1");
                        }
                        break;
                    case "WECHAT":
                        if (wehcatLists.size() > 0 && wehcatLists.get(0) != null) {
                            if (0 >= wehcatLists.get(0).getCanReturnMoney()) {
                                ToastUtils.showShort(R.string.not_supported_wechat);
                                break;
                            }
                            showPayDialog(mContext.getString(R.string.wechat), wehcatLists.get(0), "2");
                        }
                        break;
                    case "BANK":
                        if (bankMoney == 0) {
                            ToastUtils.showShort(R.string.bandcard_not_enough);
                            break;
                        }
                        // Capped at the balance: bankMoney 150 with 100 still owed opens the
                        // dialog for 100. Cash below works the same way.
                        double bank = bankMoney > allSumRealAmt ? allSumRealAmt : bankMoney;
                        showCashDialog(bank);
                        break;
                    case "CASH":
                        if (cashMoney < 0) {
                            ToastUtils.showShort(R.string.cash_not_enough);
                            break;
                        }
                        double cash = cashMoney > allSumRealAmt ? allSumRealAmt : cashMoney;
                        showCashDialog(cash);
                        break;
                    case "RESERVED_SUBSTITUTE":
                        if (reservedMoney == 0) {
                            ToastUtils.showShort(R.string.reserved_not_enough);
                            break;
                        }
                        double reserved = reservedMoney > allSumRealAmt ? allSumRealAmt : reservedMoney;
                        showCashDialog(reserved);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Opens the amount dialog for a wallet refund of one original line, capped at the balance: a
     * line with 80 refundable and 50 owed refunds 50. The value passed back to onItemCashSelect is
     * not used; the request carries the capped amount. type is "1" for Alipay and "2" for WeChat
     * and is handed on to payReturn.
     */
    private void showPayDialog(String title, RetailPayBean retailPayBean, String type) {
        double reallyRetuenMoney = retailPayBean.getCanReturnMoney();
        if (reallyRetuenMoney > allSumRealAmt) {
            reallyRetuenMoney = allSumRealAmt;
        }
        double finalReallyRetuenMoney = reallyRetuenMoney;
        new MyWindowDialog().showPhonePayDialog(getActivity(), title, reallyRetuenMoney, new MyWindowDialog.SelectPayLister() {
            @Override
            public void onItemCashSelect(double value) {
                // The request is sent only when both a ping and the connectivity check succeed;
                // otherwise a toast is shown and nothing is recorded.
                if (NetworkUtils.isAvailableByPing("www.baidu.com") && NetworkUtils.isConnected()) {
                    // Refund number is the current time in milliseconds followed by 8 characters
                    // from AESOperator.getRandom.
                    String refundNo = System.currentTimeMillis() + AESOperator.getRandom(8);
                    // Converts to cents. new BigDecimal(12.34) is 1233.99999… after multiplying by
                    // 100; setScale with HALF_UP makes it 1234.00 before intValue, which would
                    // otherwise truncate to 1233.
                    int refundFenCount = new BigDecimal(finalReallyRetuenMoney).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
                    // Original line's paid amount in cents, converted the same way.
                    int totalAmount = new BigDecimal(retailPayBean.getPAY_AMT()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
                    String PAY_MERCHANT_NO = SPUtils.getInstance().getString("PAY_MERCHANT_NO");
                    // Merchant number comes from SPUtils and the pay channel from the line's
                    // PAY_WAY_ID.
                    PayRefundRequest.ParamBean paramBean = new PayRefundRequest.ParamBean(PAY_MERCHANT_NO, refundNo, retailPayBean.getOUT_TRADE_NO(), refundFenCount, totalAmount, PayUtils.getPayChanelByPayWayId(String.valueOf(retailPayBean.getPAY_WAY_ID())));
                    // On success the presenter calls alipayWechatPaySuccess with the same amount
                    // and line.
                    mPresenter.payReturn(paramBean, type, finalReallyRetuenMoney, retailPayBean);
                } else {
                    ToastUtils.showShort(R.string.net_nitfication);
                }
            }
        });
    }

    /**
     * Records a bank or cash refund locally once the dialog is confirmed, with no network call.
     * cash has already been capped at the balance in onCall, and as in showPayDialog the dialog's
     * value is not used.
     */
    private void showCashDialog(double cash) {
        new MyWindowDialog().showPhonePayDialog(getActivity(), payType, cash, new MyWindowDialog.SelectPayLister() {
            @Override
            public void onItemCashSelect(double value) {
                // The master entry must match both payType and payName; if none does, a toast is
                // shown and nothing is recorded.
                MasterResponse.PAYMENTBean paymentBean1 = null;
                for (MasterResponse.PAYMENTBean paymentBean : payMentList) {
                    if (payType.equals(paymentBean.getPAYTYPE()) && payName.equals(paymentBean.getENAME())) {
                        paymentBean1 = paymentBean;
                        break;
                    }
                }
                if (paymentBean1 == null) {
                    ToastUtils.showShort(R.string.no_pay_info);
                    return;
                }
                // Stored as a negative amount, e.g. a cash refund of 40 becomes "-40.0"; refund
                // and trade numbers stay empty.
                RetailPayItem retailPayItem = new RetailPayItem(DateTimeHelper.formatDateTime(new Date()), "", String.valueOf(0 - cash), "", paymentBean1.getPAYTYPE(), paymentBean1.getECODE(),
                        String.valueOf(paymentBean1.getID()), paymentBean1.getENAME());
                reatilpayItems.add(retailPayItem);
                isPaying = true;
                // With PAY_CHANGE at 0, uploadOrder's SUM_PAYMENT is just the sum of the pay
                // lines.
                retail.setPAY_CHANGE(0);
                allSumRealAmt = Double.parseDouble(BigDecimalUtils.subDouble(allSumRealAmt, cash, 2));
                // Balance settled uploads the order; otherwise the state is saved and the
                // selection reset for the next method.
                if (allSumRealAmt <= 0) {
                    uploadOrder(retail, reatilpayItems, retailItemList);
                } else {
                    // Every original line with the same type and name is marked -1.
                    for (RetailPayBean bean : finalPayInfos) {
                        if (paymentBean1.getPAYTYPE().equals(bean.getPAY_TYPE()) && paymentBean1.getENAME().equals(bean.getPAY_WAY_NAME())) {
                            bean.setCanReturnMoney(-1);
                        }
                    }
                    saveToLocal();

                    // Recomputed for the same type and name; the entry stays enabled only if the
                    // result is zero or more.
                    cashMoney = mPresenter.getAllMoney(finalPayInfos, noAlipayWechat, paymentBean1.getENAME());
                    paymentBean1.setPay((cashMoney >= 0) ? true : false);
                    paymentAdapter.setSelectPosition(-1);
                    paymentAdapter.notifyDataSetChanged();
                    btnReturn.setEnabled(false);
                }
            }
        });
    }

    /**
     * Presenter callback after a wallet refund succeeds. It marks the refunded original line with
     * canReturnMoney 0, lowers the balance by value, rechecks whether that wallet type still has
     * refundable lines, and records the refund as a negative pay line with the refund and trade
     * numbers from the response. Example: balance 100 and an Alipay refund of 60 leave 40, so the
     * screen stays open for another method.
     */
    @Override
    public void alipayWechatPaySuccess(PayRefundResponse.PaySuccessResponse response, String type, double value, RetailPayBean payItem) {
        //退款成功
        isPaying = true;
        payItem.setCanReturnMoney(0);
        allSumRealAmt = Double.parseDouble(BigDecimalUtils.subDouble(allSumRealAmt, value, 2));
        // paymentBean is the last tapped entry; any type other than ALIPAY is treated as WECHAT.
        String alpayType = "ALIPAY".equals(paymentBean.getPAYTYPE()) ? "ALIPAY" : "WECHAT";
        List<RetailPayBean> canBeLists = mPresenter.isCanAliPayWechetPay(finalPayInfos, alpayType);
        if (canBeLists.size() > 0) {
            paymentBean.setPay(true);
        } else {
            paymentBean.setPay(false);
        }
        paymentAdapter.setSelectPosition(-1);
        paymentAdapter.notifyDataSetChanged();
        btnReturn.setEnabled(false);

        RetailPayItem retailPayItem = new RetailPayItem(DateTimeHelper.formatDateTime(new Date()), response.getOut_refund_no(), String.valueOf(0 - value), response.getTrade_no(),
                payItem.getPAY_TYPE(), payItem.getPAY_WAY_CODE(),
                String.valueOf(payItem.getPAY_WAY_ID()), payItem.getPAY_WAY_NAME());
        // The display name follows the channel reported in the response, not the tapped entry.
        if ("WEIXINPAY".equals(response.getPay_way())) {
            retailPayItem.setRealTypeName("微信");
        } else if ("ALIPAY".equals(response.getPay_way())) {
            retailPayItem.setRealTypeName("支付宝");
        }
        // The pay line is linked to the order only once the order has an ID.
        if (retail.getID() != null) {
            retailPayItem.setDL_B_RETAIL_ID(retail.getID());
        }
        reatilpayItems.add(retailPayItem);
        // The pay line and order are written to the database at once, then saveToLocal stores the
        // full state.
        CommonDao.insertOrReplaceDaoBean(retailPayItem);
        CommonDao.insertOrReplaceDaoBean(retail);
        saveToLocal();
        if (allSumRealAmt <= 0) {
            retail.setSUM_PAYMENT(String.valueOf(0 - sumRealAmt));
            uploadOrder(retail, reatilpayItems, retailItemList);
        }
    }

    /**
     * Pay lines of this return: lines restored for an abnormal order plus each new negative refund
     * line; saved by saveToLocal and uploaded with the order.
     */
    private List<RetailPayItem> reatilpayItems;
    /**
     * Local record of this order; saveToLocal sets its status to 1 and uploadOrder sets it to 0
     * before uploading.
     */
    private RetailBean retailBean;

    /**
     * Finalises the order once the balance is settled and hands it to the presenter. Items are
     * rebuilt from returnProInfos and the selected guide, replacing whatever list was passed in.
     * Totals are negative: pay lines -60 and -40 with PAY_CHANGE 0 give SUM_PAYMENT "-100.0",
     * SUM_AMT_ACTUAL is "-" plus sumRealAmt, and SUM_QTY_BILL is the negated count.
     */
    private void uploadOrder(Retail retail, List<RetailPayItem> reatilpayItems, List<RetailItem> retailItemList) {
        if (retailItemList == null) {
            retailItemList = new ArrayList<>();
        } else {
            retailItemList.clear();
        }
        retailItemList = mPresenter.initRetailItem(returnProInfos, empsinfoBean);
        CommonDao.insertOrReplaceDaoBeanList(retailItemList);
        ArrayList<RetailSalesItem> retailSalesItemList = new ArrayList<>();
        retail.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
        retail.setSTATUSTIME(DateTimeHelper.formatDateTime(new Date()));
        // Pay lines are already negative, so this sum is the negative total refunded.
        double sumPayment = 0;
        for (RetailPayItem retailPayItem : reatilpayItems) {
            sumPayment += retailPayItem.getPAY_AMT();
        }
        retail.setSUM_PAYMENT(String.valueOf(sumPayment + retail.getPAY_CHANGE()));
        retail.setSUM_AMT_ACTUAL("-" + sumRealAmt);
        retail.setSUM_QTY_BILL(0 - count);
        // Status 0 is saved before the upload starts; the outcome arrives in uploadSucess or
        // uploadFail.
        retailBean.setStatus(0);
        CommonDao.insertOrReplaceDaoBean(retailBean);
        //上传零售单
        mPresenter.uploadRetailOrder(retail, retailItemList, reatilpayItems, retailSalesItemList);
    }

    /**
     * Each header toggles its panel and animates its arrow icon; the payment panel also toggles
     * its divider.
     */
    @OnClick({R.id.rll_pay, R.id.rll_return_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_return_info:
                if (rcvGoodsInfo.getVisibility() == View.GONE) {
                    rcvGoodsInfo.setVisibility(View.VISIBLE);
                } else {
                    rcvGoodsInfo.setVisibility(View.GONE);
                }
                CommonUtils.animation(rcvGoodsInfo, ivGoods);
                break;
            case R.id.rll_pay:
                if (llPayWay.getVisibility() == View.GONE) {
                    llPayWay.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    llPayWay.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                }
                CommonUtils.animation(llPayWay, ivPay);
                break;
        }
    }

    /**
     * uploadSucess and uploadFail differ only in the flag passed to PaySuccessActivity; both close
     * this screen afterwards.
     */
    @Override
    public void uploadSucess(List<RetailItem> retailItems) {
        isUploadSuccess = true;
        PaySuccessActivity.launch(getActivity(), new Gson().toJson(retail), isUploadSuccess, reatilpayItems, retailItems, memberInfo,
                true);
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void uploadFail(List<RetailItem> retailItems) {
        isUploadSuccess = false;
        PaySuccessActivity.launch(getActivity(), new Gson().toJson(retail), isUploadSuccess, reatilpayItems, retailItems, memberInfo,
                true);
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Writes the in-progress state so the order can be rebuilt later: status 1, the starting
     * total, the order as JSON and the pay lines go onto the RetailBean. Each return line and
     * original payment line is then linked to the RetailBean's ID, so the RetailBean is saved
     * before the loops that read that ID.
     */
    private void saveToLocal() {
        retailBean.setStatus(1);
        retailBean.setSumRealAmt(sumRealAmt);
        String jsonStr = gson.toJson(retail);
        retailBean.setRetailJSONstr(jsonStr);
        retailBean.setRetailUploadpayItems(reatilpayItems);
        CommonDao.insertOrReplaceDaoBean(retailBean);
        for (RetailItemBean bean : returnProInfos) {
            bean.setRETAIL_ID(retailBean.getID());
            CommonDao.insertOrReplaceDaoBean(bean);
        }
        for (RetailPayBean bean : finalPayInfos) {
            bean.setRETAIL_ID(retailBean.getID());
            CommonDao.insertOrReplaceDaoBean(bean);
        }
    }

    /**
     * Presenter callback for searchMember. The member is stored; without a first account entry the
     * order is left untouched, otherwise that account's card code and group name and the member's
     * points are copied onto the order.
     */
    @Override
    public void refreshVip(SelectMemberResponse memberInfo) {
        this.memberInfo = memberInfo;

        if (this.memberInfo.getVP_C_VIP_ACC() == null || this.memberInfo.getVP_C_VIP_ACC().isEmpty()
                || this.memberInfo.getVP_C_VIP_ACC().get(0) == null) {
            return;
        }
        //会员卡号（ECODE）
        retail.setVP_C_VIP_ECODE(this.memberInfo.getVP_C_VIP_ACC().get(0).getECODE());
        //会员的积分
        retail.setVIP_INTE(String.valueOf(this.memberInfo.getVP_C_VIP().getINTE()));
        //VIP_LEVEL
        retail.setVIP_LEVEL(this.memberInfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPEGROUP().getENAME());
    }

    /**
     * A guide result is applied only when its position is -1, as requested at launch, the order
     * exists and the guide JSON parsed. The guide is also kept for the item rows built at upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTGUIDE) {
                int position = data.getIntExtra("SELECTPOSITION", -1);
                MasterResponse.EMPSINFOBean getSelectGuide = new Gson().fromJson(data.getStringExtra("SELECTGUIDE"), MasterResponse.EMPSINFOBean.class);
                if (position == -1 && retail != null && getSelectGuide != null) {
                    empsinfoBean = getSelectGuide;
                    retail.setCP_C_EMP_ID(String.valueOf(getSelectGuide.getID()));
                    retail.setCP_C_EMP_ECODE(String.valueOf(getSelectGuide.getECODE()));
                    retail.setCP_C_EMP_ENUMNO(String.valueOf(getSelectGuide.getENUMNO()));
                    retail.setCP_C_EMP_ENAME(String.valueOf(getSelectGuide.getENAME()));
                    retail.setCP_C_SALER_ID(String.valueOf(getSelectGuide.getID()));
                }
            }
        }
    }

    /**
     * Applies the same leave rule as the back button: shows a toast and returns false while
     * leaving must be blocked.
     */
    public boolean isGone() {
        boolean isGone = true;
        if ((allSumRealAmt > 0 && isPaying) || (isAbnormalOrder && allSumRealAmt > 0)) {
            ToastUtils.showShort(R.string.no_back);
            isGone = false;
        }
        return isGone;
    }

}
