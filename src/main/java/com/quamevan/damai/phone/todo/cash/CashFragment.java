/*
 * Drives a point-of-sale checkout screen. It keeps one cart of product lines, an optional member,
 * an order-level saler, an optional delivery address, the latest promotion result and a Retail
 * record, and keeps the screen and the record in step. Codes that are typed, scanned or searched
 * go to member lookup through the presenter when they pass the simple mobile-number check, and to
 * product lookup otherwise; the answers come back through the CashContract.View methods. Each cart
 * change refreshes the totals and then re-prices through executionPromotion. Paying, holding and
 * restoring an order serialise the shared fields into TemporaryRetail rows.
 */
package com.quamevan.damai.phone.todo.cash;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.cash.adapter.CashierProductAdapter;
import com.quamevan.damai.phone.todo.cash.editprice.EditePriceActivity;
import com.quamevan.damai.phone.todo.member.MemberAddActivity;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
import com.quamevan.damai.phone.todo.member.addaddress.SelectAddressActivity;
import com.quamevan.damai.phone.todo.pay.PayActivity;
import com.quamevan.damai.phone.todo.scan.SearchCodeActivity;
import com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.event.EditPriceEvent;
import com.pelmemex.commonbase.bean.event.NewOrderEvent;
import com.pelmemex.commonbase.bean.event.RefreshMain;
import com.pelmemex.commonbase.bean.event.ShowSelectSalerDialog;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.PosEngineRequest;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse.VPCADDRBean;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.event.CashFragmentRefreshView;
import com.pelmemex.commonbase.event.MemberService;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.ui.wheel.DateScrollerDialog;
import com.pelmemex.commonbase.ui.wheel.OnDateSetListener;
import com.pelmemex.commonbase.ui.wheel.PhoneDateScrollerDialog;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.DocumentNumberUtil;
import com.pelmemex.commonbase.utils.WindowDialog;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import gen.dao.ProductInfoDao;
import gen.dao.TemporaryRetailDao;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 收银Fragment
 */
@Route(path = "/phone/cash")
public class CashFragment extends BaseDaggerFragment<CashPresenter> implements CashContract.View {

