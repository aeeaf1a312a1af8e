/*
 * Runs the payment screen for one retail sale. It takes the basket, member and promotion-engine
 * result from the fragment arguments, or restores an interrupted sale from the local database. It
 * then records each tender as a RetailPayItem until nothing is left to pay. Coupons and point
 * redemption lower the balance, and their money is spread across product lines by price share,
 * followed by a rounding adjustment pass. refreshNeedPay is the hub: every tender, coupon or
 * points change recomputes the balance, and once it reaches zero it starts coupon write-off, the
 * points-flow update or the order upload through the presenter. The presenter's callbacks then
 * open the result screen and finish the activity. Before an online payment starts, its pending
 * item and the draft bill are saved, so recoveryRetail can later query that trade number.
 */
package com.quamevan.damai.phone.todo.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.pay.adapter.PayMentAdapter;
import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.RetailSalesItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.event.BackEvent;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.PayMirCopayResponse;
import com.pelmemex.commonbase.bean.http.PayQueryOrderResponse;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.manager.DbManager;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.utils.AESOperator;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.PayUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.pelmemex.commonbase.utils.WindowDialog;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity;

import gen.dao.RetailDao;
import gen.dao.RetailPayItemDao;
import gen.dao.TemporaryRetailDao;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves as the view side of the pay contract. Network work such as payment, order query, coupon
 * write-off, points flow and upload goes through mPresenter, and results come back through the
 * overridden callbacks in this class.
 */