    /**
     * Milliseconds in one day: 1000 × 60 × 60 × 24 = 86,400,000. The bill-date picker multiplies
     * it by the configured day counts, so the default of 100 gives 8,640,000,000 ms for each range
     * argument.
     */
    private static final long HUNDRED_DAY = 1000L * 60 * 60 * 24;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_member_head)
    ImageView ivMemberHead;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_vip_point)
    TextView tvVipPoint;
    @BindView(R.id.iv_delete_vip)
    ImageView ivDeleteVip;
    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.rlout_guide)
    RelativeLayout rloutGuide;
    @BindView(R.id.rcv_product)
    SwipeRecyclerView rcvProduct;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rll_add_address)
    RelativeLayout rllAddAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rlout_member)
    RelativeLayout rloutMember;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rlout_input)
    RelativeLayout rloutInput;
    @BindView(R.id.tv_new_order)
    TextView tvNewOrder;
    @BindView(R.id.rlout_bottom)
    RelativeLayout rloutBottom;
    @BindView(R.id.rlout_top)
    RelativeLayout rloutTop;
    @BindView(R.id.rloutEmpty)
    RelativeLayout rloutEmpty;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.btn_to_scan)
    Button btnToScan;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_to_temporary)
    Button btnToTemporary;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.iv_bill_date)
    ImageView ivBillDate;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_guide_str)
    TextView tvGuideStr;
    @BindView(R.id.rlout_discount_detail)
    RelativeLayout rloutDiscountDetail;
    @BindView(R.id.iv_discount_detail)
    ImageView ivDiscountDetail;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_discount_str)
    TextView tvDiscountStr;
    @BindView(R.id.tv_discount_detail)
    TextView tvDiscountDetail;
    @BindView(R.id.cons_dis_detail)
    ConstraintLayout consDisDetail;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.iv_close_dis_detail)
    ImageView ivCloseDisDetail;
    @BindView(R.id.tv_all_str)
    TextView tvAllStr;
    @BindView(R.id.tv_all_dis)
    TextView tvAllDis;
    @BindView(R.id.llout_discount_detail_item)
    LinearLayout lloutDiscountDetailItem;
    @BindView(R.id.iv_edit_price)
    ImageView ivEditPrice;
    @BindView(R.id.rlout_dis_detail)
    RelativeLayout rloutDisDetail;
    @BindView(R.id.tv_billdate)
    TextView tvBilldate;
    @BindView(R.id.llout_text)
    LinearLayout lloutText;

    private ProductInfoDao productInfoDao;

    /**
     * Request code for SearchCodeActivity, which opens when the input field is empty. Its
     * "RESULTDATA" string is routed like typed input in onActivityResult.
     */
    public   int REQUESTCODE = 35;
    /**
     * Shared by the order-level saler picker and the per-line picker. onActivityResult tells them
     * apart by the "SELECTPOSITION" extra: -1 for the whole order, otherwise the line index.
     */
    public static final int REQUESTGUIDE = 19;
    /**
     * Free address entry, used when no member with a VP_C_VIP record is selected.
     */
    public static final int REQUESTADDRESS = 21;
    /**
     * Picking one of the selected member's saved addresses.
     */
    public static final int REQUESTMEMBERADDRESS = 22;
    /**
     * Camera scan. A successful code is routed to member or product lookup like typed input, but
     * without upper-casing.
     */
    public static final int REQUESTCODEORMEMBER = 24;

    Unbinder unbinder;

    /**
     * Injected context, used here only for the bill-date picker title.
     */
    @Inject
    Context mContext;


    //导购员信息
    private MasterResponse.EMPSINFOBean empsinfoBean = null;
    //会员信息
    SelectMemberResponse vipInfo = null;
    //地址信息
    SelectMemberResponse.VPCADDRBean selectAddressBean = null;
    //po促销的结果
    PosEngineResponse posEngineResponse = null;
    //零售单信息
    Retail retail =null ;

    /**
     * The cart. The adapter holds this same instance, so the code mutates it in place with clear,
     * add and remove, then calls notifyDataSetChanged. Positions matter: promotion requests number
     * lines from 1 in list order, and the response maps ori_lineno − 1 back to an index.
     */
    List<CashierProductBean> cashierProductBeanList = new ArrayList<>();
    CashierProductAdapter adapter = null;

    /**
     * Request code for the held-order list; its result carries the chosen TemporaryRetail ID.
     */
    private int REQUESTFORRETAIL = 13090;

    //账单日期
    Date billDate = null;

    /**
     * 滑动删除
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each row's right swipe menu gets one red, full-height delete item whose width is the
            // dp_80 dimension.
            int width = (int) getResources().getDimension(R.dimen.dp_80);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(width);
            deleteItem.setText(getString(R.string.delete));
            deleteItem.setTextColor(getResources().getColor(R.color.white));
            deleteItem.setTextSize((int) getResources().getDimension(R.dimen.sp_9));
            deleteItem.setBackgroundColorResource(R.color.red);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            cashierProductBeanList.remove(adapterPosition);
            adapter.notifyDataSetChanged();
            // Totals are refreshed before the branch, so an emptied cart shows zeros. The
            // promotion only runs while lines remain.
            refreshPriceLayout();

            if (cashierProductBeanList.size() == 0) {
                rloutBottom.setVisibility(View.GONE);
                rcvProduct.setVisibility(View.GONE);
                rloutEmpty.setVisibility(View.VISIBLE);
            }else {
                executionPromotion();
            }
        }
    };
    /**
     * Created anew by each MemberService event; onDestroy drops its pending callbacks.
     */
    private Handler mHandler;
    /**
     * Start point and anchor of the bill-date picker, updated with each pick. createNewOrder does
     * not reset it, so a later order opens the picker at the last chosen date.
     */
    private long mLastStartTime = System.currentTimeMillis() ;
    /**
     * Created on first use and reused for later date picks.
     */
    private WindowDialog windowDialog;

    @Inject
    public CashFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so the held-order button reflects rows that were held or
        // restored while another screen was shown.
        refreshTemView();
        etInput.requestFocus();
    }

    /**
     * 刷新暂存订单通知
     */
    private void refreshTemView() {
        // BillStatus -1 marks orders held through the save button. Orders stored on the way to
        // payment carry 0 and are not counted here.
        WhereCondition eq = TemporaryRetailDao.Properties.BillStatus.eq(-1);

        try {
            List<TemporaryRetail> temporaryRetailList = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, eq);
            // With no held orders the button is hidden. A failing query is printed and leaves the
            // button as it was.
            if (temporaryRetailList == null || temporaryRetailList.size() == 0) {

                btnToTemporary.setVisibility(View.GONE);
            } else {
                btnToTemporary.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Starts with a fresh order, so retail and the empty-cart views are set before anything is
        // added.
        createNewOrder();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter gets the cart list itself rather than a copy, so in-place changes only need
        // notifyDataSetChanged.
        adapter = new CashierProductAdapter(R.layout.item_cashire_product, cashierProductBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvProduct.setSwipeMenuCreator(mSwipeMenuCreator);
        rcvProduct.setOnItemMenuClickListener(mItemMenuClickListener);
        rcvProduct.setLayoutManager(layoutManager);
        rcvProduct.setAdapter(adapter);

        // Collapses the discount-detail panel if the layout left it visible; otherwise nothing
        // happens.
        disEngineDisDetail();

        // The "pos.DmChangePrice" preference, default false, controls the whole-order price-edit
        // icon.
        if (SPUtils.getInstance().getBoolean("pos.DmChangePrice",false)) {
            ivEditPrice.setVisibility(View.VISIBLE);
        }else {
            ivEditPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Input handler, passed through the base class's preventRepeatedClick helper. An empty
        // field opens the search page; otherwise the text is dispatched and the field is cleared.
        preventRepeatedClick(etInput, 1, new OnCallListenter() {
            @Override
            public void onCall() {

                //输入为空时打开搜索页面
                if (etInput.getText().toString().length() == 0) {
                    Intent intent = new Intent(getActivity(), SearchCodeActivity.class);
                    intent.putExtra("isCashFragemnt", true);
                    startActivityForResult(intent, REQUESTCODE);
                } else {
                    String inputString = etInput.getText().toString();
                    // Text that passes the simple mobile-number check is treated as a member
                    // phone; anything else is treated as a product code.
                    if (RegexUtils.isMobileSimple(inputString)) {
                        mPresenter.searchMember(inputString);
                    } else {
                        String storeID = DaMaiLoginInfoUtils.getStoreID();
                        // Product codes are upper-cased and requested with quantity 1 in the
                        // logged-in store. The answer arrives as addProduct or as
                        // showProductDialog.
                        mPresenter.queryProduct(inputString.toUpperCase(), "", storeID, 1);
                    }

                    // Cleared only after dispatch, so the next entry starts empty.
                    etInput.setText("");
                }
            }
        });


        /**
         * 删除会员
         */
        RxView.clicks(ivDeleteVip).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Removing the member also drops the address and every to-home flag, and blanks
                // the member fields of retail.
                vipInfo = null;
                rllAddAddress.setVisibility(View.GONE);
                selectAddressBean = null;
                tvAddress.setText(R.string.click_input_address);
                refreshRetailVip(null);
                clearProductAddress();
                // Re-prices a non-empty cart, now without the member-type discount in the request.
                if (cashierProductBeanList!=null && cashierProductBeanList.size()!= 0) {

                    executionPromotion();
                }
            }
        });


        /**
         * 添加会员
         */
        RxView.clicks(ivAddMember).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MemberAddActivity.launchForResult(CashFragment.this,true);
            }
        });

        /**
         * 选择导购员
         */
        RxView.clicks(ivGuide).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Position -1 marks an order-level pick. The current saler goes along as JSON, or
                // as "" when none is set.
                SelectGuideActivity.launch(CashFragment.this, -1, REQUESTGUIDE, empsinfoBean == null ? "" : new Gson().toJson(empsinfoBean),false);
            }
        });

        adapter.setOnSalerSelectListener(new CashierProductAdapter.OnSalerSelectListener() {
            @Override
            public void onSalerSelect(int position) {

                // Passes this line's index and its own saler, so the result in onActivityResult
                // updates only this line.
                CashierProductBean cashierProductBean = cashierProductBeanList.get(position);
                String json = cashierProductBean.getEmpsinfoBean() == null ? "" : new Gson().toJson(cashierProductBean.getEmpsinfoBean());
                SelectGuideActivity.launch(CashFragment.this, position, REQUESTGUIDE, json,false);
            }
        });

        adapter.setOnEditeNumberListener(new CashierProductAdapter.OnEditeNumberListener() {
            @Override
            public void subCount(int position) {
                CashierProductBean cashierProductBean = cashierProductBeanList.get(position);
                // Quantity cannot drop below 1; a line is removed with the swipe menu instead.
                if (cashierProductBean.getQty() != 1) {
                    cashierProductBean.setQty(cashierProductBean.getQty() - 1);
                    adapter.notifyDataSetChanged();
                    refreshPriceLayout();
                    executionPromotion();
                } else {
                    ToastUtils.showShort("数量不能少于1");
                }

            }

            @Override
            public void addCount(int position) {
                CashierProductBean cashierProductBean = cashierProductBeanList.get(position);
                cashierProductBean.setQty(cashierProductBean.getQty() + 1);

                // Raising the quantity clears the line's to-home flag. It can only be set again
                // through toHome, which sizes the shared-stock query by the new summed quantity.
                if (cashierProductBean.isToHome()) {
                    cashierProductBean.setToHome(false);
                    refreshProductStatus();
                }

                adapter.notifyDataSetChanged();
                refreshPriceLayout();
                executionPromotion();
            }
        });


        /**
         * 建立新的单据
         */
        RxView.clicks(tvNewOrder).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Confirming discards the current cart, member, saler and address without saving
                // them. The left button does nothing here.
                new WindowDialog().showconfirmDialog(getActivity(), getString(R.string.new_order_tips), getString(R.string.later), getString(R.string.confirm), new WindowDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        createNewOrder();
                    }
                }, 0.8, 0.25);
            }
        });


        /**
         * 左侧的扫描
         */
        RxView.clicks(ivScan).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both scan controls open the same camera capture; its result returns under
                // REQUESTCODEORMEMBER.
                openCamera();
            }
        });


        /**
         * 扫描二维码
         */
        RxView.clicks(btnToScan).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openCamera();
            }
        });


        /**
         * 商品到家操作
         */
        adapter.setOnToHomeListener(new CashierProductAdapter.OnToHomeListener() {
            @Override
            public void toHome(int position) {
                CashierProductBean cashierProductBean = cashierProductBeanList.get(position);
                // Un-marking is local, while marking first asks for shared stock. The quantity
                // sent sums every line with the same ECODE, because promotion or price sharing can
                // split one product into several lines: lines of qty 2 and 3 send 5.
                if (cashierProductBean.isToHome()) {
                    cashierProductBean.setToHome(false);
                    refreshProductStatus();
                } else {
                    int stockQty = 0;
                    for (CashierProductBean bean : cashierProductBeanList) {
                        if (bean.getSku().getECODE().equals(cashierProductBean.getSku().getECODE())) {
                            stockQty += bean.getQty();
                        }
                    }

                    // The flag is only set once refreshProductToHome is called back with this
                    // bean.
                    mPresenter.scbSharestockQuery(cashierProductBean, cashierProductBean.getSku().getECODE(), stockQty);
                }
            }
        });


        /**
         * 添加地址
         */
        RxView.clicks(rllAddAddress).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            // Without a member record the address is entered freely. With one, the member's saved
            // addresses are offered by mobile (or "") and member ID.
            @Override
            public void call(Void aVoid) {
                //  判断点击是否是会员
                if (vipInfo == null || vipInfo.getVP_C_VIP() == null) {
                    Intent intent = new Intent(getActivity(), MemberAddAddressActivity.class);
                    startActivityForResult(intent, REQUESTADDRESS);
                } else {
                    SelectAddressActivity.launch(CashFragment.this, TextUtils.isEmpty(vipInfo.getVP_C_VIP().getMOBIL()) ? "" : vipInfo.getVP_C_VIP().getMOBIL(), String.valueOf(vipInfo.getVP_C_VIP().getID()), REQUESTMEMBERADDRESS);
                }
            }
        });


        /**
         * 前往支付页面
         */
        RxView.clicks(btnPay).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The detail panel is collapsed before any check, so it does not stay open behind
                // the next dialog or screen.
                disEngineDisDetail();

                //判断购物车的商品数量
                if (cashierProductBeanList == null || cashierProductBeanList.size() == 0) {
                    ToastUtils.showShort(R.string.select_product);
                } else {
                    //去买单之前先判断是否需要选择导购员
                    if (needShowSelectSalerDialog()) {
                        // needShowSelectSalerDialog has already shown its prompt, so paying simply
                        // stops here.
                        return;
                    }

                    //判断是否存在送货上门的地址
                    boolean isNeedAddress = checkAddress();
                    if (isNeedAddress) {
                        // Order matters: amounts, address and saler are written into retail before
                        // it is stored and serialised for PayActivity, so both see the same
                        // values.
                        refreshRetailAmtPrice();
                        refreshRetailAddress();
                        refreshSalesInfo();
                        CommonDao.insertOrReplaceDaoBean(retail);
                        PayActivity.launch(getActivity(), vipInfo == null ? "" : new Gson().toJson(vipInfo), new Gson().toJson(cashierProductBeanList), posEngineResponse == null ? "" : new Gson().toJson(posEngineResponse), retail == null ? "" : new Gson().toJson(retail));
                        // Also stores a TemporaryRetail copy with status 0, which refreshTemView
                        // does not list as held.
                        saveRetail(0);
                    } else {
                        ToastUtils.showShort(R.string.input_address);
                    }
                }
            }
        });


        /**
         * 暂存订单
         */
        RxView.clicks(btnSave).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Collapsed first, as on the pay path.
                disEngineDisDetail();


                if (cashierProductBeanList == null || cashierProductBeanList.size() == 0) {
                    ToastUtils.showShort("请先录入商品");
                } else {


                    new WindowDialog().showconfirmDialog(getActivity(), getString(R.string.save_tem_retail), getString(R.string.cancel), getString(R.string.confirm), new WindowDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                            // The order is held with status -1 before createNewOrder clears the
                            // fields that saveRetail serialises. createNewOrder's refreshTemView
                            // then shows the held-order button.
                            saveRetail(-1);

                            //创建新的零售单
                            createNewOrder();
                        }
                    }, 0.8, 0.3);
                }
            }
        });

        /**
         * 前往暂存订单
         */
        RxView.clicks(btnToTemporary).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The chosen order returns under REQUESTFORRETAIL.
                TemporaryRetailActivity.launch(CashFragment.this,REQUESTFORRETAIL);
            }
        });


        /**
         * 修改账单日期
         */
        RxView.clicks(ivBillDate).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // "pos.updateSaleDate" holds two comma-separated day counts. The value "-7,3"
                // gives min -7 and max 3, and their absolute values times 86,400,000 ms
                // (604,800,000 and 259,200,000) become the picker's range arguments.
                String daysstrs = SPUtils.getInstance().getString("pos.updateSaleDate", "");
                String[] split = daysstrs.split(",");
                int min = -100;
                int max = 100;
                // A value without exactly two parts keeps -100 and 100. A parse failure keeps
                // whatever was parsed before it.
                if (split.length == 2) {

                    try {
                        min = Integer.valueOf(split[0]);
                        max = Integer.valueOf(split[1]);
                    }catch (Exception e){

                    }
                }

                if (windowDialog == null) {
                    windowDialog = new WindowDialog();
                }

                try {
                    windowDialog.showPhoneTimeDialog(true, mContext.getString(R.string.picker_title), mLastStartTime, Math.abs(min)  * HUNDRED_DAY, Math.abs(max) * HUNDRED_DAY, -1,0, getActivity(), new OnDateSetListener() {
                        @Override
                        public void onDateSet(DateScrollerDialog dialog, long millseconds) {

                        }

                        @Override
                        public void onDateSet(PhoneDateScrollerDialog dialog, long millseconds) {

                            // Only the phone variant of the listener acts. The pick becomes the
                            // next anchor, retail's BILL_DATE is written as yyyyMMdd, and the
                            // label shows MM月dd日.
                            mLastStartTime = millseconds;
                            if (retail != null) {
                                retail.setBILL_DATE(TimeUtils.millis2String(mLastStartTime, new SimpleDateFormat("yyyyMMdd")));
                            }
                            tvBilldate.setText(TimeUtils.millis2String(mLastStartTime,new SimpleDateFormat("MM月dd日")));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a line requests its product description by product ID; the text is shown
                // through showProductInfoDialog.
                mPresenter.getProdetaildesc(cashierProductBeanList.get(position).getSku().getProductId());
            }
        });


        /**
         * 点击查看优惠详情
         */
        RxView.clicks(rloutDiscountDetail).throttleFirst(1,TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if (cashierProductBeanList == null || cashierProductBeanList.size() == 0) {
                    ToastUtils.showShort(R.string.have_no_product);
                }else {

                    // The panel's current visibility decides whether it opens or closes.
                    if (rloutDisDetail.getVisibility() == View.GONE) {

                        showEngineDisDetail();
                    }else {
                        disEngineDisDetail();
                    }
                }



            }
        });

        /**
         * 隐藏优惠明细
         */
        RxView.clicks(ivCloseDisDetail).throttleFirst(1,TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                disEngineDisDetail();
            }
        });


        /**
         * 对所有商品进行改价
         */
        RxView.clicks(ivEditPrice).throttleFirst(1,TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if (cashierProductBeanList != null && cashierProductBeanList.size() != 0) {

                    // The edit screen receives the whole cart list.
                    EditePriceActivity.launch(getActivity(),cashierProductBeanList);
                }else {
                    ToastUtils.showShort(R.string.goods_info_null);
                }

            }
        });


        adapter.setOnEditQtyClick(new CashierProductAdapter.OnEditQtyClick() {
            @Override
            public void onEditQtyClickListener(int position) {

                CashierProductBean cashierProductBean = cashierProductBeanList.get(position);

                // The dialog is given this line's bean. Confirming re-prices the whole cart
                // through executionPromotion.
                new WindowDialog().showEditQtyDialog(getActivity(), cashierProductBean, 0.8, 0.3, new WindowDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        executionPromotion();
                    }
                });
            }
        });
    }



    /**
     * 隐藏优惠明细
     */
    private void disEngineDisDetail() {
        if (rloutDisDetail.getVisibility() == View.VISIBLE) {
            // Slides the content down by its own height over 300 ms. The panel is hidden only in
            // onAnimationEnd, so it stays visible during the slide, and the arrow turns back at
            // the same time.
            ObjectAnimator animator = ObjectAnimator.ofFloat(consDisDetail, "translationY", 0, consDisDetail.getHeight());
            animator.setDuration(300);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    rloutDisDetail.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });



            creatAndStartAnimator(ivDiscountDetail,false);
        }
    }



    /**
     * 展示优惠详情列表
     */
    private void showEngineDisDetail() {

        // Made visible before the slide, so the content has a measured height to start the
        // animation from.
        rloutDisDetail.setVisibility(View.VISIBLE);
        // The original total is the sum of list price × qty. The current total adds each line's
        // current price × qty rounded to 2 places, and their rounded difference is the total
        // discount. A line with list price 100, qty 1 and current price 80 gives 100, 80 and 20.
        double allOriginalPrice = 0;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            allOriginalPrice += cashierProductBean.getSku().getPriceList() * cashierProductBean.getQty();
        }
        double allCurrentPrice = 0;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {

            allCurrentPrice += new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).
                    doubleValue();
        }


        double discoutPrice = new BigDecimal(allOriginalPrice).subtract(new BigDecimal(allCurrentPrice)).setScale(2, BigDecimal.ROUND_HALF_UP).
                doubleValue();

        tvAllPrice.setText("¥" +DecimalFormatUtils.deformat(allOriginalPrice));
        tvAllDis.setText("¥" +DecimalFormatUtils.deformat(discoutPrice));

        lloutDiscountDetailItem.removeAllViews();
        // Each promotion rule in optimal_dis becomes a row showing −disamt, and its amount is
        // taken off the remaining discount. A row is named, numbered from 1, only when the rule
        // has a name.
        if (posEngineResponse != null && posEngineResponse.getOptimal_dis() != null && posEngineResponse.getOptimal_dis().size() != 0) {

            for (int i = 0; i < posEngineResponse.getOptimal_dis().size(); i++) {

                PosEngineResponse.OptimalDisBean optimalDisBean = posEngineResponse.getOptimal_dis().get(i);

                View view = getLayoutInflater().inflate(R.layout.item_discoupon_detail_cash, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvDis = (TextView) view.findViewById(R.id.tv_dis);

                tvDis.setText(DecimalFormatUtils.deformat(-1 * optimalDisBean.getDisamt()));

                if (!TextUtils.isEmpty(optimalDisBean.getEname())) {

                    tvName.setText((i+1) +"." + optimalDisBean.getEname());
                }

                lloutDiscountDetailItem.addView(view);

                discoutPrice = new BigDecimal(discoutPrice).subtract(new BigDecimal(optimalDisBean.getDisamt())).setScale(2, BigDecimal.ROUND_HALF_UP).
                        doubleValue();
            }

            //促销明细之外剩余的优惠
            if (discoutPrice !=0 ) {
                // Whatever the rules do not explain becomes a last row numbered one past them. A
                // discount of 20 with rules of 15 and 3 leaves a third row of −2. Without any
                // rules no rows are built.
                View view = getLayoutInflater().inflate(R.layout.item_discoupon_detail_cash, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvDis = (TextView) view.findViewById(R.id.tv_dis);
                tvDis.setText(DecimalFormatUtils.deformat(discoutPrice * -1));
                tvName.setText(posEngineResponse.getOptimal_dis().size() + 1 +".其他优惠");

                lloutDiscountDetailItem.addView(view);
            }

        }

        creatAndStartAnimator(ivDiscountDetail,true);

        // Slides the content up from its measured height to 0 over 300 ms, matching the collapse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(consDisDetail, "translationY", consDisDetail.getMeasuredHeight(), 0);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * 刷新零售单中的导购员信息
     */
    private void refreshSalesInfo() {

        // Copies only a selected saler. With none, retail's saler fields keep what they already
        // held.
        if (empsinfoBean != null) {

            retail.setCP_C_EMP_ID(String.valueOf(empsinfoBean.getID()));
            retail.setCP_C_EMP_ECODE(String.valueOf(empsinfoBean.getECODE()));
            retail.setCP_C_EMP_ENUMNO(String.valueOf(empsinfoBean.getENUMNO()));
            retail.setCP_C_EMP_ENAME(String.valueOf(empsinfoBean.getENAME()));
        }
    }

    /**
     * 检查有没有商品需要送货上门
     *
     * @return 无需送货或已选择地址时为 true
     */
    private boolean checkAddress() {

        // True when no line is to-home, or when a delivery address has been chosen.
        boolean tohome = false;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            if (cashierProductBean.isToHome()) {
                tohome = true;
                break;
            }
        }

        if (!tohome) {
            return true;
        } else {
            return selectAddressBean != null;
        }
    }


    /**
     * 向购物车中添加商品
     *
     * @param sku
     * @param selectQty
     */
    @Override
    public void addProduct(SelectProductResponse.Sku sku, int selectQty) {
        // The first line switches from the empty view to the list and totals.
        if (cashierProductBeanList == null || cashierProductBeanList.size() == 0) {
            rloutBottom.setVisibility(View.VISIBLE);
            rcvProduct.setVisibility(View.VISIBLE);
            rloutEmpty.setVisibility(View.GONE);
        }
        // New lines carry the order-level saler.
        CashierProductBean bean1 = new CashierProductBean(empsinfoBean,sku, selectQty);

        // Matching uses CashierProductBean's equals. An equal line already in the cart gets the
        // quantity added; otherwise the new line is appended.
        if(cashierProductBeanList.contains(bean1)){
            CashierProductBean bean2 = cashierProductBeanList.get(cashierProductBeanList.indexOf(bean1));
            bean2.setQty(selectQty+bean2.getQty());
        }else {
            cashierProductBeanList.add(bean1);
        }
        adapter.notifyDataSetChanged();
        // Totals are shown at once with the current prices, then the cart is re-priced by the
        // promotion.
        refreshPriceLayout();
        executionPromotion();
    }


    /**
     * 展示会员信息
     *
     * @param vipInfo
     */
    @Override
    public void refreshVip(SelectMemberResponse vipInfo) {
        // Made visible before refreshRetailVip, which hides it again when the member has no
        // account.
        rloutMember.setVisibility(View.VISIBLE);
        this.vipInfo = vipInfo;
        refreshRetailVip(vipInfo);


        if (vipInfo.getVP_C_VIP() != null) {

            // "W" selects the woman head image; any other value, including null, selects the man
            // image.
            if ("W".equals(vipInfo.getVP_C_VIP().getSEX())) {
                ivMemberHead.setImageResource(R.drawable.woman_unselected);
            } else {
                ivMemberHead.setImageResource(R.drawable.man_unselected);
            }

            // An empty name or mobile leaves the label's previous text.
            if (!TextUtils.isEmpty(vipInfo.getVP_C_VIP().getENAME())) {
                tvVipName.setText(vipInfo.getVP_C_VIP().getENAME());
            }

            if (!TextUtils.isEmpty(vipInfo.getVP_C_VIP().getMOBIL())) {
                tvPhoneNum.setText(vipInfo.getVP_C_VIP().getMOBIL());
            }
        }

        // Points and member type come from the first account only.
        if (vipInfo.getVP_C_VIP_ACC() != null && vipInfo.getVP_C_VIP_ACC().size() != 0) {

            SelectMemberResponse.VPCVIPACCBean vpcvipaccBean = vipInfo.getVP_C_VIP_ACC().get(0);
            tvVipPoint.setText(String.valueOf(vpcvipaccBean.getINTE()));
            if (vpcvipaccBean.getVP_C_VIPTYPE() != null) {

                if (!TextUtils.isEmpty(vpcvipaccBean.getVP_C_VIPTYPE().getVP_C_VIPTYPE_ENAME())) {
                    tvVipType.setText(vpcvipaccBean.getVP_C_VIPTYPE().getVP_C_VIPTYPE_ENAME());
                }
            }
        }

        // Re-prices a non-empty cart so the member-type discount reaches the engine.
        if (cashierProductBeanList != null && cashierProductBeanList.size() != 0) {

            executionPromotion();
        }
    }


    /**
     * 展示商品选择
     *
     * @param selectProductResponse
     */
    @Override
    public void showProductDialog(SelectProductResponse selectProductResponse) {

        // A single match is queried again by its ECODE with quantity 1. Several matches open a
        // picker whose chosen SKU and quantity are queried the same way. A match without an ECODE
        // only shows a toast, and an empty item list also opens the picker.
        if (selectProductResponse.getItems().size() == 1) {
            if (!TextUtils.isEmpty(selectProductResponse.getItems().get(0).getECODE())) {
                mPresenter.queryProduct(selectProductResponse.getItems().get(0).getECODE(), "", DaMaiLoginInfoUtils.getStoreID(), 1);
            }else {

                ToastUtils.showShort(R.string.edoce_is_null);
            }
        } else {
            MyWindowDialog myWindowDialog = new MyWindowDialog();
            myWindowDialog.showSelectProductDialog(getActivity(), selectProductResponse, new MyWindowDialog.SelectProductListener() {
                @Override
                public void selectProduct(SelectProductResponse.Sku sku, int qty) {
                    if (!TextUtils.isEmpty(sku.getECODE())) {

                        mPresenter.queryProduct(sku.getECODE(), "", DaMaiLoginInfoUtils.getStoreID(), qty);
                    }else{

                        ToastUtils.showShort(R.string.edoce_is_null);
                    }
                }
            });
        }
    }

    /**
     * 在执行po后更新商品信息
     *
     * @param posEngineResponse
     */
    @Override
    public void refreshProductAfterPosEngine(PosEngineResponse posEngineResponse) {

        // Stored first, so refreshPriceLayout below decides the discount-detail row from this
        // result.
        this.posEngineResponse = posEngineResponse;
        for (PosEngineResponse.ProductsBean productsBean : posEngineResponse.getProducts()) {
            // Equal line numbers mean the engine kept the line. The cart line at ori_lineno − 1
            // then takes the receivable amount, rounded half-up to 2 places, as its current price,
            // plus the engine's quantity.
            if (productsBean.getLineno() == productsBean.getOri_lineno()) {
                CashierProductBean cashierProductBean = cashierProductBeanList.get(productsBean.getOri_lineno() - 1);
                double price = new BigDecimal(productsBean.getAmt_receivable()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                cashierProductBean.getSku().setCurrentPrice(price);
                cashierProductBean.setQty(productsBean.getQtty());
            } else {
                CashierProductBean cashierProductBean = cashierProductBeanList.get(productsBean.getOri_lineno() - 1);

                try {
                    CashierProductBean cloneCashierProduct = cashierProductBean.clone();
                    double price = new BigDecimal(productsBean.getAmt_receivable()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    cloneCashierProduct.getSku().setCurrentPrice(price);
                    cloneCashierProduct.setQty(productsBean.getQtty());
                    cashierProductBeanList.add(cloneCashierProduct);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

            }
        }

        adapter.notifyDataSetChanged();
        refreshPriceLayout();

        // Finally applies the configured rounding to the engine's prices.
        refreshByCarryway();
    }


    /**
     * 在执行到家后更新商品信息
     *
     * @param cashierProductBean
     */
    @Override
    public void refreshProductToHome(CashierProductBean cashierProductBean) {
        // Sets the flag and shows the address row.
        cashierProductBean.setToHome(true);
        refreshProductStatus();

        int homeCfg = 0;
        String address = "";

        for (CashierProductBean cb : cashierProductBeanList) {
            if (cb.isToHome()) {
                homeCfg += 1;
            }
        }

        // Only the first to-home line pre-fills the address. The member's first address marked
        // ISDEFAULT "Y" becomes selectAddressBean and is written into retail; without a default,
        // the label asks for a selection. Later to-home lines keep whatever address is already
        // set.
        if (homeCfg == 1) {

            if (vipInfo != null && vipInfo.getVP_C_ADDR() != null && vipInfo.getVP_C_ADDR().size() != 0) {
                boolean isExitDefaultAddress = false;
                for (SelectMemberResponse.VPCADDRBean vpcAddrBean : vipInfo.getVP_C_ADDR()) {
                    if ("Y".equals(vpcAddrBean.getISDEFAULT())) {
                        isExitDefaultAddress = true;
                        selectAddressBean = vpcAddrBean;
                        refreshRetailAddress();
                        address = getAddress(vpcAddrBean);
                        break;
                    }
                }

                if (!isExitDefaultAddress) {
                    address = getString(R.string.click_select_address);
                }

                tvAddress.setText(address);
            } else {
                address = getString(R.string.click_input_address);
            }
        }
    }

    /**
     * 展示商品详情
     *
     * @param productdesc
     */
    @Override
    public void showProductInfoDialog(String productdesc) {

        MyWindowDialog myWindowDialog = new MyWindowDialog();
        myWindowDialog.showProductInfoDialog(getActivity(), productdesc);
    }

    /**
     * 根据重算规则更新商品信息
     */
    @Override
    public void refreshByCarryway() {

        // Scale (default 2) and BigDecimal rounding mode (default 4, the value of ROUND_HALF_UP)
        // come from preferences. A current price of 19.875 becomes 19.88 with the defaults, and
        // 19.87 with mode 1, ROUND_DOWN.
        int scale = SPUtils.getInstance().getInt("DAMAI_BIGDECIMALSCALE", 2);
        int roud = SPUtils.getInstance().getInt("DAMAI_BIGDECIMALROUND", 4);
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            SelectProductResponse.Sku sku = cashierProductBean.getSku();

            double price = new BigDecimal(sku.getCurrentPrice()).setScale(scale, roud).doubleValue();

            sku.setCurrentPrice(price);
        }

        adapter.notifyDataSetChanged();
        refreshPriceLayout();
    }

    /**
     * 获取地址
     *
     * @param vpcAddrBean
     * @return
     */
    private String getAddress(VPCADDRBean vpcAddrBean) {
        // Joins province, city, district and street, skipping empty parts and following each with
        // a space. A non-empty result therefore ends in a space, and a fully empty address gives
        // "".
        String address = "";
        if (!TextUtils.isEmpty(vpcAddrBean.getCP_C_PRO_ENAME())) {
            address += vpcAddrBean.getCP_C_PRO_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(vpcAddrBean.getCP_C_CITY_ENAME())) {
            address += vpcAddrBean.getCP_C_CITY_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(vpcAddrBean.getCP_C_DIST_ENAME())) {
            address += vpcAddrBean.getCP_C_DIST_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(vpcAddrBean.getADDRESS())) {
            address += vpcAddrBean.getADDRESS() + " ";
        }

        return address;
    }

    /**
     * 根据前台切换的会员刷新零售单的会员信息
     *
     * @param selectMemberResponse
     */
    private void refreshRetailVip(SelectMemberResponse selectMemberResponse) {
        // Does nothing before retail exists.
        if (retail != null) {

            // No member, or a member without an account, hides the member row and blanks the
            // member name, account ID, code and mobile in retail.
            if (selectMemberResponse == null || selectMemberResponse.getVP_C_VIP_ACC() == null || selectMemberResponse.getVP_C_VIP_ACC().size() <= 0) {
                rloutMember.setVisibility(View.GONE);

                retail.setVIP_ENAME("");
                retail.setVP_C_VIP_ACC_ID("");
                retail.setVP_C_VIP_ECODE("");
                retail.setVP_C_VIP_MOBIL("");
            } else {
                // Account data comes from the first account. A member without a VP_C_VIP record
                // leaves retail's mobile unchanged.
                retail.setVP_C_VIP_ACC_ID(String.valueOf(selectMemberResponse.getVP_C_VIP_ACC().get(0).getID()));
                retail.setVP_C_VIP_ECODE(selectMemberResponse.getVP_C_VIP_ACC().get(0).getECODE());
                retail.setVIP_LEVEL(vipInfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPE() == null ? "" : vipInfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPE().getVP_C_VIPTYPE_ENAME());
                retail.setVIP_INTE(String.valueOf(selectMemberResponse.getVP_C_VIP_ACC().get(0).getINTE()));

                if (selectMemberResponse.getVP_C_VIP() == null) {
                    return;
                }

                retail.setVP_C_VIP_MOBIL(selectMemberResponse.getVP_C_VIP().getMOBIL());
            }
        }
    }

    /**
     * 创建一个新的单据
     */
    private void createNewOrder() {
        //重置零售单

        String documentNumber = DocumentNumberUtil.getDocumentNumber(getActivity());

        // A new Retail replaces the old one. SERIAL_NUMBER is the last four characters of the
        // document number, so that number must have at least four.
        retail = new Retail();
        retail.setBILL_NO(documentNumber);
        retail.setCONSUME_SCORE("");
        retail.setPAY_CHANGE(0d);
        retail.setSERIAL_NUMBER(documentNumber.substring(documentNumber.length() - 4));
        retail.setBILL_DATE(DateTimeHelper.format(new Date(), "yyyyMMdd"));
        billDate = new Date();
        tvBilldate.setText(DateTimeHelper.format(billDate,"MM月dd日"));
        retail.setCREATIONDATE(DateTimeHelper.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Store and POS come from the "CHECKCPU" JSON, and the owner and status user from the
        // "LOGINRESPONSE" JSON in preferences. If either is missing, those fields stay unset.
        String checkCpu = SPUtils.getInstance().getString("CHECKCPU");
        if (!TextUtils.isEmpty(checkCpu)) {
            CpuResponse cpuResponse = new Gson().fromJson(checkCpu, CpuResponse.class);
            if (cpuResponse != null) {
                retail.setCP_C_STORE_ECODE(cpuResponse.getCP_C_STORE_ECODE());
                retail.setCP_C_STORE_ENAME(cpuResponse.getCP_C_STORE_ENAME());
                retail.setCP_C_STORE_ID(String.valueOf(cpuResponse.getCP_C_STORE_ID()));
                retail.setCP_C_STORE_ID2("");
                retail.setPOS_NO(cpuResponse.getPOS_CODE());
            }
        }

        String loginResponJson = SPUtils.getInstance().getString("LOGINRESPONSE");
        if (!TextUtils.isEmpty(loginResponJson)) {
            LoginResponse loginResponse = new Gson().fromJson(loginResponJson, LoginResponse.class);
            if (loginResponse != null) {
                retail.setOWNERENAME(loginResponse.getENAME());
                retail.setSTATUSENAME(loginResponse.getENAME());
                retail.setOWNERID(String.valueOf(loginResponse.getID()));
                retail.setSTATUSID(String.valueOf(loginResponse.getID()));
                retail.setOWNERNAME(loginResponse.getNAME());
                retail.setSTATUSNAME(loginResponse.getNAME());
            }
        }


        //地址信息,会员信息,po促销的,导购员的重置页面
        vipInfo = null;
        // Member, address, promotion result and saler are reset before the cart is cleared and
        // retail's member and amount fields are rewritten. With an empty cart,
        // refreshRetailAmtPrice writes quantity 0 and "0.0" amounts.
        selectAddressBean = null;
        rllAddAddress.setVisibility(View.GONE);
        tvAddress.setText(R.string.click_input_address);
        posEngineResponse = null;
        empsinfoBean = null;
        tvGuide.setText(R.string.not_selected);



        //清空商品列表
        if (cashierProductBeanList != null) {
            cashierProductBeanList.clear();
            adapter.notifyDataSetChanged();
        }

        //重置零售单中的会员信息
        refreshRetailVip(null);
        //重置零售单中的商品信息
        refreshRetailAmtPrice();


        //总计的重置页面
        rloutBottom.setVisibility(View.GONE);
        rcvProduct.setVisibility(View.GONE);
        rloutEmpty.setVisibility(View.VISIBLE);


        // With "pos.keepLastSaler" on, the saler stored by saveLastEmpsInfo becomes the new
        // order's saler. An empty stored value keeps none.
        if (SPUtils.getInstance().getBoolean("pos.keepLastSaler",false)) {
            String empinfo = SPUtils.getInstance().getString(" LASTSALER", "");
            if (!TextUtils.isEmpty(empinfo)) {
                empsinfoBean = new Gson().fromJson(empinfo,MasterResponse.EMPSINFOBean.class);
                tvGuide.setText(empsinfoBean.getENAME());
            }
        }

        // Updates the held-order button, for example right after a hold.
        refreshTemView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only RESULT_OK results are handled; anything else leaves the state untouched.
        if (resultCode == getActivity().RESULT_OK) {

            if (requestCode == REQUESTGUIDE) {

                int position = data.getIntExtra("SELECTPOSITION", -1);

                String empsInfoJson = data.getStringExtra("SELECTGUIDE");

                MasterResponse.EMPSINFOBean empsinfoBean = new Gson().fromJson(empsInfoJson, MasterResponse.EMPSINFOBean.class);
                if (position == -1) {
                    // The order saler is replaced and remembered for "pos.keepLastSaler" even when
                    // the result is null. A null result resets the label and retail's saler ID and
                    // stops there.
                    this.empsinfoBean = empsinfoBean;
                    saveLastEmpsInfo(this.empsinfoBean);
                    if (empsinfoBean != null) {
                        tvGuide.setText(empsinfoBean.getENAME());

                        if (retail != null) {

                            retail.setCP_C_SALER_ID(String.valueOf(empsinfoBean.getID()));
                        }
                    } else {
                        tvGuide.setText(R.string.not_selected);
                        if (retail != null) {

                            retail.setCP_C_SALER_ID("");
                        }
                    }

                    if (empsinfoBean == null) {
                        return;
                    }

                    // Lines without a saler inherit the new one; lines with their own saler keep
                    // it.
                    for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                        if (cashierProductBean.getEmpsinfoBean() == null) {
                            cashierProductBean.setEmpsinfoBean(empsinfoBean);
                        }
                    }

                    adapter.notifyDataSetChanged();

                } else {

                    // A per-line pick made while no order saler is set also becomes the order
                    // saler.
                    if (this.empsinfoBean == null) {

                        if (empsinfoBean != null) {
                            tvGuide.setText(empsinfoBean.getENAME());
                            this.empsinfoBean = empsinfoBean;
                            saveLastEmpsInfo(this.empsinfoBean);
                            if (retail != null) {

                                retail.setCP_C_SALER_ID(String.valueOf(empsinfoBean.getID()));
                            }
                        }
                    }

                    // In this branch the line takes the picked saler, null included.
                    CashierProductBean cashierProductBean = cashierProductBeanList.get(position);
                    cashierProductBean.setEmpsinfoBean(empsinfoBean);
                    adapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQUESTADDRESS) {
                //添加地址

                VPCADDRBean vpcaddrBean = data.getParcelableExtra("ADDRESSBEAN");
                // Both address results are handled the same way: stored, copied into retail and
                // shown.
                selectAddressBean = vpcaddrBean;
                refreshRetailAddress();
                tvAddress.setText(getAddress(vpcaddrBean));
            } else if (requestCode == REQUESTMEMBERADDRESS) {
                //显示会员地址

                VPCADDRBean vpcaddrBean = data.getParcelableExtra("ADDRESSBEAN");
                selectAddressBean = vpcaddrBean;
                refreshRetailAddress();
                tvAddress.setText(getAddress(vpcaddrBean));
            } else if (requestCode == REQUESTCODEORMEMBER) {
                //扫码结果:手机号查会员,其他查商品
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                String code = "";
                // Only a successful scan with a non-empty string is routed. A failed scan shows a
                // long toast, and other result types are ignored.
                if (extras.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_SUCCESS) {
                    code = extras.getString(VCaptureActivity.RESULT_STRING);
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    if (RegexUtils.isMobileSimple(code)) {
                        mPresenter.searchMember(code);
                    } else {
                        mPresenter.queryProduct(code,"",DaMaiLoginInfoUtils.getStoreID(),1);
                    }
                } else if (extras.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_FAILED) {
                    Toast.makeText(getActivity(), R.string.code_fail, Toast.LENGTH_LONG).show();
                }
            } else if(requestCode == REQUESTCODE){
                //搜索页面返回的结果

                if (data == null ) {
                    return;
                }
                String resultData = data.getStringExtra("RESULTDATA");

                // Same routing as typed input, with product codes upper-cased.
                if(RegexUtils.isMobileSimple(resultData)){
                    mPresenter.searchMember(resultData);
                }else {
                    mPresenter.queryProduct(resultData.toUpperCase(),"",DaMaiLoginInfoUtils.getStoreID(),1);
                }
            }else if (requestCode == REQUESTFORRETAIL) {

                // -1 is the default when the extra is absent.
                Long temporaryRetailId = data.getLongExtra("TEMPORARYRETAIL", -1);

                if (temporaryRetailId != -1) {


                    WhereCondition eq = TemporaryRetailDao.Properties.ID.eq(temporaryRetailId);
                    TemporaryRetail temporaryRetail = null;
                    try {
                        // The held row is read and deleted before it is restored, so it no longer
                        // counts as held. An empty query makes get(0) throw; the exception is
                        // printed and nothing is restored.
                        temporaryRetail = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, eq).get(0);

                        DaoService.deleteDaoBean(temporaryRetail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (temporaryRetail != null) {

                        reductionRetail(temporaryRetail);
                    }
                } else {
                    ToastUtils.showShort("获取id错误");
                }
            }
        }
    }

    /**
     * 刷新价格的界面
     */
    private void refreshPriceLayout() {

        // The current total adds each line's current price × qty rounded to 2 places, and the
        // discount is the list total minus the current total. Two units at list price 50 and
        // current price 45 give a total of 90, a discount of 10 and a pay label ending in 2).
        int qty = 0;
        double allOriginalPrice = 0;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            allOriginalPrice += cashierProductBean.getSku().getPriceList() * cashierProductBean.getQty();
        }
        double allCurrentPrice = 0;
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {

            allCurrentPrice += new BigDecimal(cashierProductBean.getSku().getCurrentPrice()).multiply(new BigDecimal(cashierProductBean.getQty())).setScale(2, BigDecimal.ROUND_HALF_UP).
                    doubleValue();
            int qty1 = cashierProductBean.getQty();
            qty += qty1;
        }


        double discoutPrice = new BigDecimal(allOriginalPrice).subtract(new BigDecimal(allCurrentPrice)).setScale(2, BigDecimal.ROUND_HALF_UP).
                doubleValue();

        tvDiscount.setText("¥" +DecimalFormatUtils.deformat(discoutPrice));
        tvAll.setText("¥" +DecimalFormatUtils.deformat(allCurrentPrice));
        btnPay.setText(getString(R.string.topay_) + qty + ")");

        // The discount-detail row is shown only when the last promotion result has rules.
        if (posEngineResponse == null || posEngineResponse.getOptimal_dis() == null || posEngineResponse.getOptimal_dis().size() == 0) {
            rloutDiscountDetail.setVisibility(View.GONE);
        }else{

            rloutDiscountDetail.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 刷新商品到家的操作
     */
    private void refreshProductStatus() {
        // Row views are refreshed first, then the address row is shown when at least one line is
        // to-home. With none, the label resets but selectAddressBean is kept.
        adapter.notifyDataSetChanged();

        boolean isExistToHomeProduct = false;
        for (CashierProductBean cb : cashierProductBeanList) {
            if (cb.isToHome()) {
                isExistToHomeProduct = true;
                break;
            }
        }

        rllAddAddress.setVisibility(isExistToHomeProduct ? View.VISIBLE : View.GONE);

        if (!isExistToHomeProduct) {
            tvAddress.setText(R.string.click_input_address);
        }
    }


    /**
     * po 促销算法查询
     */
    private void executionPromotion() {


        // "pos.DmCloudPos", default true, selects the promotion engine. Otherwise prices are only
        // rounded locally by refreshByCarryway.
        if (SPUtils.getInstance().getBoolean("pos.DmCloudPos", true)) {

            //合并相同条码的商品
            Map<String, CashierProductBean> map = new HashMap<>();
            // Lines with the same ECODE and retail price are merged in place in
            // cashierProductBeanList. The first such line survives and later ones only add their
            // quantity, so their saler and to-home flag are dropped. Lines split by the engine are
            // merged back here; the cent split of shareAmount keeps its two prices apart.
            for (int i = 0; i < cashierProductBeanList.size(); i++) {

                CashierProductBean cashierProductBean = cashierProductBeanList.get(i);
                // Because the key includes the retail price, the same product at two different
                // prices stays as two lines.
                String ecode = cashierProductBean.getSku().getECODE() + "@" + cashierProductBean.getSku().getRetailPrice();

                if (map.containsKey(ecode)) {
                    CashierProductBean cashierProductBean1 = map.get(ecode);
                    int qty = cashierProductBean1.getQty();
                    cashierProductBean1.setQty(qty + cashierProductBean.getQty());
                    // Removing an item shifts later lines down, so i is stepped back to visit the
                    // line now at i.
                    cashierProductBeanList.remove(i);
                    i--;
                } else {
                    map.put(ecode, cashierProductBean);
                }
            }


            List<PosEngineRequest.ProductListBean> posProductLists = new ArrayList<>();

            // Lines are numbered from 1 in list order, and refreshProductAfterPosEngine relies on
            // this numbering. The retail price is sent in two fields and the list price in
            // another.
            int i = 1;
            for (CashierProductBean cashierProductBean : cashierProductBeanList) {
                SelectProductResponse.Sku sku = cashierProductBean.getSku();

                posProductLists.add(new PosEngineRequest.ProductListBean(sku.getProductCode(), sku.getProductName(), i, cashierProductBean.getQty(), sku.getECODE(), sku.getRetailPrice(), sku.getRetailPrice(), sku.getPriceList()));
                i++;
            }


            // The store ID comes from the stored login response, which must be present for the
            // parse to yield an object.
            String cpsroeid = new Gson().fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class).getCP_C_STORE_ID() + "";
            PosEngineRequest posEngineRequest = null;


            // The member type ID and discount are sent only when the first account has a type;
            // otherwise no user is sent.
            if (vipInfo != null && vipInfo.getVP_C_VIP_ACC() != null && vipInfo.getVP_C_VIP_ACC().size() != 0 && vipInfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPE() != null) {

                SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEBean vpcviptypeBean = vipInfo.getVP_C_VIP_ACC().get(0).getVP_C_VIPTYPE();
                posEngineRequest = new PosEngineRequest(cpsroeid, posProductLists, new PosEngineRequest.UserBean(vpcviptypeBean.getVP_C_VIPTYPE_ID(), vpcviptypeBean.getDISCOUNT()));

            } else {

                posEngineRequest = new PosEngineRequest(cpsroeid, posProductLists, null);
            }

            // "retail.carryway", default "1", is passed to the engine unchanged.
            posEngineRequest.setRetail_carryway(SPUtils.getInstance().getString("retail.carryway", "1"));

            // The answer comes back through refreshProductAfterPosEngine.
            mPresenter.posEngine(posEngineRequest);
        } else {
            refreshByCarryway();
        }
    }

    /**
     * 刷新零售单中的金额信息
     */
    private void refreshRetailAmtPrice() {
        // Sums quantity plus list, current and retail amounts, rounding half-up to 2 places after
        // each line: three units at list price 19.9 add 59.7. An empty cart writes 0 and "0.0".
        int sumQty = 0;
        double sumAmountList = 0;
        double sumAmountCurrent = 0;
        double sumRetailPrice = 0;

        if (cashierProductBeanList == null || cashierProductBeanList.size() == 0) {
        } else {

            for (CashierProductBean cp : cashierProductBeanList) {

                sumQty += cp.getQty();
                sumAmountList = new BigDecimal(sumAmountList).add(new BigDecimal(cp.getSku().getPriceList()).multiply(new BigDecimal(cp.getQty()))).
                        setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                sumAmountCurrent = new BigDecimal(sumAmountCurrent).add(new BigDecimal(cp.getSku().getCurrentPrice()).multiply(new BigDecimal(cp.getQty()))).
                        setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                sumRetailPrice = new BigDecimal(sumRetailPrice).add(new BigDecimal(cp.getSku().getRetailPrice()).multiply(new BigDecimal(cp.getQty()))).
                        setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }

        retail.setSUM_QTY_BILL(sumQty);
        retail.setSUM_AMT_LIST(String.valueOf(sumAmountList));
        retail.setSUM_AMT_RECEIVABLE(String.valueOf(sumAmountCurrent));
        retail.setSUM_AMT_RETAIL(String.valueOf(sumRetailPrice));
    }


    /**
     * 清除所有的送货地址
     */
    private void clearProductAddress() {

        // Clears every flag but leaves the address row to the caller.
        for (CashierProductBean cashierProductBean : this.cashierProductBeanList) {
            cashierProductBean.setToHome(false);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新零售单中的地址信息
     */
    private void refreshRetailAddress() {
        // Without an address, the retail address fields are blanked.
        if (this.selectAddressBean == null) {

            retail.setVIP_ENAME("");
            retail.setVIP_PRO("");
            retail.setVIP_CITY("");
            retail.setVIP_DIST("");
            retail.setVIP_ADDRESS("");
            retail.setVIP_RECEIVER("");
        } else {

            // Each region is copied together with its ID only when its name is non-empty. The
            // receiver's name goes into VIP_ENAME and the mobile into VIP_RECEIVER, with empty
            // values stored as "".
            if (!TextUtils.isEmpty(selectAddressBean.getRECEIVER())) {
                retail.setVIP_ENAME(selectAddressBean.getRECEIVER());
            } else {
                retail.setVIP_ENAME("");
            }

            if (!TextUtils.isEmpty(selectAddressBean.getCP_C_PRO_ENAME())) {

                retail.setVIP_PRO(selectAddressBean.getCP_C_PRO_ENAME());
                retail.setVIP_PRO_ID(String.valueOf(selectAddressBean.getCP_C_PRO_ID()));
            } else {
                retail.setVIP_PRO("");
                retail.setVIP_PRO_ID("");
            }
            if (!TextUtils.isEmpty(selectAddressBean.getCP_C_CITY_ENAME())) {

                retail.setVIP_CITY(selectAddressBean.getCP_C_CITY_ENAME());
                retail.setVIP_CITY_ID(String.valueOf(selectAddressBean.getCP_C_CITY_ID()));
            } else {
                retail.setVIP_CITY("");
                retail.setVIP_CITY_ID("");
            }

            if (!TextUtils.isEmpty(selectAddressBean.getCP_C_DIST_ENAME())) {

                retail.setVIP_DIST(selectAddressBean.getCP_C_DIST_ENAME());
                retail.setVIP_DIST_ID(String.valueOf(selectAddressBean.getCP_C_DIST_ID()));
            } else {
                retail.setVIP_DIST("");
                retail.setVIP_DIST_ID("");
            }

            if (!TextUtils.isEmpty(selectAddressBean.getADDRESS())) {
                retail.setVIP_ADDRESS(selectAddressBean.getADDRESS());
                retail.setVIP_ADDRESS(selectAddressBean.getADDRESS());
            } else {
                retail.setVIP_ADDRESS("");
            }

            if (!TextUtils.isEmpty(selectAddressBean.getMOBIL())) {

                retail.setVIP_RECEIVER(selectAddressBean.getMOBIL());
            }else{
                retail.setVIP_RECEIVER("");
            }
        }
    }



    private boolean checkPayingOrder(){

        boolean  isPayingOrder = false;

        if (!isPayingOrder) {

            isPayingOrder = true;
            return false;
        }else{
           return true;
        }

    }


    /**
     * 扫描二维码
     */
    @NeedPermission(value = Manifest.permission.CAMERA, requestCode = 102)
    private void openCamera() {
        // The result is handled under REQUESTCODEORMEMBER.
        Intent intent = new Intent(getActivity(), VCaptureActivity.class);
        startActivityForResult(intent, REQUESTCODEORMEMBER);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_cash;
    }

    /**
     * EventBus
     *
     * @param newOrderEvent 创建一个新的订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newOrder(NewOrderEvent newOrderEvent) {
        // Starts a fresh order without saving the current one.
        createNewOrder();
    }


    /**
     * EventBus
     * @param editPriceEvent  编辑价格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editPrice(EditPriceEvent editPriceEvent) {


        // Type 0 edits one line: the line at the event's position takes the price as both retail
        // and current price.
        if (editPriceEvent.getType() == 0) {

            cashierProductBeanList.get(editPriceEvent.getPosition()).getSku().setRetailPrice(editPriceEvent.getPrice());
            cashierProductBeanList.get(editPriceEvent.getPosition()).getSku().setCurrentPrice(editPriceEvent.getPrice());
            adapter.notifyDataSetChanged();

            refreshPriceLayout();

            executionPromotion();
        }else{

            // Any other type treats the price as a new order total, spread by shareAmount. Both
            // branches then refresh the totals and re-price.
            shareAmount(editPriceEvent.getPrice());
            refreshPriceLayout();
            executionPromotion();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Refreshes retail's amounts and address before serialising, so the stored JSON matches the
     * cart. Status is -1 for a held order and 0 on the way to payment.
     */
    private void saveRetail(int status) {

        //先刷新零售单
        refreshRetailAmtPrice();
        refreshRetailAddress();

        //保留的数据
        TemporaryRetail temporaryRetail = new TemporaryRetail();
        Gson gson = new Gson();
        if (retail != null) {
            temporaryRetail.setRetailJSONstr(gson.toJson(retail));

            temporaryRetail.setBillNo(retail.getBILL_NO());
        }

        if (empsinfoBean != null) {
            temporaryRetail.setSalesJSONstr(gson.toJson(empsinfoBean));
        }
        if (vipInfo != null) {
            temporaryRetail.setVipJSONstr(gson.toJson(vipInfo));
        }
        if (selectAddressBean != null) {

            temporaryRetail.setAddressJSONstr(gson.toJson(selectAddressBean));
        }

        // Cart lines are stored as JSON; reductionRetail reads them back with a TypeToken.
        temporaryRetail.setProductsJSONstr(gson.toJson(cashierProductBeanList));

        //单据状态,-1 为暂存
        temporaryRetail.setBillStatus(status);
        CommonDao.insertOrReplaceDaoBean(temporaryRetail);
    }


    /**
     * 取出单据数据还原
     *
     * @param temporaryRetail
     */
    private void reductionRetail(TemporaryRetail temporaryRetail) {

        Gson gson = new Gson();
        if (!TextUtils.isEmpty(temporaryRetail.getRetailJSONstr())) {

            // The bill date label is rebuilt from the restored BILL_DATE.
            retail = gson.fromJson(temporaryRetail.getRetailJSONstr(), Retail.class);
            billDate = DateTimeHelper.deFormat(retail.getBILL_DATE(),"yyyyMMdd");
            tvBilldate.setText(DateTimeHelper.format(billDate,"MM月dd日"));
        }
        // Each optional part becomes null when it was not stored, so nothing from the previous
        // order carries over.
        if (!TextUtils.isEmpty(temporaryRetail.getAddressJSONstr())) {
            selectAddressBean = gson.fromJson(temporaryRetail.getAddressJSONstr(), SelectMemberResponse.VPCADDRBean.class);
        } else {
            selectAddressBean = null;
        }
        if (!TextUtils.isEmpty(temporaryRetail.getSalesJSONstr())) {
            empsinfoBean = gson.fromJson(temporaryRetail.getSalesJSONstr(), MasterResponse.EMPSINFOBean.class);
        } else {
            empsinfoBean = null;
        }
        if (!TextUtils.isEmpty(temporaryRetail.getVipJSONstr())) {
            vipInfo = gson.fromJson(temporaryRetail.getVipJSONstr(), SelectMemberResponse.class);
        } else {
            vipInfo = null;
        }
        Type type = new TypeToken<ArrayList<CashierProductBean>>() {
        }.getType();
        ArrayList<CashierProductBean> list = gson.fromJson(temporaryRetail.getProductsJSONstr(), type);


        // Saved lines replace those of the cart. Restoring a member re-prices once in refreshVip
        // and again at the end.
        cashierProductBeanList.clear();
        cashierProductBeanList.addAll(list);
        // The restored cart is shown as non-empty.
        rloutBottom.setVisibility(View.VISIBLE);
        rcvProduct.setVisibility(View.VISIBLE);
        rloutEmpty.setVisibility(View.GONE);

        // With a member, refreshVip shows it and re-prices; without one, the member row is hidden.
        if (vipInfo != null) {

            refreshVip(vipInfo);
        } else {

            rloutMember.setVisibility(View.GONE);
        }

        // Shows the address row when restored lines are to-home, then rewrites retail's address
        // from the restored one.
        refreshProductStatus();
        refreshRetailAddress();

        String address = "";
        if (selectAddressBean != null) {
            address = getAddress(selectAddressBean);
            tvAddress.setText(address);
        }

        if (empsinfoBean != null) {

            tvGuide.setText(empsinfoBean.getENAME());
        } else {
            tvGuide.setText(R.string.not_selected);
        }

        adapter.notifyDataSetChanged();

        refreshPriceLayout();
        executionPromotion();
    }

    /**
     * 保存最后的导购员信息
     *
     * @param empsinfoBean
     */
    private void saveLastEmpsInfo(MasterResponse.EMPSINFOBean empsinfoBean) {
        // A null saler is stored as "", so createNewOrder's emptiness check restores nothing.
        String json = empsinfoBean == null ? "" : new Gson().toJson(empsinfoBean);
        SPUtils.getInstance().put(" LASTSALER",json);
    }


    private boolean needShowSelectSalerDialog(){
        // "pos.requiredSalerSelect", default false. Returns true only when a saler is required and
        // none is set, after showing a prompt whose confirm opens the order-level picker.
        boolean b = SPUtils.getInstance().getBoolean("pos.requiredSalerSelect", false);
        if (b) {
            if (empsinfoBean == null) {

                new WindowDialog().showconfirmDialog(getActivity(), getString(R.string.p_select_saler), getString(R.string.later), getString(R.string.confirm), new WindowDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        SelectGuideActivity.launch(CashFragment.this, -1, REQUESTGUIDE, empsinfoBean == null ? "" : new Gson().toJson(empsinfoBean), false);
                    }
                }, 0.8, 0.3);

                return true;
            }
        }

        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toCashierFragment(final MemberService memberService) {
        // Looks the member up by the event's phone after 500 ms.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.searchMember(memberService.getPhone());
            }
        }, 500);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectDialog(ShowSelectSalerDialog showSelectSalerDialog) {
        // Posted by MainActivity on the way into the cash tab: asks for a saler when one is required.
        needShowSelectSalerDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void etRequestFocus(CashFragmentRefreshView view) {

        // Moves focus back to the input field.
        etInput.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class created.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after the base class's onDestroyView.
        unbinder.unbind();
    }


    private void creatAndStartAnimator(ImageView imageview,boolean isShow) {

        // Showing turns the arrow from 0 to 180°, hiding from 180 to 360°, which looks like 0
        // again. The 300 ms matches the panel slide.
        int start = 180;
        int end = 360;
        if (isShow) {
            start = 0;
            end = 180;
        }else{
            start = 180;
            end = 360;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageview, "rotation",start, end);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }


    /**
     * 将改动的金额分摊到各个商品中
     *
     * @param amount 金额
     */
    private void shareAmount(double amount) {

        // Spreads a new order total over the lines by each line's share of the retail total.
        // allRetailPrice is the sum of qty × retail price, rounded to 2 places at each step.
        double allRetailPrice = 0;

        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            allRetailPrice = new BigDecimal(allRetailPrice).add(new BigDecimal(cashierProductBean.getQty()).multiply(new BigDecimal(cashierProductBean.getSku().getRetailPrice()))).setScale(2, BigDecimal.ROUND_HALF_UP).
                    doubleValue();
        }


        int scale = SPUtils.getInstance().getInt("DAMAI_BIGDECIMALSCALE", 2);
        int roud = SPUtils.getInstance().getInt("DAMAI_BIGDECIMALROUND", 4);


        double surplus = amount;

        // Each line's new unit price is its retail price ÷ total (to 8 places) × amount, rounded
        // with the configured scale and mode. One line at 10 × 3 (total 30) shared to 20 gives
        // 0.33333333 × 20 → 6.67, leaving a surplus of 20 − 20.01 = −0.01. A zero total makes the
        // division throw, and the price then becomes 0.
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {

            BigDecimal divide = new BigDecimal(cashierProductBean.getSku().getRetailPrice());
            double shareAmount = 0;
            try {
                shareAmount = divide.divide(new BigDecimal(allRetailPrice), 8, BigDecimal.ROUND_HALF_UP).
                        multiply(new BigDecimal(amount)).setScale(scale, roud).doubleValue();
            } catch (Exception e) {

            }

            cashierProductBean.getSku().setRetailPrice(shareAmount);

            // surplus tracks the amount minus the sum of new price × qty, which is the cent
            // remainder of the rounding.
            surplus = new BigDecimal(surplus).subtract(new BigDecimal(shareAmount).multiply(new BigDecimal(cashierProductBean.getQty()))).
                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        }


        // Lines are ordered by CashierProductBean's own ordering, which decides which lines take
        // the cents first.
        Collections.sort(cashierProductBeanList);


        //找到剩余的钱款并且进行拆分 1.先判断绝对值是否大于可以拆分的商品数量之和 2.绝对值是否大于可以拆分的商品的当前价格(-)
        while (surplus != 0) {
            double before = surplus;


            Iterator<CashierProductBean> iterator = cashierProductBeanList.iterator();
            while (iterator.hasNext()) {

                CashierProductBean cashierProductBean = iterator.next();
                // Lines whose current price after discount is 0 are passed over while prices are
                // being lowered.
                if (cashierProductBean.getSku().getCurrentPriceAfterDis() == 0 && surplus < 0) continue;

                if (surplus == 0) break;


                // The cents left are surplus ÷ 0.01, so −0.01 gives 1.
                BigDecimal dealQty = new BigDecimal(surplus).divide(new BigDecimal(0.01), 8, BigDecimal.ROUND_HALF_UP);


                int dealqty = Math.abs(dealQty.intValue());

                // If the line has no more units than cents left, every unit moves by one cent and
                // the surplus moves by qty cents. A surplus of 0.05 on a qty 2 line raises its
                // price by 0.01 and leaves 0.03.
                if (dealqty >= cashierProductBean.getQty()) {
                    //不拆分

                    if (surplus > 0) {
                        cashierProductBean.getSku().setRetailPrice(new BigDecimal(cashierProductBean.getSku().getRetailPrice()).add(new BigDecimal(0.01)).
                                setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

                        surplus = new BigDecimal(surplus).subtract(new BigDecimal(0.01).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).
                                doubleValue();
                    } else {

                        cashierProductBean.getSku().setRetailPrice(new BigDecimal(cashierProductBean.getSku().getRetailPrice()).subtract(new BigDecimal(0.01)).
                                setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        surplus = new BigDecimal(surplus).add(new BigDecimal(0.01).multiply(new BigDecimal(cashierProductBean.getQty()))).setScale(2, BigDecimal.ROUND_HALF_UP).
                                doubleValue();
                    }
                } else {

                    //拆分

                    try {
                        // Otherwise a clone takes exactly as many units as there are cents left,
                        // priced one cent higher or lower, and the line keeps the rest. Continuing
                        // the example, qty 3 at 6.67 with −0.01 left becomes qty 2 at 6.67 plus
                        // qty 1 at 6.66, totalling 20.00.
                        CashierProductBean cloneCashierProduct = cashierProductBean.clone();
                        if (surplus > 0) {
                            cloneCashierProduct.getSku().setRetailPrice(new BigDecimal(cashierProductBean.getSku().getRetailPrice()).add(new BigDecimal(0.01)).
                                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        } else {
                            cloneCashierProduct.getSku().setRetailPrice(new BigDecimal(cashierProductBean.getSku().getRetailPrice()).subtract(new BigDecimal(0.01)).
                                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        }


                        cloneCashierProduct.setQty(dealqty);
                        cashierProductBean.setQty(cashierProductBean.getQty()-dealqty);
                        // The list changes during iteration, so the loop is left at once, before
                        // the iterator is advanced again.
                        cashierProductBeanList.add(cloneCashierProduct);

                        surplus = 0;
                        break;
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }

            }

            // Every line skipped (all at 0 while lowering): no line can take the rest.
            if (surplus == before) break;
        }


        // Every line's current price is set to its shared retail price, so refreshPriceLayout
        // shows the shared prices.
        for (CashierProductBean cashierProductBean : cashierProductBeanList) {
            cashierProductBean.getSku().setCurrentPrice(cashierProductBean.getSku().getRetailPrice());
        }
    }


    /**
     * EventBus
     * @param memberService
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(RefreshMain memberService) {

        // Re-reads the price-edit flag on each RefreshMain event, as initView does.
        if (SPUtils.getInstance().getBoolean("pos.DmChangePrice",false)) {
            ivEditPrice.setVisibility(View.VISIBLE);
        }else {
            ivEditPrice.setVisibility(View.GONE);
        }
    }
}