public class PayFragment extends BaseDaggerFragment<PayPresenter> implements PayContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Set in onCreateView and released in onDestroyView, so bound views must not be touched after
     * the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rlout_top)
    RelativeLayout rloutTop;
    @BindView(R.id.rlout_money)
    RelativeLayout rloutMoney;
    @BindView(R.id.llout_time)
    LinearLayout lloutTime;
    @BindView(R.id.rcv_payment)
    RecyclerView rcvPayment;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rlout_btn)
    RelativeLayout rloutBtn;
    @BindView(R.id.llout_pay_top)
    LinearLayout lloutPayTop;
    @BindView(R.id.llout_pay_info)
    LinearLayout lloutPayInfo;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;//显示优推优惠信息
    @BindView(R.id.tv_discount_detail)
    TextView tvDiscountDetail;//显示优推优惠信息
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;//优惠券
    @BindView(R.id.iv_integral)
    ImageView ivIntegral;//积分抵现


    SelectMemberResponse vpInfo = null;//会员信息
    /**
     * Working basket. Sharing points or coupons writes into its SKUs, and splitting a line appends
     * a clone, so it can grow longer than the basket that was passed in.
     */
    List<CashierProductBean> cashierProductBeanList = null; //商品信息的有序列表
    /**
     * Snapshot of the basket before any coupon sharing. shareCouPonDisAmount rebuilds the working
     * list from it when coupons must be shared again from scratch.
     */
    List<CashierProductBean> copyCashierProductBeanList = null; //用于重新计算优惠券
    /**
     * Kept so that it can be written into the draft bill and turned into sales-promotion rows when
     * the order is uploaded.
     */
    PosEngineResponse posEngineResponse = null;
    List<PosEngineResponse.OptimalDisBean> optimalDisBeanList = null;
    /**
     * Tender types shown in the list. Filled once by initPayMent, with points and voucher types
     * removed because those are applied through their icons instead.
     */
    List<MasterResponse.PAYMENTBean> payMentList = new ArrayList<>();//收退款方式列表
    PayMentAdapter payMentAdapter = null;
    /**
     * Set when the pay button is pressed. startOnlinePayment copies its type, code, ID, name and
     * extend type into the pending item.
     */
    MasterResponse.PAYMENTBean currentPayMent = null;
    /**
     * The online payment now in progress, saved with STATE 0. It is filled and reset to null by
     * paySuccess, queryPaySuccess or a matching payFail.
     */
    RetailPayItem currentRetailPayItem = null;
    Retail retail=null;
    List<RetailItem> retailItemList = null;
    List<RetailPayItem> retailPayItemList = null;
    List<RetailSalesItem> retailSalesItemList = null;
    /**
     * Sum of list price × quantity. It goes to the points request alongside needPay.
     */
    double originalPrice = 0;
    /**
     * Receivable total from current prices. refreshNeedPay takes it as a parameter and subtracts
     * only from its local copy, so this field keeps the full total and each refresh starts again
     * from it.
     */
    double needPay = 0;//应付金额
    /**
     * Balance still owed after tenders, points and coupons. It seeds the payment dialogs and caps
     * point and coupon amounts.
     */
    double waitPay = 0;//待支付金额
    /**
     * Two-decimal format used for every amount shown on screen.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Request code for the camera scanner result handled in onActivityResult.
     */
    public final static int REQUESTFORPAYCODE = 20;
    /**
     * Request code for the PDA scanner result.
     */
    public final static int REQUESTFORPAYCODEPDA = 22;
    public final static int REQUESTFORECOUPON=87;//选择优惠券
    /**
     * Argument key for the member JSON.
     */
    public final static String VIPINFO = "VIPINFO";
    /**
     * Argument key for the basket JSON.
     */
    public final static String PRODUCTINFO = "PRODUCTINFO";
    /**
     * Argument key for the promotion-engine JSON.
     */
    public final static String OPTIMALDIS = "OPTIMALDIS";
    /**
     * Argument key for the retail JSON. Its presence decides between a fresh sale and recovery in
     * initView.
     */
    public final static String RETAILINFO = "RETAILINFO";

    /**
     * Amount confirmed in the input dialog. It is kept in a field because it is needed again after
     * the scanner activity returns.
     */
    public double paymoney = 0;
    /**
     * Chosen points offer. computingIntegral rewrites its MAX_AMOUNT and INTE to fit the balance,
     * so it no longer holds the offer's original values.
     */
    SelectInteTypeResponse.InteTypeBean selectedInteTypeBean = null;
    /**
     * Coupons currently applied. Each one's realDis is subtracted in refreshNeedPay and becomes a
     * voucher tender at upload.
     */
    List<SelectCoupon> selectCouponList = new ArrayList<>();
    /**
     * Decimal places used when rounding shared amounts and points; set by initShareConfig.
     */
    int bigDecimalScale = 0;
    /**
     * Rounding mode paired with bigDecimalScale; set by initShareConfig.
     */
    int bigDecimalRound = BigDecimal.ROUND_HALF_UP;
    /**
     * Smallest amount at the configured scale (0.01, 0.1 or 1). The adjustment loops move shares
     * in steps of this size.
     */
    double differential = 0.0d;
    /**
     * Draft copy of the bill in the database, or null when none was found. Every draft save checks
     * for null first.
     */
    private TemporaryRetail temporaryRetail=null;
    @Inject
    public PayFragment(){}


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_pay;
    }

    /**
     * Binds the ButterKnife fields to the view built by the base class from provideContentViewId.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initShareConfig runs first because the sharing code reached from refreshNeedPay and
     * recoveryRetail reads the rounding fields. A RETAILINFO argument starts a fresh sale; without
     * it the last interrupted sale is restored. initPayMent runs in every case.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        initShareConfig();
        if (getArguments() != null) {
                if (!TextUtils.isEmpty(getArguments().getString(RETAILINFO))) {
                    // The sale header arrives as JSON. Its bill number is used below to find the
                    // draft record.
                    retail=(Retail) new Gson().fromJson(getArguments().getString(RETAILINFO),Retail.class);
                    WhereCondition whereCondition= TemporaryRetailDao.Properties.BillNo.eq(retail.getBILL_NO());
                    List<TemporaryRetail> temporaryRetailList=null;
                    try {
                        temporaryRetailList=DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class,whereCondition);
                        // If no draft exists, get(0) throws, the exception is caught, and
                        // temporaryRetail stays null, so all later draft saves are skipped.
                        temporaryRetail= temporaryRetailList.get(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                if (!TextUtils.isEmpty(getArguments().getString(VIPINFO))) {
                    vpInfo = new Gson().fromJson(getArguments().getString(VIPINFO), SelectMemberResponse.class);
                }

                // A String stored under PRODUCTINFO is Serializable, so this check passes for the
                // JSON string read on the next lines.
                if (getArguments().getSerializable(PRODUCTINFO) != null) {
                    cashierProductBeanList = new ArrayList<>();
                    // The copy holds clones, so shares written into the working list later do not
                    // reach it. If a clone fails, that line is missing from the copy.
                    copyCashierProductBeanList=new ArrayList<>();
                    Type type = new TypeToken<ArrayList<CashierProductBean>>() {
                    }.getType();
                    cashierProductBeanList.addAll((ArrayList<CashierProductBean>) new Gson().fromJson(getArguments().getString(PRODUCTINFO), type));
                    for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                        try {
                            copyCashierProductBeanList.add(cashierProductBean.clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (!TextUtils.isEmpty(getArguments().getString(OPTIMALDIS))) {
                    posEngineResponse = new Gson().fromJson(getArguments().getString(OPTIMALDIS),PosEngineResponse.class);
                    // A missing or empty engine result leaves an empty optimal-discount list
                    // rather than null.
                    if (posEngineResponse == null || posEngineResponse.getOptimal_dis() == null
                            || posEngineResponse.getOptimal_dis().size() == 0) {
                        optimalDisBeanList = new ArrayList<>();
                    } else {
                        optimalDisBeanList = posEngineResponse.getOptimal_dis();
                    }
                } else {
                    optimalDisBeanList = new ArrayList<>();
                }

                // Both totals accumulate line by line and are rounded to two decimals at each
                // step. Example: 2 × 19.90 + 1 × 5.00 gives needPay 44.80.
                for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                    needPay = new BigDecimal(needPay).add(new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).multiply(new BigDecimal(cashierProductBean.getQty()))).
                            setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    originalPrice = new BigDecimal(originalPrice).add(new BigDecimal(cashierProductBean.getSku().getPriceList()).multiply(new BigDecimal(cashierProductBean.getQty()))).
                            setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                // Before any tender the whole receivable is owed. tvMoney shows it unformatted
                // until refreshNeedPay formats it.
                waitPay = needPay;
                tvMoney.setText(String.valueOf(needPay));
                // Tenders already saved for this retail ID are loaded first. If they already cover
                // the total, the refresh below can complete the sale at once.
                initRetailPayItemList();
                refreshNeedPay(needPay, retailPayItemList);

            }else
            {
                recoveryRetail();
            }


        }


        initPayMent();
    }


    /**
     * Maps the retail.carryway setting to the scale, rounding mode and step used for shared
     * amounts and points. Example: "5" gives scale 1 with HALF_UP and step 0.1, so a share of 3.27
     * becomes 3.3; "3" gives scale 0 with ROUND_DOWN, so 3.78 becomes 3. Any value not listed
     * falls back to two decimals with HALF_UP.
     */
    private void initShareConfig() {
        String code = SPUtils.getInstance().getString("retail.carryway");
        switch (code) {
            case "1": //精确到分，四舍五入
                bigDecimalScale = 2;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                differential = 0.01;
                break;
            case "2"://精确到元，四舍五入
                bigDecimalScale = 0;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                differential = 1;
                break;
            case "3"://精确到元，直接截取
                bigDecimalScale = 0;
                bigDecimalRound = BigDecimal.ROUND_DOWN;
                differential = 1;
                break;
            case "4"://精确到元，进位
                bigDecimalScale = 0;
                bigDecimalRound = BigDecimal.ROUND_UP;
                differential = 1;
                break;
            case "5"://精确到角，四舍五入
                bigDecimalScale = 1;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                differential = 0.1;
                break;
            case "6"://精确到角，直接截取
                bigDecimalScale = 1;
                bigDecimalRound = BigDecimal.ROUND_DOWN;
                differential = 0.1;
                break;
            default://默认精确到分，四舍五入
                bigDecimalScale = 2;
                bigDecimalRound = BigDecimal.ROUND_HALF_UP;
                differential = 0.01;
        }
    }


    /**
     * Reads the cached tender types saved under the "PAYMENT" key. When C_PAYWAY_IDS is set, it
     * keeps only the types whose ID appears in that comma-separated list.
     */
    private void initPayMent() {
        List<MasterResponse.PAYMENTBean> paymentBeans = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("C_PAYWAY_IDS", ""))) {
            String c_payway_ids[] = SPUtils.getInstance().getString("C_PAYWAY_IDS", "").split(",");
            if (c_payway_ids != null && c_payway_ids.length != 0) {
                // An ID that does not parse as an integer throws inside the try and is skipped.
                // The break stops at the first type with that ID.
                for (String payId : c_payway_ids) {
                    for (MasterResponse.PAYMENTBean paymentBean : paymentBeans) {
                        try {
                            if (paymentBean.getID() == Integer.valueOf(payId)) {
                                payMentList.add( paymentBean);
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // If the list of IDs matched nothing, every cached type is offered instead.
            if (payMentList.size() == 0 && paymentBeans != null && paymentBeans.size() != 0) {
                payMentList.addAll(paymentBeans);
            }

        } else {
            payMentList.addAll(paymentBeans);
        }

        // Removes duplicates using PAYMENTBean equality, so an ID listed twice in C_PAYWAY_IDS
        // shows up once.
        List<MasterResponse.PAYMENTBean> tempList = new ArrayList<>();
        for (MasterResponse.PAYMENTBean d : payMentList) {
            if (!tempList.contains(d)) {
                tempList.add(d);
            }
        }
        payMentList = tempList;
        Collections.sort(payMentList);//按顺序排列

        //没有可用的支付方式
        if (payMentList == null || payMentList.size() == 0) {
            WindowDialog noPayType = new WindowDialog();
            noPayType.showTipDialog(getActivity(), getString(R.string.no_pay_way), "", new WindowDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }, 0.8, 0.3);
        }

        // Points and voucher types are taken out of the list and shown as icons. The points icon
        // appears only when a member is present. The i-- makes up for the shift that remove
        // causes.
        for (int i = 0; i < payMentList.size(); i++) {
            if ("INTEGRAL".equals(payMentList.get(i).getPAYTYPE())
                    || "VOUCHER".equals(payMentList.get(i).getPAYTYPE())) {
                if ("VOUCHER".equals(payMentList.get(i).getPAYTYPE())){
                    ivCoupon.setVisibility(View.VISIBLE);
                }
                if (vpInfo != null&&"INTEGRAL".equals(payMentList.get(i).getPAYTYPE())) {
                    ivIntegral.setVisibility(View.VISIBLE);
                }
                payMentList.remove(i);
                i--;
            }
        }

        // Nested scrolling is turned off so the list scrolls with the surrounding ScrollView,
        // which is then moved back to the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcvPayment.setLayoutManager(linearLayoutManager);
        payMentAdapter = new PayMentAdapter(R.layout.item_pay_payment, payMentList);
        rcvPayment.setAdapter(payMentAdapter);
        rcvPayment.setHasFixedSize(true);
        rcvPayment.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Each click stream keeps only the first click per second, which guards against duplicate
     * payments or dialogs from fast taps.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        RxView.clicks(ivIntegral).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Asks the presenter for point-redemption offers, passing the member, the
                        // receivable and list totals, and the basket.
                        mPresenter.requestMemberPointActive(vpInfo,needPay,originalPrice,cashierProductBeanList);
                    }
                });

        RxView.clicks(ivCoupon).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The chosen coupon comes back as JSON in onActivityResult under
                        // REQUESTFORECOUPON.
                        SelectCouponActivity.launch(PayFragment.this,vpInfo,cashierProductBeanList,retail,selectCouponList,REQUESTFORECOUPON);
                    }
                });
        // tvDiscountDetail has a second subscription below, so one click shows this toast and also
        // opens the discount-detail dialog.
        RxView.clicks(tvDiscountDetail).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ToastUtils.showShort("敬请期待");
                    }
                });
        RxView.clicks(btnPay).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A selected position of -1 means no tender is chosen. Any exception
                        // thrown while opening the payment dialog is swallowed here.
                        if (payMentAdapter != null) {
                            if (payMentAdapter.getSelectPosition() != -1) {
                                currentPayMent = payMentList.get(payMentAdapter.getSelectPosition());
                                try {
                                    showPaymentDialog(currentPayMent);
                                } catch (Exception e) {

                                }
                            } else {
                                ToastUtils.showShort("请选择支付方式");
                            }
                        }
                    }
                });
        RxView.clicks(tvDiscountDetail).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //优惠明细显示
                        showDiscountDetail();
                    }
                });
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Reuses the EventBus handler with a null event; the handler does not read
                        // its argument.
                        backEvent(null);
                    }
                });
    }


    /**
     * Without a saved retail ID there can be no stored tenders, so the list starts empty. If the
     * query throws, the field keeps its earlier value.
     */
    private void initRetailPayItemList() {
        if (retail.getID() != null) {
            WhereCondition condition = RetailPayItemDao.Properties.DL_B_RETAIL_ID.eq(retail.getID());
            try {
                List<RetailPayItem> itemList = CommonDao.selectDaoBeanWhereCondition(RetailPayItem.class, condition);
                if (itemList != null && itemList.size() != 0) {
                    retailPayItemList = itemList;
                } else {
                    retailPayItemList = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            retailPayItemList = new ArrayList<>();
        }
    }

    /**
     * The parameter shadows the field, so the subtractions below work on a copy. Example: total
     * 100, a cash tender of 30, a pending online item (skipped), points worth 10 and a coupon of
     * 15 leave waitPay 45. At zero or below, waitPay is clamped to 0 and completion starts:
     * write-off if any coupon needs it, otherwise the points-flow update, otherwise the upload.
     */
    private void refreshNeedPay(double needPay, List<RetailPayItem> retailPayItemList) {

        // The draft is saved before any completion call, so a recovered sale sees the current
        // points and coupons.
        reSaveTemPoraryRetail();
        if (retailPayItemList == null || retailPayItemList.size() == 0) {
            lloutPayTop.setVisibility(View.GONE);
            lloutPayInfo.setVisibility(View.GONE);
        } else {
            lloutPayTop.setVisibility(View.VISIBLE);
            lloutPayInfo.setVisibility(View.VISIBLE);
            // The summary rows are rebuilt on each call, starting with a row for the full total.
            lloutPayInfo.removeAllViews();
            //所有金额
            View v = getLayoutInflater().inflate(R.layout.item_pay_info, null);
            TextView tvName = v.findViewById(R.id.tv_name);
            TextView tvAmount = v.findViewById(R.id.tv_amount);
            tvName.setText(R.string.all_momey);
            tvAmount.setText(" ￥" + decimalFormat.format(needPay));
            lloutPayInfo.addView(v);
            for (RetailPayItem retailPayItem : retailPayItemList) {
                // STATE 0 marks a payment still pending; such an item is neither shown nor
                // subtracted until it succeeds.
                if (retailPayItem.getSTATE() == 0) {
                    continue;
                }
                View view = getLayoutInflater().inflate(R.layout.item_pay_info, null);
                TextView txtName = view.findViewById(R.id.tv_name);
                TextView txtAmount = view.findViewById(R.id.tv_amount);
                txtName.setText(retailPayItem.getPAY_WAY_NAME());
                //实收金额减去支付
                needPay = new BigDecimal(needPay).subtract(new BigDecimal(retailPayItem.getPAY_AMT())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                txtAmount.setText(" ￥" + decimalFormat.format(retailPayItem.getPAY_AMT()));
                lloutPayInfo.addView(view);
            }
        }

        // MAX_AMOUNT here is the value computingIntegral capped to the balance when the offer was
        // chosen.
        if (selectedInteTypeBean != null) {
            needPay = new BigDecimal(needPay).subtract(new BigDecimal(selectedInteTypeBean.getMAX_AMOUNT())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        if (selectCouponList != null && selectCouponList.size() != 0) {
            for (SelectCoupon coupon : selectCouponList) {
                needPay = new BigDecimal(needPay).subtract(new BigDecimal(coupon.getRealDis())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }

        if (needPay > 0) {
            waitPay = needPay;
            tvMoney.setText(decimalFormat.format(waitPay));
        } else {
            boolean isNeedWriteOff = false;
            waitPay = 0;
            tvMoney.setText(decimalFormat.format(waitPay));
            if (selectCouponList != null && selectCouponList.size() != 0) {
                for (SelectCoupon coupon : selectCouponList) {
                    // A coupon with write-off status 1 sends the sale through presenter write-off;
                    // writeOffCouponSuccess then continues with the points or upload step.
                    if (coupon.getWriteOffStatus() == 1) {
                        isNeedWriteOff = true;
                    }
                }
            }
            if (isNeedWriteOff) { //需要核销
                mPresenter.writeOfCoupns(selectCouponList,retail,vpInfo);
            } else {
                if (selectedInteTypeBean == null) {
                    uploadRetailOrder();
                } else {
                    mPresenter.updateInteFlow(selectedInteTypeBean,vpInfo, retail.getBILL_NO());
                }
            }
        }

        // The discount label is refreshed on every call, so clearing points or coupons hides it
        // again.
        refreshDiscountDescription    ();
    }


    /**
     * Stores the engine result, points offer and coupons in the draft as JSON. Points and coupons
     * are stored as "" when absent, and recoveryRetail skips empty strings. A null engine result
     * leaves the previous value in place.
     */
    private void reSaveTemPoraryRetail(){
        if (temporaryRetail==null) return;
        Gson gson=new Gson();
        if (posEngineResponse!=null){
            temporaryRetail.setEngineResponseJSONstr(gson.toJson(posEngineResponse));
        }

        temporaryRetail.setInteJSONstr(selectedInteTypeBean!=null?gson.toJson(selectedInteTypeBean):"");
        if (selectCouponList!=null&&selectCouponList.size()!=0)
            temporaryRetail.setCouponJsonStr(gson.toJson(selectCouponList));
        else
            temporaryRetail.setCouponJsonStr("");
        DaoService.insertOrReplaceDaoBean(temporaryRetail);
    }


    /**
     * An empty offer list shows a toast and stops. In the dialog, -1 does nothing, index 0 clears
     * the current offer, and any other index picks that element of getInteType(). When
     * pos.needVerifyCode is set, choosing an offer sends an SMS through the presenter instead of
     * applying it at once.
     */
    @Override
    public void showInteTypeDialog(SelectInteTypeResponse interTypeResponse) {

        if (interTypeResponse == null || interTypeResponse.getInteType() == null ||
                interTypeResponse.getInteType().size() == 0) {
            ToastUtils.showShort(R.string.no_inte_active);
            return;
        }
        MyWindowDialog myWindowDialog = new MyWindowDialog();
        myWindowDialog.showIntegralCashDialog(getActivity(), interTypeResponse.getInteType(),
                selectedInteTypeBean, new MyWindowDialog.SelectIntegralLister() {
                    @Override
                    public void onItemSelect(int position) {
                        if (position == -1) {

                        } else {
                            if (position == 0) {
                                clearSelectInteTypeBean();
                            } else {
                                boolean needVerifyCode = SPUtils.getInstance().getBoolean("pos.needVerifyCode", false);
                                if (needVerifyCode) {
                                    mPresenter.sendingMsm(vpInfo ,interTypeResponse.getInteType().get(position));
                                } else {
                                    if (selectedInteTypeBean != null) {
                                        // The old offer's amount is added back to waitPay before
                                        // the new one is sized. Example: waitPay 40 with an old
                                        // offer of 10 becomes 50, so a new offer of 60 is capped
                                        // to 50.
                                        waitPay = new BigDecimal(waitPay).add(new BigDecimal(selectedInteTypeBean.getMAX_AMOUNT())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    }
                                    selectedInteTypeBean = interTypeResponse.getInteType().get(position);
                                    computingIntegral(selectedInteTypeBean);
                                    refreshNeedPay(needPay, retailPayItemList);
                                }
                            }
                        }
                    }
                },vpInfo.getVP_C_VIP_ACC().get(0).getINTE());
    }


    /**
     * Cash, bank and online tenders are handled differently. Cash and bank are recorded as soon as
     * the dialog is confirmed; every other type must first pass canCreatOnlinePay and then goes to
     * scanning.
     */
    private void showPaymentDialog(final MasterResponse.PAYMENTBean paymentBean) {
        if (paymentBean.getPAYTYPE().equals("CASH")) {
            MyWindowDialog payMoney = new MyWindowDialog();
            payMoney.showCashDialog(getActivity(), waitPay, new MyWindowDialog.SelectCashLister() {
                @Override
                public void onItemCashSelect(double money, double give) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    RetailPayItem retailPayItem = new RetailPayItem();
                    // Change is recorded on the sale, and the tender keeps only what stays in the
                    // till. Example: balance 87.50 and 100 handed over gives change 12.50 and a
                    // tender of 87.50.
                    if (give > 0) {
                        retail.setPAY_CHANGE(give);
                        //找零主要是针对现金，所以找零处理只在现金中
                        retailPayItem.setPAY_AMT(new BigDecimal(money).subtract(new BigDecimal(give)).
                                setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    } else {
                        retailPayItem.setPAY_AMT(money);
                    }
                    retailPayItem.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
                    retailPayItem.setPAY_TYPE(paymentBean.getPAYTYPE());
                    retailPayItem.setPAY_WAY_CODE(paymentBean.getECODE());
                    retailPayItem.setPAY_WAY_ID(String.valueOf(paymentBean.getID()));
                    retailPayItem.setPAY_WAY_NAME(paymentBean.getENAME());
                    retailPayItem.setSTATE(1);
                    retailPayItem.setDL_B_RETAIL_ID(retail.getID());
                    // The tender is saved before it is added to the list, so the refresh that
                    // follows and any later reload agree.
                    CommonDao.insertOrReplaceDaoBean(retailPayItem);
                    retailPayItemList.add(retailPayItem);
                    refreshNeedPay(needPay, retailPayItemList);
                }
            });
        } else {
            boolean canDo = false;
            if (paymentBean.getPAYTYPE().equals("BANK")) {
                canDo = true;
            } else {
                // Any type other than CASH or BANK is treated as an online payment and is subject
                // to the one-mobile-payment rule.
                canDo = canCreatOnlinePay();
            }
            if (canDo) {
                MyWindowDialog myWindowDialog = new MyWindowDialog();
                myWindowDialog.showInputMomeyDialog(getActivity(), paymentBean, waitPay,
                        new MyWindowDialog.InputMoneyListener() {
                            @Override
                            public void onConfirm(double money) {
                                // The amount is kept in paymoney because the scan result arrives
                                // later in onActivityResult.
                                paymoney = money;
                                if (paymentBean.getPAYTYPE().equals("BANK")) {
                                    RetailPayItem retailPayItem = new RetailPayItem();
                                    retailPayItem.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
                                    retailPayItem.setPAY_AMT(money);
                                    retailPayItem.setPAY_TYPE(paymentBean.getPAYTYPE());
                                    retailPayItem.setPAY_WAY_CODE(paymentBean.getECODE());
                                    retailPayItem.setPAY_WAY_ID(String.valueOf(paymentBean.getID()));
                                    retailPayItem.setPAY_WAY_NAME(paymentBean.getENAME());
                                    retailPayItem.setSTATE(1);
                                    retailPayItem.setDL_B_RETAIL_ID(retail.getID());
                                    CommonDao.insertOrReplaceDaoBean(retailPayItem);
                                    retailPayItemList.add(retailPayItem);
                                    refreshNeedPay(needPay, retailPayItemList);
                                } else {
                                    //打开扫码
                                    openCamera(paymentBean);
                                }
                            }
                        });
            } else {
                ToastUtils.showShort(R.string.cant_create_onlinepay);
            }
        }
    }

    /**
     * When pos.DmMobilePayOneType is on, a completed item (STATE 1) that carries an OUT_TRADE_NO
     * blocks a second online payment. Only online items get an OUT_TRADE_NO in this class.
     */
    private boolean canCreatOnlinePay() {
        //只允许一笔移动支付
        if (SPUtils.getInstance().getBoolean("pos.DmMobilePayOneType", false)) {
            for (RetailPayItem item : retailPayItemList) {
                if (!TextUtils.isEmpty(item.getOUT_TRADE_NO()) && item.getSTATE() == 1) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * The CAMERA permission is requested through the NeedPermission aspect. With USE_PDA set, the
     * PDA scanner handles every type; otherwise only ALIPAY and WECHAT open the camera scanner,
     * and other types do nothing here.
     */
    @NeedPermission(requestCode = 102, value = "android.permission.CAMERA")
    private void openCamera(MasterResponse.PAYMENTBean paymentBean) {
        if (SPUtils.getInstance().getBoolean("USE_PDA", false)) {
            PdaScanActivity.launch(getActivity(), PayFragment.this, paymoney,REQUESTFORPAYCODEPDA);
        } else {
            if (paymentBean.getPAYTYPE().equals("ALIPAY")
                    || paymentBean.getPAYTYPE().equals("WECHAT")) {
                Intent intent = new Intent(getActivity(), VCaptureActivity.class);
                startActivityForResult(intent, REQUESTFORPAYCODE);
            }
       }
    }

    /**
     * Builds the label from whichever of coupons and points are in use and their combined amount.
     * Example: a coupon of 15 plus points worth 10 gives "已使用优惠券、积分抵现,共优惠25.00元". With neither,
     * the label and its detail link are hidden.
     */
    private void refreshDiscountDescription() {
        boolean isUseCouPons = (selectCouponList != null && selectCouponList.size() != 0 ? true : false);
        String discountDescription = "";
        if (isUseCouPons && selectedInteTypeBean != null) {
            discountDescription = discountDescription + "已使用优惠券、积分抵现,";
        } else if (isUseCouPons) {
            discountDescription = discountDescription + "已使用优惠券,";
        } else if (selectedInteTypeBean != null) {
            discountDescription = discountDescription + "已使用积分抵现,";
        }
        //计算优惠金额
        if (isUseCouPons || selectedInteTypeBean != null) {
            discountDescription = discountDescription + "共优惠";
            double discountAmount = 0.0d;
            if (selectedInteTypeBean != null) {
                discountAmount = new BigDecimal(discountAmount).add(new BigDecimal(selectedInteTypeBean.getMAX_AMOUNT())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            if (selectCouponList != null && selectCouponList.size() != 0) {
                for (SelectCoupon coupon : selectCouponList) {
                    discountAmount = new BigDecimal(discountAmount).add(new BigDecimal(coupon.getRealDis())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            }

            discountDescription = discountDescription + decimalFormat.format(discountAmount);
            discountDescription  = discountDescription + "元";
        }
        if (!TextUtils.isEmpty(discountDescription)) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscountDetail.setVisibility(View.VISIBLE);
            tvDiscount.setText(discountDescription);
        } else {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountDetail.setVisibility(View.GONE);
        }

    }

    /**
     * 计算积分
     *
     * @param selectedInteTypeBean
     */
    private void computingIntegral(SelectInteTypeResponse.InteTypeBean selectedInteTypeBean) {
        //1先计算传入数值对应积分比例
        double consume = new BigDecimal(selectedInteTypeBean.getMAX_AMOUNT()).
                divide(new BigDecimal(selectedInteTypeBean.getDISAMT()), 8, BigDecimal.ROUND_HALF_UP).
                multiply(new BigDecimal(selectedInteTypeBean.getINTE())).
                setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

       // consume scales INTE by MAX_AMOUNT/DISAMT, so it is the points the full amount costs. If
       // the balance covers MAX_AMOUNT, INTE becomes consume. Otherwise both are scaled down by
       // balance/MAX_AMOUNT. Example: MAX_AMOUNT 20 costing 2000 points with balance 15 gives
       // ratio 0.75, MAX_AMOUNT 15 and INTE 1500. A zero DISAMT makes the first divide throw.
       if (waitPay >= selectedInteTypeBean.getMAX_AMOUNT()) {
           selectedInteTypeBean.setINTE(consume);
       } else {
           BigDecimal d = null;
           try {
               // A zero MAX_AMOUNT makes this divide throw; the catch turns the ratio into 0, so
               // no points are charged.
               d = new BigDecimal(waitPay).divide(new BigDecimal(selectedInteTypeBean.getMAX_AMOUNT()),8,BigDecimal.ROUND_HALF_UP);
           } catch (Exception e) {
               d = new BigDecimal(0);
           }
           selectedInteTypeBean.setMAX_AMOUNT(waitPay);
           selectedInteTypeBean.setINTE(d.multiply(new BigDecimal(consume)).setScale(bigDecimalScale, bigDecimalRound).doubleValue());
       }
        // The sale header carries the points used; clearSelectInteTypeBean resets it to "".
        retail.setCONSUME_SCORE(String.valueOf(selectedInteTypeBean.getINTE()));

    }

    /**
     * 分摊积分和抵现金额
     * @param selectedInteTypeBean
     */
    private void sharePointsAndAmount(SelectInteTypeResponse.InteTypeBean selectedInteTypeBean) {
        // Runs only from uploadRetailOrder, after the balance is settled. Pass one gives each unit
        // a share of the points amount in proportion to its after-discount price. Pass two moves
        // steps of the differential until the rounded unit shares × quantity add up exactly. Pass
        // three hands out the points in the same proportion.
        BigDecimal currentAllPrice=getCurrentAllPrice(cashierProductBeanList);//需要分摊的总金额

        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            // Shares are reset first so a repeated call does not add on top of earlier values.
            cashierProductBean.getSku().setAmtConsumeScore(0);
            cashierProductBean.getSku().setShareAmount(0);
        }
        double needShareInte = selectedInteTypeBean.getINTE();  //需要分摊的积分
        double needSHareAmount = selectedInteTypeBean.getMAX_AMOUNT();//需要抵现的金额
        double  leftAmount=needSHareAmount;//记录未被分摊的金额
        //积分抵现
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            SelectProductResponse.Sku sku = cashierProductBean.getSku();
            // Example: points amount 10, line A at 30 × 1 and line B at 20 × 2, total 70. A gets
            // 4.29 and B gets 2.86 per unit, leaving 10 − 4.29 − 5.72 = −0.01 for the adjustment
            // loop.
            BigDecimal shouldShareAmount = new BigDecimal(sku.getCurrentPriceAfterDis());
            double shareAmountTemp = 0.0d;
            try {
                shareAmountTemp = shouldShareAmount.divide(currentAllPrice, 8, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(needSHareAmount)).setScale(bigDecimalScale, bigDecimalRound).doubleValue();
            } catch (Exception e) {
            }
            // A unit share never exceeds the unit price; the capped case subtracts the full price
            // × quantity from what is left.
            if (shareAmountTemp <= shouldShareAmount.doubleValue()) {
                cashierProductBean.getSku().setShareAmount(shareAmountTemp);
                leftAmount = new BigDecimal(leftAmount).subtract(new BigDecimal(shareAmountTemp).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } else  {
                cashierProductBean.getSku().setShareAmount(shouldShareAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                leftAmount = new BigDecimal(leftAmount).
                        subtract(shouldShareAmount.
                                multiply(new BigDecimal(cashierProductBean.getQty()))).
                        setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }

        // The adjustment walks lines in CashierProductBean's natural order, so the sort decides
        // which lines absorb rounding leftovers.
        Collections.sort(cashierProductBeanList);//重新排序

        // Loops until nothing is left. Zero-priced lines cannot take a positive step, but can give
        // one back when the remainder is negative.
        for (; leftAmount != 0; ) {
            for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                //跳过免费赠送的商品
                if (cashierProductBean.getSku().getCurrentPriceAfterDis() == 0 && leftAmount > 0) {
                    continue;
                }
                if (leftAmount == 0) break;
                // tempCount is how many steps the remainder holds. When the remainder is smaller
                // than one step (0.3 with a step of 1), one unit takes the whole remainder.
                int tempCount = Math.abs(new BigDecimal(leftAmount).divide(new BigDecimal(differential), 8, BigDecimal.ROUND_HALF_UP).intValue());
                double step = differential;
                if (tempCount == 0) {
                    tempCount = 1;
                    step = Math.abs(leftAmount);
                }
                // If the line has no more units than steps, every unit moves one step. Example: a
                // remainder of −0.01 on a line with quantity 1 lowers its unit share to 4.28 and
                // brings the remainder to 0.
                if (tempCount >= cashierProductBean.getQty()) {
                    if (leftAmount > 0) {
                        cashierProductBean.getSku().setShareAmount(new BigDecimal(cashierProductBean.getSku().getShareAmount()).add
                                (new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        leftAmount = new BigDecimal(leftAmount).subtract(new BigDecimal(step).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        cashierProductBean.getSku().setShareAmount(new BigDecimal(cashierProductBean.getSku().getShareAmount()).subtract
                                (new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        leftAmount = new BigDecimal(leftAmount).add(new BigDecimal(step).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                } else {
                    try {
                        // Otherwise the line is split: a clone with tempCount units takes the
                        // adjusted share and the original keeps the rest. The clone is appended to
                        // the list being iterated, so the inner loop breaks and the outer loop
                        // starts a fresh pass.
                        CashierProductBean tempProductBean = cashierProductBean.clone();
                        if (leftAmount > 0) {
                            tempProductBean.getSku().setShareAmount(new BigDecimal(cashierProductBean.getSku().getShareAmount()).add(new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        } else {
                            tempProductBean.getSku().setShareAmount(new BigDecimal(cashierProductBean.getSku().getShareAmount()).subtract(new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        }
                        tempProductBean.setQty(tempCount);
                        cashierProductBean.setQty(cashierProductBean.getQty() - tempCount);
                        cashierProductBeanList.add(tempProductBean);
                        leftAmount = leftAmount > 0 ? new BigDecimal(leftAmount).subtract(new BigDecimal(step).multiply(new BigDecimal(tempCount))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()
                                : new BigDecimal(leftAmount).add(new BigDecimal(step).multiply(new BigDecimal(tempCount))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        break;
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //计算积分

        double sharedScore = needShareInte;//记录未被分摊的积分
        // Each line's points are unit share / points amount × total points, rounded with the carry
        // setting, then multiplied by quantity. A zero points amount makes the divide throw, and
        // the catch leaves that line at 0.
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            double shareCurrentScore = 0.0d;
            try {
                double shareAmount = cashierProductBean.getSku().getShareAmount();
                shareCurrentScore = new BigDecimal(shareAmount).divide(new BigDecimal(needSHareAmount), 8, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(needShareInte)).setScale(bigDecimalScale, bigDecimalRound)
                        .doubleValue();
            } catch (Exception e) {
            }
            shareCurrentScore = new BigDecimal(shareCurrentScore).multiply(new BigDecimal(cashierProductBean.getQty())).
                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            cashierProductBean.getSku().setAmtConsumeScore(shareCurrentScore);
            sharedScore = new BigDecimal(sharedScore).subtract(new BigDecimal(shareCurrentScore)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        // Whatever rounding leaves over goes to the last element of the list, so the lines' points
        // add up exactly to the offer's INTE.
        if (sharedScore != 0) {
            SelectProductResponse.Sku sku = cashierProductBeanList.get(cashierProductBeanList.size() - 1).getSku();
            double consumeScore = sku.getAmtConsumeScore();
            consumeScore = new BigDecimal(consumeScore).add(new BigDecimal(sharedScore)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sku.setAmtConsumeScore(consumeScore);
        }


    }


    /**
     * 分摊优惠券金额
     */
    private void shareCouPonDisAmount(List<SelectCoupon> coupons, boolean needClearPrevious) {
        // With needClearPrevious set, the basket is rebuilt from the pristine clones, which drops
        // earlier coupon shares and splits. The applied coupons are cleared and the balance is
        // refreshed without them before the given coupons are applied again.
        if (needClearPrevious) {
            cashierProductBeanList.clear();
            for (CashierProductBean cashierProductBean : copyCashierProductBeanList) {
                try {
                    cashierProductBeanList.add(cashierProductBean.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            selectCouponList.clear();
            refreshNeedPay(needPay, retailPayItemList);
        }

            // This total covers the whole basket. Each coupon below replaces it with the total of
            // the products it applies to, so its first pass shares the discount by price.
            BigDecimal currentAllPrice = getCurrentAllPrice(cashierProductBeanList);

            // A coupon that matches no product in the basket is skipped and never added to
            // selectCouponList.
            for (SelectCoupon coupon : coupons) {
                List<CashierProductBean> cashierProductBeans = getParticipateInProduct(coupon);
                if (cashierProductBeans.size() == 0) {
                    continue;
                }
                currentAllPrice = getCurrentAllPrice(cashierProductBeans);
                // waitPay is not lowered inside this loop, so every coupon in one call is capped
                // against the balance as it was when the loop began. The cap is stored on the
                // coupon as realDis.
                double currentAllDiscount = getCurrentAllDiscount(waitPay, coupon);
                double disPrice2 = currentAllDiscount;
                for (CashierProductBean cashierProductBean : cashierProductBeans) {
                    SelectProductResponse.Sku sku = cashierProductBean.getSku();
                    BigDecimal orginPrice = new BigDecimal(sku.getCurrentPriceAfterDis());

                    double shareAmountTemp = 0.0d;
                    try {
                        shareAmountTemp = orginPrice.divide(currentAllPrice, 8, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(currentAllDiscount)).setScale(bigDecimalScale, bigDecimalRound).doubleValue();
                    } catch (Exception e) {
                    }

                    if (shareAmountTemp <= orginPrice.doubleValue()) {
                        // The share is added to any earlier coupon share on the same line, so
                        // several coupons add up per unit.
                        cashierProductBean.getSku().addShareCouponDisAmount(shareAmountTemp);
                        disPrice2 = new BigDecimal(disPrice2).subtract(new BigDecimal(shareAmountTemp).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        cashierProductBean.getSku().addShareCouponDisAmount(orginPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        disPrice2 = new BigDecimal(disPrice2).subtract(orginPrice.multiply(new BigDecimal(cashierProductBean.getQty()))).
                                setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    }
                }

//           开始调整
                Collections.sort(cashierProductBeans);

                // Same step-and-split adjustment as for points, but on coupon shares. It brings
                // the rounded unit shares × quantity to exactly the coupon's realDis.
                for (; disPrice2 != 0; ) {
                    for (CashierProductBean cashierProductBean : cashierProductBeans) {
                        if (cashierProductBean.getSku().getCurrentPriceAfterDis() == 0 && disPrice2 > 0) {
                            continue;
                        }
                        if (disPrice2 == 0) break;
                        int tempCount = Math.abs(new BigDecimal(disPrice2).divide(new BigDecimal(differential), 8, BigDecimal.ROUND_HALF_UP).intValue());
                        double step = differential;
                        if (tempCount == 0) {
                            tempCount = 1;
                            step = Math.abs(disPrice2);
                        }
                        if (tempCount >= cashierProductBean.getQty()) {
                            if (disPrice2 > 0) {
                                cashierProductBean.getSku().setShareCouponDisAmount(new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount()).add(new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                                disPrice2 = new BigDecimal(disPrice2).subtract(new BigDecimal(step).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            } else {
                                cashierProductBean.getSku().setShareCouponDisAmount(new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount()).subtract(new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                                disPrice2 = new BigDecimal(disPrice2).add(new BigDecimal(step).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }
                        } else {
                            try {
                                CashierProductBean tempProductBean = cashierProductBean.clone();
                                if (disPrice2 > 0) {
                                    tempProductBean.getSku().setShareCouponDisAmount(new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount()).
                                            add(new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                                } else {
                                    tempProductBean.getSku().setShareCouponDisAmount(new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount()).
                                            subtract(new BigDecimal(step)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                                }
                                tempProductBean.setQty(tempCount);
                                cashierProductBean.setQty(cashierProductBean.getQty() - tempCount);
                                // The split-off clone joins the full basket, so it is written out
                                // as its own sale line. It is not added to this coupon's subset,
                                // and the break restarts the pass over the subset with the updated
                                // remainder.
                                cashierProductBeanList.add(tempProductBean);
                                disPrice2 = disPrice2 > 0 ? new BigDecimal(disPrice2).subtract(new BigDecimal(step).multiply(new BigDecimal(tempCount))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()
                                        : new BigDecimal(disPrice2).add(new BigDecimal(step).multiply(new BigDecimal(tempCount))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                break;
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The coupon counts as applied only after its money is shared out.
                selectCouponList.add(coupon);
            }
            // May complete the sale if the coupons bring the balance to zero.
            refreshNeedPay(needPay, retailPayItemList);
        }


    /**
     * Removes the points offer and zeroes every line's point share and score. The refresh adds the
     * amount back to the balance and saves the draft with empty points JSON.
     */
    private void clearSelectInteTypeBean() {
        selectedInteTypeBean = null;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            cashierProductBean.getSku().setShareAmount(0.0d);
            cashierProductBean.getSku().setAmtConsumeScore(0.0d);
        }
        retail.setCONSUME_SCORE("");
        refreshNeedPay(needPay, retailPayItemList);
    }


    /**
     * Points are shared here, once the balance is settled. initRetailItem must run after that
     * because it reads the shares. The retail row is written before its status time and totals
     * change, and those later values reach the database only through the save in the draft branch
     * below.
     */
    @Override
    public void uploadRetailOrder() {
        if (selectedInteTypeBean != null) {
            sharePointsAndAmount(selectedInteTypeBean);
        }

        DbManager.getMdaoSession().getRetailDao().insertOrReplace(retail);
        retail.setSTATUSTIME(DateTimeHelper.formatDateTime(new Date()));//设置状态时间

        // Amount handed over = receivable plus change. Example: 87.50 receivable with 12.50 change
        // gives 100.00.
        retail.setSUM_PAYMENT(String.valueOf(new BigDecimal(retail.getSUM_AMT_RECEIVABLE()).add(new BigDecimal(retail.getPAY_CHANGE())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));//支付总金额
        initRetailItem(cashierProductBeanList);
        initRetailSalesItemList(posEngineResponse);
        reInitRetailPayItemList();

        // BillStatus 2 marks a settled bill waiting for upload, and all of its rows are saved with
        // it before the network call.
        if (temporaryRetail !=null) {
            temporaryRetail.setBillStatus(2);
            DaoService.insertOrReplaceDaoBean(temporaryRetail);
            CommonDao.insertOrReplaceDaoBeanList(retailPayItemList);
            CommonDao.insertOrReplaceDaoBeanList(retailSalesItemList);
            CommonDao.insertOrReplaceDaoBeanList(retailItemList);
            CommonDao.insertOrReplaceDaoBean(retail);
        }

        mPresenter.uploadRetailOrder(retail,retailItemList,retailPayItemList,retailSalesItemList);

    }

    /**
     * Recomputes the balance from after-discount prices minus completed tenders and shows it
     * unformatted. Points and coupon amounts are not subtracted here.
     */
    private void refreshAllNeedPay() {
        double needPay = 0;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            needPay = new BigDecimal(needPay).add(
                    new BigDecimal(cashierProductBean.getSku().getCurrentPriceAfterDis()).
                            multiply(new BigDecimal(cashierProductBean.getQty()))).
                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        if (retailPayItemList != null && retailPayItemList.size() != 0) {
            for (RetailPayItem item : retailPayItemList) {
                if (item.getSTATE() == 1) {
                    needPay = new BigDecimal(needPay).subtract(new BigDecimal(item.getPAY_AMT())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            }
        }
        waitPay = needPay;
        tvMoney.setText(String.valueOf(needPay));
    }

    /**
     * Retry repeats the points-flow update with the same offer. Declining clears the offer, which
     * puts its amount back on the balance.
     */
    @Override
    public void updateInteFlowFail() {

        MyWindowDialog myWindowDialog = new MyWindowDialog();
        myWindowDialog.updateInteFlowFail(getActivity(), new MyWindowDialog.UpdateInteFlowFailListener() {
            @Override
            public void onSelectListener(boolean reTry) {
                if (reTry) {
                    mPresenter.updateInteFlow(selectedInteTypeBean,vpInfo, retail.getBILL_NO());
                } else {
                    clearSelectInteTypeBean();
                }
            }
        });
    }

    /**
     * The points offer applies once the code typed matches the one the SMS sent.
     */
    @Override
    public void showVerificationCodeDialog(SelectInteTypeResponse.InteTypeBean inteTypeBean) {
        WindowDialog windowDialog = new WindowDialog();
        windowDialog.showEditDialog(getActivity(), "", getString(R.string.input_verification_code), "", "",
                R.color.color_666666, R.color.color_999999, R.color.text_red, true, new WindowDialog.EditOnSureListenter() {
                    @Override
                    public void onSure(String code) {
                        // The typed code is trimmed and compared with the one stored under
                        // VerificationCode. On a match, the offer is applied with the same
                        // add-back logic as the dialog without verification.
                        if (code.trim().equals(SPUtils.getInstance().getString("VerificationCode"))) {
                            if (selectedInteTypeBean != null) {
                                waitPay = new BigDecimal(waitPay).add(new BigDecimal(selectedInteTypeBean.getMAX_AMOUNT())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }
                            selectedInteTypeBean = inteTypeBean;
                            computingIntegral(selectedInteTypeBean);
                            refreshNeedPay(needPay, retailPayItemList);
                        } else {
                            ToastUtils.showShort(R.string.verification_code_error);
                        }
                    }
                });
    }

    /**
     * All coupons written off: the sale goes on to the points and the upload.
     */
    @Override
    public void writeOffCouponSuccess() {
        // Continues exactly as the zero-balance branch of refreshNeedPay does once write-off is no
        // longer needed.
        if (selectedInteTypeBean == null) {
            uploadRetailOrder();
        } else {
            mPresenter.updateInteFlow(selectedInteTypeBean,vpInfo, retail.getBILL_NO());
        }
    }

    /**
     * The sale stays open; the coupon can be freed in the discount detail.
     */
    @Override
    public void writeOffCouponFail(int position) {
        // position indexes selectCouponList. The toast names the coupon, or its voucher number
        // when it has no name.
        SelectCoupon coupon = selectCouponList.get(position);
        ToastUtils.showShort(getString(R.string.write_off_coupon_fail,
                TextUtils.isEmpty(coupon.getName()) ? coupon.getVOU().getVOU_NO() : coupon.getName()));
    }

    /**
     * BillStatus 3 marks the draft as uploaded. The result screen gets the sale, tenders and lines
     * with a success flag, and the activity finishes.
     */
    @Override
    public void uploadRetailOrderSuccess() {

        if (temporaryRetail!=null) {
            temporaryRetail.setBillStatus(3);
            DaoService.insertOrReplaceDaoBean(temporaryRetail);
        }
        PaySuccessActivity.launch(getActivity(),new Gson().toJson(retail)
                ,true,retailPayItemList,retailItemList,vpInfo,false);
        getActivity().finish();

    }

    /**
     * The sale is kept locally with the error message, BillStatus 2 and an upload count of 1. The
     * result screen still opens, with a failure flag.
     */
    @Override
    public void uploadRetailOrderFail(String ErrorMessage) {

        if (temporaryRetail !=null) {
            temporaryRetail.setErrorMeaasge(ErrorMessage);
            temporaryRetail.setBillStatus(2);
            temporaryRetail.setUploadNum(1);
            DaoService.insertOrReplaceDaoBean(temporaryRetail);
        }
        PaySuccessActivity.launch(getActivity(),new Gson().toJson(retail)
                ,false,retailPayItemList,retailItemList,vpInfo,false);
        getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with onPause, so backEvent is delivered only while the screen is
        // in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Completes the pending item from the gateway response. WEIXINPAY and ALIPAY get display
     * names, the amount becomes buyer_pay_amount rounded to two decimals, and STATE 1 makes
     * refreshNeedPay count it. currentRetailPayItem must have been set by startOnlinePayment or
     * recoveryRetail.
     */
    @Override
    public void paySuccess(PayMirCopayResponse.MirCopayResponse payNode) {
        if ("WEIXINPAY".equals(payNode.getPay_way())) {
            currentRetailPayItem.setRealTypeName("微信");
        } else if ("ALIPAY".equals(payNode.getPay_way())) {
            currentRetailPayItem.setRealTypeName("支付宝");
        }
        currentRetailPayItem.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
        currentRetailPayItem.setPAY_NO(payNode.getTrade_no());
        if (retail.getID() != null) {
            currentRetailPayItem.setDL_B_RETAIL_ID(retail.getID());
        }
        currentRetailPayItem.setOUT_TRADE_NO(payNode.getOut_trade_no());
        currentRetailPayItem.setPAY_AMT(
                new BigDecimal(payNode.getBuyer_pay_amount())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue()
        );
        currentRetailPayItem.setSTATE(1);
        retailPayItemList.add(currentRetailPayItem);
        CommonDao.insertOrReplaceDaoBean(currentRetailPayItem);
        refreshNeedPay(needPay, retailPayItemList);
        currentRetailPayItem = null;
    }

    /**
     * No action while a payment is still waiting; the pending item stays as it is.
     */
    @Override
    public void waitPay(PayMirCopayResponse.MirCopayResponse payNode) {
    }

    @Override
    public void queryWaitPay(PayQueryOrderResponse.QueryOrderResponse payNode) {

    }

    /**
     * Same completion as paySuccess. A recovered pending item was taken from retailPayItemList, so
     * the contains check keeps it from being added twice.
     */
    @Override
    public void queryPaySuccess(PayQueryOrderResponse.QueryOrderResponse payNode) {
        if ("WEIXINPAY".equals(payNode.getPay_way())) {
            currentRetailPayItem.setRealTypeName("微信");
        } else if ("ALIPAY".equals(payNode.getPay_way())) {
            currentRetailPayItem.setRealTypeName("支付宝");
        }
        currentRetailPayItem.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
        currentRetailPayItem.setPAY_NO(payNode.getTrade_no());
        if (retail.getID() != null) {
            currentRetailPayItem.setDL_B_RETAIL_ID(retail.getID());
        }
        currentRetailPayItem.setOUT_TRADE_NO(payNode.getOut_trade_no());
        currentRetailPayItem.setPAY_AMT(
                new BigDecimal(payNode.getBuyer_pay_amount())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue()
        );
        currentRetailPayItem.setSTATE(1);
        if (!retailPayItemList.contains(currentRetailPayItem)) {
            retailPayItemList.add(currentRetailPayItem);
        }
        CommonDao.insertOrReplaceDaoBean(currentRetailPayItem);
        refreshNeedPay(needPay, retailPayItemList);
        currentRetailPayItem = null;
    }

    /**
     * Acts only when the failure belongs to the pending trade number, so a stale failure for an
     * older attempt is ignored. The item is removed from the list and the database, and the tender
     * selection is cleared.
     */
    @Override
    public void payFail(String OUT_TRADE_NO) {
        if (currentRetailPayItem.getOUT_TRADE_NO().equals(OUT_TRADE_NO)) {
            retailPayItemList.remove(currentRetailPayItem);
            CommonDao.deleteDaoBean(currentRetailPayItem);
            currentRetailPayItem = null;
            currentPayMent = null;
            refreshNeedPay(needPay, retailPayItemList);
        }
    }


    /**
     * Writes one sale line per basket element, so a split line becomes two rows with different
     * unit prices. Example: price 20, point share 2.86, coupon share 1.50, quantity 2 gives
     * AMT_ACTUAL (20 − 2.86 − 1.50) × 2 = 31.28. The sum of all lines becomes SUM_AMT_ACTUAL.
     */
    private void initRetailItem(List<CashierProductBean> cashierProductBeanList) {
        if (retailItemList == null) {
            retailItemList = new ArrayList<>();
        } else {
            retailItemList.clear();
        }
        double AMT_ACTUALTOTAL = 0;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            RetailItem retailItem = new RetailItem();
            double AMT_ACTUAL = new BigDecimal(cashierProductBean.getSku().getCurrentPrice())
                    .subtract(new BigDecimal(cashierProductBean.getSku().getShareAmount()))
                    .subtract(new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount()))
                    .multiply(new BigDecimal(cashierProductBean.getQty()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            retailItem.setAMT_ACTUAL(AMT_ACTUAL);
            AMT_ACTUALTOTAL = new BigDecimal(AMT_ACTUALTOTAL).add(new BigDecimal(AMT_ACTUAL)).
                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double AMT_LIST = new BigDecimal(cashierProductBean.getSku().getPriceList())
                    .multiply(new BigDecimal(cashierProductBean.getQty()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            retailItem.setAMT_LIST(AMT_LIST);
            retailItem.setAMT_RECEIVABLE(
                    new BigDecimal(cashierProductBean.getSku().getCurrentPrice())
                            .multiply(new BigDecimal(cashierProductBean.getQty()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue()
            );
            retailItem.setAMT_RETAIL(
                    new BigDecimal(cashierProductBean.getSku().getRetailPrice())
                            .multiply(new BigDecimal(cashierProductBean.getQty()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue()
            );
            // The logged-in user's name, parsed from the stored LOGINRESPONSE JSON, is written on
            // every line.
            String authorized_user = SPUtils.getInstance().getString("LOGINRESPONSE");
            if (!TextUtils.isEmpty(authorized_user)) {
                LoginResponse res = new Gson().fromJson(authorized_user, LoginResponse.class);
                if (res != null) {
                    retailItem.setAUTHORIZED_USER(res.getNAME());
                }
            }

            retailItem.setCONSUME_SCORE(String.valueOf(cashierProductBean.getSku().getAmtConsumeScore()));

            if (cashierProductBean.getEmpsinfoBean() != null) {
                retailItem.setCP_C_SALER_ECODE(cashierProductBean.getEmpsinfoBean().getECODE());
                retailItem.setCP_C_SALER_ENAME(cashierProductBean.getEmpsinfoBean().getENAME());
                retailItem.setCP_C_SALER_ENUMNO(cashierProductBean.getEmpsinfoBean().getENUMNO());
                retailItem.setCP_C_SALER_ID(String.valueOf(cashierProductBean.getEmpsinfoBean().getID()));
            } else {
                retailItem.setCP_C_SALER_ECODE("");
                retailItem.setCP_C_SALER_ENAME("");
                retailItem.setCP_C_SALER_ENUMNO("");
                retailItem.setCP_C_SALER_ID("");
            }
            // Discount ratio = actual / list amount to two decimals. A zero list amount throws,
            // and the catch leaves 0.
            double discount = 0.0d;
            try {
                discount = new BigDecimal(AMT_ACTUAL).divide(new BigDecimal(AMT_LIST), 8, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
            }
            retailItem.setDISCOUNT(discount);
            retailItem.setDMAL2(
                    new BigDecimal(cashierProductBean.getSku().getShareAmount())
                            .multiply(new BigDecimal(cashierProductBean.getQty()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue()
            );//他项积分抵扣

            retailItem.setDMAL1(
                    new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount())
                            .multiply(new BigDecimal(cashierProductBean.getQty()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue()
            );//他项优惠券抵扣
            // POS code and brand IDs come from the stored CHECKCPU JSON and are repeated on every
            // line.
            String cpu = SPUtils.getInstance().getString("CHECKCPU");
            if (!TextUtils.isEmpty(cpu)) {
                CpuResponse response = new Gson().fromJson(cpu, CpuResponse.class);
                if (response != null) {
                    retailItem.setPOS_NO(response.getPOS_CODE());
                    retailItem.setPS_C_BRAND_ID(response.getPS_C_BRAND_IDS());
                }
            }

            retailItem.setPRICE_ACTUAL(String.valueOf(
                    new BigDecimal(cashierProductBean.getSku().getCurrentPrice())
                            .subtract(new BigDecimal(cashierProductBean.getSku().getShareAmount()))
                            .subtract(new BigDecimal(cashierProductBean.getSku().getShareCouponDisAmount()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue()
            ));
            retailItem.setPRICE_LIST(String.valueOf(cashierProductBean.getSku().getPriceList()));
            retailItem.setPRICE_RECEIVABLE(String.valueOf(cashierProductBean.getSku().getCurrentPrice()));
            retailItem.setPS_C_CLR_ECODE(cashierProductBean.getSku().getSpec1Code());
            retailItem.setPS_C_CLR_ENAME(cashierProductBean.getSku().getSpec1Name());
            retailItem.setPS_C_CLR_ID(String.valueOf(cashierProductBean.getSku().getSpec1Id()));
            retailItem.setPS_C_SIZE_ECODE(cashierProductBean.getSku().getSpec2Code());
            retailItem.setPS_C_SIZE_ENAME(cashierProductBean.getSku().getSpec2Name());
            retailItem.setPS_C_SIZE_ID(String.valueOf(cashierProductBean.getSku().getSpec2Id()));
            retailItem.setPS_C_PRO_ECODE(cashierProductBean.getSku().getProductCode());
            retailItem.setPS_C_PRO_ENAME(cashierProductBean.getSku().getProductName());
            retailItem.setPS_C_PRO_ID(String.valueOf(cashierProductBean.getSku().getProductId()));
            retailItem.setPS_C_PRO_PROMOTIONTYPE(!TextUtils.isEmpty(
                    cashierProductBean.getSku().getPromotionType()) ?
                    cashierProductBean.getSku().getPromotionType() : ""
            );
            retailItem.setPS_C_PRO_PRONATURE(!TextUtils.isEmpty(
                    cashierProductBean.getSku().getPronature()) ?
                    cashierProductBean.getSku().getPronature() : ""
            );
            retailItem.setPS_C_SKU_ECODE(cashierProductBean.getSku().getECODE());
            retailItem.setPS_C_SKU_ID(cashierProductBean.getSku().getID());
            retailItem.setQTY_BILL(String.valueOf(cashierProductBean.getQty()));
            retailItem.setRETAIL_PRICE(String.valueOf(cashierProductBean.getSku().getRetailPrice()));
            // The member code comes from the member's first account, or "" for a guest sale.
            retailItem.setVP_C_VIP_ECODE(vpInfo != null ? vpInfo.getVP_C_VIP_ACC().get(0).getECODE() : "");
            if (retail != null && retail.getID() != null) {
                retailItem.setDL_B_RETAIL_ID(retail.getID());
            }
            // Sale type 6 marks a to-home line and 1 a normal one.
            retailItem.setSALE_TYPE(cashierProductBean.isToHome() ? String.valueOf(6) : String.valueOf(1));
            if (cashierProductBean.getEmpsinfoBean() != null) {
                // Each salesperson percentage is divided by 100 to two places, and the results are
                // joined with commas. An entry that fails to parse is skipped.
                String[] percentStr = cashierProductBean.getEmpsinfoBean().getPercent().split(",");
                String sales_ratio = "";
                for (int i = 0; i < percentStr.length; i++) {
                    try {
                        sales_ratio = sales_ratio + DecimalFormatUtils.deformat(Double.valueOf(BigDecimalUtils.div(percentStr[i], "100", 2)));
                    } catch (Exception e) {
                        continue;
                    }
                    try {
                        if (i != percentStr.length - 1) {
                            sales_ratio = sales_ratio + ",";
                        }
                    } catch (Exception e) {
                    }
                }
                retailItem.setSALES_RATIO(sales_ratio);
            }
            // Duplicates are judged by RetailItem equality and dropped.
            if (retailItemList.contains(retailItem)) continue;
            retailItemList.add(retailItem);
        }
        retail.setSUM_AMT_ACTUAL(String.valueOf(AMT_ACTUALTOTAL));
    }


    /**
     * Rebuilt on each call so a repeated upload does not duplicate rows. There is one row per
     * discounted item in the engine result; with no engine result or no items, the list stays
     * empty.
     */
    private void initRetailSalesItemList(PosEngineResponse posEngineResponse) {
        if (retailSalesItemList == null) {
            retailSalesItemList = new ArrayList<>();
        } else {
            retailSalesItemList.clear();
        }
        if (posEngineResponse == null) return;
        List<PosEngineResponse.DisProitemsBean> tempList = posEngineResponse.getDis_proitems();
        if (tempList == null || tempList.size() == 0) {
            return;
        } else {
            for (PosEngineResponse.DisProitemsBean disProitemsBean : tempList) {
                RetailSalesItem retailSalesItem = new RetailSalesItem();
                retailSalesItem.setSALES_WAY_ID((long)disProitemsBean.getDis_id());
                retailSalesItem.setSALES_WAY_CODE(disProitemsBean.getDis_type_one_ename());
                retailSalesItem.setSALES_WAY_NAME(disProitemsBean.getDis_ename());
                retailSalesItem.setQTY(disProitemsBean.getQtty());
                retailSalesItem.setPS_C_PRO_ECODE(disProitemsBean.getEcode());
                retailSalesItem.setDISCOUNT_AMT(String.valueOf(disProitemsBean.getDis_amt()));
                retailSalesItem.setPS_C_SKU_ECODE(disProitemsBean.getSku());
                retailSalesItem.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
                if (retail != null && retail.getID() != null) {
                    retailSalesItem.setDL_B_RETAIL_ID(retail.getID());
                }
                retailSalesItemList.add(retailSalesItem);
            }
        }
    }

    /**
     * Adds a tender row for the points offer, using the first INTEGRAL type in the cache. It also
     * adds one for each coupon, using the VOUCHER type whose PAY_EXTEND_TYPE equals the coupon's
     * pay channel; without a match no row is added.
     */
    private void reInitRetailPayItemList() {

        List<MasterResponse.PAYMENTBean> paymentBeanList = SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class);
        if (selectedInteTypeBean != null) {
            MasterResponse.PAYMENTBean temp = null;
            for (MasterResponse.PAYMENTBean paymentBean : paymentBeanList) {
                if (paymentBean.getPAYTYPE().equals("INTEGRAL")) {
                    temp = paymentBean;
                    break;
                }
            }
            if (temp != null) {
                RetailPayItem item = new RetailPayItem();
                item.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
                item.setPAY_AMT(selectedInteTypeBean.getMAX_AMOUNT());
                item.setPAY_TYPE(temp.getPAYTYPE());
                item.setPAY_WAY_CODE(temp.getECODE());
                item.setPAY_WAY_ID(String.valueOf(temp.getID()));
                item.setPAY_WAY_NAME(temp.getENAME());
                item.setSTATE(1);
                retailPayItemList.add(item);
            }
        }

        if (selectCouponList != null && selectCouponList.size() != 0) {
            for (SelectCoupon selectCoupon : selectCouponList) {
                MasterResponse.PAYMENTBean temp = null;
                for (MasterResponse.PAYMENTBean paymentBean : paymentBeanList) {
                    if (paymentBean.getPAYTYPE().equals("VOUCHER")) {
                        if (selectCoupon.getPayChannel().equals(paymentBean.getPAY_EXTEND_TYPE())) {
                            temp = paymentBean;
                            break;
                        }
                    }
                }
                if (temp != null) {
                    RetailPayItem item = new RetailPayItem();
                    item.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
                    item.setPAY_AMT(selectCoupon.getRealDis());
                    item.setPAY_TYPE(temp.getPAYTYPE());
                    item.setPAY_WAY_CODE(temp.getECODE());
                    item.setPAY_WAY_ID(String.valueOf(temp.getID()));
                    item.setPAY_WAY_NAME(temp.getENAME());
                    item.setCOUPON_NO(selectCoupon.getVOU().getVOU_NO());
                    item.setSTATE(1);
                    retailPayItemList.add(item);
                }
            }
        }

        for (RetailPayItem item : retailPayItemList) {
            if (retail != null && retail.getID() != null) {
                item.setDL_B_RETAIL_ID(retail.getID());
            }
        }


        // Anything not at STATE 1 (pending or failed online attempts) is deleted from the database
        // and the list. The i-- makes up for the removal.
        for (int i = 0; i < retailPayItemList.size(); i++) {
            RetailPayItem item = retailPayItemList.get(i);
            if (retail != null && retail.getID() != null) {
                item.setDL_B_RETAIL_ID(retail.getID());
            }
            if (item.getSTATE() != 1) {
                CommonDao.deleteDaoBean(item);
                retailPayItemList.remove(item);
                i--;
            }
        }

        // A sale with no tender left gets one zero-amount row of the CASH type with the lowest ID,
        // so every uploaded sale carries at least one payment row.
        if (retailPayItemList.size() == 0) {
            List<MasterResponse.PAYMENTBean> cashs=new ArrayList<>();
            for (MasterResponse.PAYMENTBean paymentBean : paymentBeanList) {
                if (paymentBean.getPAYTYPE().equals("CASH")){
                    cashs.add(paymentBean);
                }
            }
            Collections.sort(cashs, new Comparator<MasterResponse.PAYMENTBean>() {
                @Override
                public int compare(MasterResponse.PAYMENTBean o1, MasterResponse.PAYMENTBean o2) {
                    return o1.getID()-o2.getID();
                }
            });

            if (cashs.size()!=0) {
                RetailPayItem item = new RetailPayItem();
                item.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
                item.setPAY_AMT(0.0d);
                item.setPAY_TYPE(cashs.get(0).getPAYTYPE());
                item.setPAY_WAY_CODE(cashs.get(0).getECODE());
                item.setPAY_WAY_ID(String.valueOf(cashs.get(0).getID()));
                item.setPAY_WAY_NAME(cashs.get(0).getENAME());
                item.setSTATE(1);
                retailPayItemList.add(item);
            }
        }
    }

    /**
     * Sum of after-discount price × quantity, rounded to two decimals at each step. An empty list
     * gives 0, and dividing by it throws inside the callers' try blocks, which leaves those shares
     * at 0.
     */
    private BigDecimal getCurrentAllPrice(List<CashierProductBean> cashierProductBeans) {
        BigDecimal needPay = null;
        double needPayTemp = 0.0d;
        for (CashierProductBean cashierProductBean : cashierProductBeans) {
            SelectProductResponse.Sku sku = cashierProductBean.getSku();
            needPayTemp = new BigDecimal(needPayTemp).add(new BigDecimal(sku.getCurrentPriceAfterDis()).multiply(new BigDecimal(cashierProductBean.getQty()))).
                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        needPay = new BigDecimal(needPayTemp);
        return needPay;
    }

    /**
     * Each matched product holds its index in cashierProductBeanList; -1 means it is not in this
     * basket.
     */
    private List<CashierProductBean> getParticipateInProduct(SelectCoupon coupon) {
        List<CashierProductBean> cashierProductBeano = new ArrayList<>();
        if (coupon.getExceteProducts() != null && coupon.getExceteProducts().size() != 0) {
            for (SelectCoupon.ExceteProduct product : coupon.getExceteProducts()) {
                if (product.getPositionInList() != -1) {
                    cashierProductBeano.add(cashierProductBeanList.get(product.getPositionInList()));
                }
            }
        }
        return cashierProductBeano;
    }

    /**
     * The discount is the coupon's face amount, or the balance if that is smaller, rounded with
     * the carry setting. Example: a coupon of 50 against a balance of 37.46 with scale 0 and
     * ROUND_DOWN gives 37.
     */
    private double getCurrentAllDiscount(double waitPay, SelectCoupon coupon) {
        if (coupon.getPAY_AMT() > waitPay) {
            double realDIscount = new BigDecimal(waitPay).setScale(bigDecimalScale,bigDecimalRound).doubleValue();
            coupon.setRealDis(realDIscount);
            return realDIscount;
        } else {
            double realDIscount = new BigDecimal(coupon.getPAY_AMT()).setScale(bigDecimalScale,bigDecimalRound).doubleValue();
            coupon.setRealDis(realDIscount);
            return realDIscount;
        }
    }


    /**
     * 显示优惠详情,可设置优惠券状态
     */

    private void showDiscountDetail() {
        // Lists the applied coupons and points. Picking a coupon asks the presenter to release it
        // by bill number, channel and voucher number, and the dialog's listener is passed along so
        // the presenter can report back to it.
        MyWindowDialog showDiscountDetail = new MyWindowDialog();
        showDiscountDetail.showDiscountDetailDialog(getActivity(), selectCouponList, selectedInteTypeBean, new MyWindowDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MyWindowDialog.SetFreeCouPonListener setFreeCouPonListener) {
                ToastUtils.showShort(position);
                if (position == -1) {
                    return;
                }
                SelectCoupon coupon=selectCouponList.get(position);

                mPresenter.setFreeCoupon(position,retail.getBILL_NO(),
                        coupon.getPayChannel(),coupon.getVOU().getVOU_NO(),setFreeCouPonListener);
            }
        });
    }

    @Override
    public void setFreeCouponSuccess(int position) {
        // The list is copied first because shareCouPonDisAmount clears selectCouponList before it
        // applies the copy again from the pristine basket.
        List<SelectCoupon> couponNewList = new ArrayList<>();
        couponNewList.addAll(selectCouponList);
        shareCouPonDisAmount(couponNewList, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The PDA returns the payment code under result_string, while
        // the camera scanner reports success or failure in RESULT_TYPE.
        if (resultCode == Activity.RESULT_OK) {
            String outTradeNo = "";
            double paymoneyTemp = 0.0d;
            switch (requestCode) {
                case REQUESTFORPAYCODEPDA:
                    String payCode = data.getStringExtra("result_string");
                    if (payCode != null && !payCode.isEmpty()) {
                        outTradeNo = payCode;
                        paymoneyTemp = paymoney;
                        // outTradeNo here holds the scanned customer payment code. The merchant
                        // trade number is generated separately in startOnlinePayment.
                        startOnlinePayment(REQUESTFORPAYCODEPDA, paymoneyTemp, outTradeNo);
                    }
                    break;
                case REQUESTFORPAYCODE:
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_SUCCESS) {
                        String codeAuth = bundle.getString(VCaptureActivity.RESULT_STRING);
                        if (codeAuth.isEmpty()) {
                            return;
                        }
                        paymoneyTemp = paymoney;
                        outTradeNo = codeAuth;
                        startOnlinePayment(REQUESTFORPAYCODE, paymoneyTemp, outTradeNo);
                    } else if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_FAILED) {
                        Toast.makeText(getActivity(), R.string.code_fail, Toast.LENGTH_LONG).show();
                    }
                    break;
                case REQUESTFORECOUPON:
                    if (data!=null&&data.getStringExtra("SELECTCOUPON")!=null){
                        SelectCoupon selectCoupon=new Gson().fromJson(data.getStringExtra("SELECTCOUPON"),SelectCoupon.class);
                        // This local list shadows the field. It passes just the new coupon, and
                        // shareCouPonDisAmount adds it to the already applied ones without
                        // clearing them.
                        List<SelectCoupon> selectCouponList=new ArrayList<>();
                        selectCouponList.add(selectCoupon);
                        shareCouPonDisAmount(selectCouponList,false);
                    }
                    break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backEvent(BackEvent event) {
        // Any WECHAT or ALIPAY tender in the list, pending or finished, keeps the screen open
        // behind a tip dialog. Otherwise the activity finishes.
        for (RetailPayItem retailPayItem : retailPayItemList) {
            if ("WECHAT".equals(retailPayItem.getPAY_TYPE())||"ALIPAY".equals(retailPayItem.getPAY_TYPE())){
                WindowDialog windowDialog=new WindowDialog();
                windowDialog.showTipDialog(getActivity(), getString(R.string.wait_pay_success),
                        getString(R.string.i_know),
                        new WindowDialog.OnClickListener() {

                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                            }
                        }, 0.8, 0.3);
                return;
            }
        }
        getActivity().finish();
    }

    /**
     * 开始支付
     * @param paymoney 支付金额
     * @param outTradeNo 扫码得到的付款码
     */
    private void startOnlinePayment(int requestCode, double paymoney,String outTradeNo ) {
            // The pending item (STATE 0) and the TemporaryRetail, when there is one, marked
            // BillStatus 1 are saved before the presenter starts the payment. If the screen goes away before the
            // result, recoveryRetail can find the sale and query that OUT_TRADE_NO. The item is
            // not added to retailPayItemList here; paySuccess adds it.
            RetailPayItem retailPayItem=new RetailPayItem();
            retailPayItem.setCREATIONDATE(DateTimeHelper.formatDateTime(new Date()));
            retailPayItem.setPAY_TYPE(currentPayMent.getPAYTYPE());
            retailPayItem.setPAY_WAY_CODE(currentPayMent.getECODE());
            retailPayItem.setPAY_WAY_ID(String.valueOf(currentPayMent.getID()));
            retailPayItem.setPAY_WAY_NAME(currentPayMent.getENAME());
            retailPayItem.setDL_B_RETAIL_ID(retail.getID());
            retailPayItem.setSTATE(0);
            currentRetailPayItem=retailPayItem;
        // The generated number is also saved in the draft as LastOutTradeNo, which is where the
        // next attempt's sequence number comes from.
        String outTradeNos=createOutTradeNo();
        currentRetailPayItem.setOUT_TRADE_NO(outTradeNos);
            CommonDao.insertOrReplaceDaoBean(currentRetailPayItem);
            if (temporaryRetail != null) {
            temporaryRetail.setLastOutTradeNo(outTradeNos);
            temporaryRetail.setBillStatus(1);//支付
        DaoService.insertOrReplaceDaoBean(temporaryRetail);
            }
            // Passes the amount, the scanned payment code, the generated trade number and the
            // channel (PAY_EXTEND_TYPE) to the presenter.
            mPresenter.startPay(paymoney,outTradeNo,outTradeNos,currentPayMent.getPAY_EXTEND_TYPE());
    }

    /**
     * With pos.DmMobilePayOneType set, the first attempt uses BILL_NO itself, and each later one
     * adds a two-digit sequence number. Example: last "B1" gives "B1_01", "B1_01" gives "B1_02",
     * "B1_09" gives "B1_10". If BILL_NO itself contains an underscore, index 1 takes the piece
     * after its first underscore. Otherwise the number is the current millis followed by
     * AESOperator.getRandom(8).
     */
    private String createOutTradeNo(){
        if (SPUtils.getInstance().getBoolean("pos.DmMobilePayOneType",false)){
        String lastOutTradeNo=temporaryRetail!=null?temporaryRetail.getLastOutTradeNo():null;
        int requsetNum=1;
        if (TextUtils.isEmpty(lastOutTradeNo)){
            return retail.getBILL_NO();
        } else{
            if (lastOutTradeNo.contains("_")){
                requsetNum+=Integer.valueOf(lastOutTradeNo.split("_")[1]);
            }
        }

       return requsetNum<10?retail.getBILL_NO()+"_0"+requsetNum
               :retail.getBILL_NO()+"_"+requsetNum ;
    } else{
         return  System.currentTimeMillis()+AESOperator.getRandom(8);
        }

    }


    /**
     * 恢复暂存数据
     */
    private void recoveryRetail(){
        // Finds drafts at BillStatus 1, meaning an online payment was started. It takes the first
        // after sorting by TemporaryRetail's natural order, loads the matching Retail and its
        // related rows, and restores the engine result, member, basket, points and coupons from
        // the JSON saved by reSaveTemPoraryRetail. If there is no draft or no retail, nothing is
        // restored.
        Gson gson=new Gson();
        WhereCondition whereCondition = TemporaryRetailDao.Properties.BillStatus.eq(1);
        List<TemporaryRetail> temporaryRetailList = null;
        Retail recoveryRetail=null;
        try {
            temporaryRetailList = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, whereCondition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (temporaryRetailList == null || temporaryRetailList.size() == 0) {
        } else {
            Collections.sort(temporaryRetailList);
            TemporaryRetail temporaryRetail1 = temporaryRetailList.get(0);
            temporaryRetail=temporaryRetail1;
            String BILL_NO = temporaryRetail1.getBillNo();
            WhereCondition whereCondition2 = RetailDao.Properties.BILL_NO.eq(BILL_NO);
            List<Retail> retailList=null;
            try {
                retailList=DaoService.selectDaoBeanWhereCondition(Retail.class,whereCondition2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (retailList == null || retailList.size() == 0) {
            } else {
                recoveryRetail = retailList.get(0);
                this.retail=recoveryRetail;
                retailItemList=this.retail.getRetailItems();
                retailPayItemList=this.retail.getRetailPayItems();
                retailSalesItemList=this.retail.getRetailSalesItems();
                //引擎计算
                if (! TextUtils.isEmpty(temporaryRetail1.getEngineResponseJSONstr())){
                    posEngineResponse=new Gson().fromJson(temporaryRetail1.getEngineResponseJSONstr(),PosEngineResponse.class);
                    if (posEngineResponse!=null){
                        optimalDisBeanList=posEngineResponse.getOptimal_dis();
                    }
                }

                if (!TextUtils.isEmpty(temporaryRetail1.getVipJSONstr())){
                    vpInfo = gson.fromJson(temporaryRetail1.getVipJSONstr(), SelectMemberResponse.class);
                }

                if ( !TextUtils.isEmpty(temporaryRetail1.getProductsJSONstr())) {
                    cashierProductBeanList = new ArrayList<>();
                    copyCashierProductBeanList=new ArrayList<>();
                    Type type = new TypeToken<ArrayList<CashierProductBean>>() {
                    }.getType();
                    cashierProductBeanList.addAll((ArrayList<CashierProductBean>) gson.fromJson(temporaryRetail1.getProductsJSONstr(), type));
                    for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                        // Unlike the fresh-sale path, the entries here are added as the same
                        // objects rather than clones.
                        copyCashierProductBeanList.add(cashierProductBean);
                    }
                }

                if (!TextUtils.isEmpty(temporaryRetail1.getInteJSONstr())){
                    this.selectedInteTypeBean=gson.fromJson(temporaryRetail1.getInteJSONstr(),SelectInteTypeResponse.InteTypeBean.class);
                }

                if (!TextUtils.isEmpty(temporaryRetail1.getCouponJsonStr())){
                    Type type = new TypeToken<ArrayList<SelectCoupon>>() {
                    }.getType();
                    List<SelectCoupon> list=( ArrayList<SelectCoupon>)gson.fromJson(temporaryRetail1.getCouponJsonStr(),type);
                    selectCouponList.addAll(list);
                }

                // Totals are recomputed from current and list prices, just as for a fresh sale.
                for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                    needPay = new BigDecimal(needPay).add(new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).multiply(new BigDecimal(cashierProductBean.getQty()))).
                            setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    originalPrice = new BigDecimal(originalPrice).add(new BigDecimal(cashierProductBean.getSku().getPriceList()).multiply(new BigDecimal(cashierProductBean.getQty()))).
                            setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                waitPay = needPay;
                tvMoney.setText(String.valueOf(needPay));
                if (selectCouponList != null && selectCouponList.size() != 0) {
                    List<SelectCoupon> couponNewList = new ArrayList<>();
                    couponNewList.addAll(selectCouponList);
                    // Coupons are applied again from scratch so their shares and realDis match the
                    // restored basket. This also refreshes the balance.
                    shareCouPonDisAmount(couponNewList, true);
                }


                boolean isLastOutTradeNo=false;

                // A STATE 0 tender is the payment left pending when the screen went away. It
                // becomes the current item, and its trade number is queried with the channel that
                // PayUtils derives from the pay way ID.
                for (RetailPayItem retailPayItem : retailPayItemList) {
                    if (retailPayItem.getSTATE()==0){
                        currentRetailPayItem=retailPayItem;
                        isLastOutTradeNo=true;
                        break;
                    }
                }
                if (isLastOutTradeNo){
                refreshNeedPay(needPay,retailPayItemList);
                String payCode= PayUtils.getPayChanelByPayWayId(currentRetailPayItem.getPAY_WAY_ID());
            mPresenter.orderQuery(currentRetailPayItem.getOUT_TRADE_NO(),payCode);
            return;
        }
                else{
                    refreshNeedPay(needPay,retailPayItemList);
                }
            }

        }
    }

}
