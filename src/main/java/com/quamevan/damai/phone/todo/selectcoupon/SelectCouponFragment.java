/*
 * Lets the user pick one coupon for a receipt, either by typing or scanning a code or by tapping
 * an entry in the member's coupon list, and hands the chosen coupon back to the calling activity.
 * initView reads member, products, receipt, channel and already-selected coupons as JSON strings
 * from the arguments. initData asks the presenter for the member's coupons, and refreshCouponList
 * fills the shared couponBeanList that the adapter shows. Every selection path calls the
 * presenter's selectCoupon with the same state. A successful check returns through
 * useCouponSuccess, which sets RESULT_OK and finishes the activity, while scanned codes arrive as
 * EventBus events between onCreate and onDestroy.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.constant.CouponConstant;
import com.quamevan.damai.phone.todo.pay.adapter.CouponAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.event.SelectCouponEvent;
import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择卡券的页面
 */
@Route(path = "/phone/selectCoupon")
public class SelectCouponFragment extends BaseDaggerFragment<SelectCouponPresenter> implements SelectCouponContract.View {

    @BindView(R.id.et_coupon_num)
    EditText etCouponNum;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.rlout_coupon_num)
    RelativeLayout rloutCouponNum;
    @BindView(R.id.rcv_coupon)
    RecyclerView rcvCoupon;

    /**
     * Stays null when the VIPINFO argument is missing or empty; initData then makes no coupon
     * query, and selectCoupon receives a null member.
     */
    private SelectMemberResponse vipInfo =null;
    /**
     * When null or empty, the code-entry row is hidden and the adapter is told not to show its use
     * buttons.
     */
    private List<CashierProductBean> cashierProductBeanList = null;
    private Retail retail =null;//小票信息
    /**
     * Coupons already applied to this receipt; used to hide them from the list and to work out
     * usedDiscountCoupon.
     */
    private List<SelectCoupon> selectCouponList = null;//已选卡券列表
    CouponAdapter couponAdapter =null;

    /**
     * The adapter keeps this exact list instance, so refreshCouponList changes its contents in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    List<GetVpVoucherResponse.CouponBean> couponBeanList = new ArrayList<>();
    //是否显示【使用】按钮的区域，若小票无商品信息则不能用券
    private  boolean needShowUseButton = true;

    /**
     * Worked out once in initView. It is passed to the adapter and to every selectCoupon call, so
     * it does not change while the page is open.
     */
    private  boolean usedDiscountCoupon = false;
    /**
     * Starts as an empty string rather than null, so the equals call in qrCodeResult always has a
     * receiver.
     */
    private String couponChannel = "";


    @Inject
    public SelectCouponFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; both are needed so scan events
        // reach only a live fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_select_coupon;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Each argument is optional and is decoded only if present; anything missing keeps its
        // default above.
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            if(!TextUtils.isEmpty(bundle.getString("VIPINFO"))){
                vipInfo = new Gson().fromJson(bundle.getString("VIPINFO"),SelectMemberResponse.class);
            }

            if(bundle.getString("PRODUCTINFO")!=null){
                // The TypeToken keeps the generic element type, so Gson builds CashierProductBean
                // objects instead of plain maps.
                Type type = new TypeToken<ArrayList<CashierProductBean>>(){}.getType();
                cashierProductBeanList = new Gson().fromJson(bundle.getString("PRODUCTINFO"),type);
            }
            if(!TextUtils.isEmpty(bundle.getString("RETAILINFO"))){
                retail = new Gson().fromJson(bundle.getString("RETAILINFO"),Retail.class);
            }

            if(!TextUtils.isEmpty(bundle.getString("COUPONCHANNEL"))){
                couponChannel = bundle.getString("COUPONCHANNEL");
            }

            if(bundle.getString("SELECTCOUPONINFO")!=null){
                Type type = new TypeToken<ArrayList<SelectCoupon>>(){}.getType();
                selectCouponList = new Gson().fromJson(bundle.getString("SELECTCOUPONINFO"),type);
            }

        }

        // For example, a null list or [] hides the row and turns the use buttons off, while one
        // product shows both.
        if(cashierProductBeanList!=null&&cashierProductBeanList.size()!=0){
            needShowUseButton = true;
            rloutCouponNum.setVisibility(View.VISIBLE);
        }else {
            needShowUseButton = false;
            rloutCouponNum.setVisibility(View.GONE);
        }
        // Must run before the adapter is configured, because the adapter reads the flag next.
        usedDiscountCoupon =getUsedDiscountCoupon(selectCouponList);
        // The adapter starts with the still-empty shared list, which fills later when
        // refreshCouponList runs.
        couponAdapter = new CouponAdapter(R.layout.item_coupon,couponBeanList);
        couponAdapter.setNeedShowUseButton(needShowUseButton);
        couponAdapter.setUsedDiscountCoupon(usedDiscountCoupon);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvCoupon.setLayoutManager(linearLayoutManager);
        rcvCoupon.setAdapter(couponAdapter);
    }


    /**
     * 获取当前小票中是否已经用过折扣券
     */
    private  boolean getUsedDiscountCoupon(List<SelectCoupon> selectCouponList){
        // Returns true at the first selected coupon that CouponConstant counts as a discount
        // coupon; a null or empty list gives false.
        boolean usedDiscountCoupon = false;
        if(selectCouponList!=null&&selectCouponList.size()!=0){
            for(SelectCoupon selectCoupon:selectCouponList){
                if(CouponConstant.isDiscountCoupon(selectCoupon)){
                    usedDiscountCoupon=true;
                    break;
                }
            }
        }
        return usedDiscountCoupon;
    }

    @Override
    public void initData() {
        super.initData();
        super.initData();
        // The query needs member data. It takes the mobile number and the ECODE of the first
        // account entry, so VP_C_VIP_ACC is expected to hold at least one entry.
        if(vipInfo!=null){
            String mobile = vipInfo.getVP_C_VIP().getMOBIL();
            String vipNo = vipInfo.getVP_C_VIP_ACC().get(0).getECODE();
            ((SelectCouponPresenter)mPresenter).queryVipCoupon(mobile, DaMaiLoginInfoUtils.getStoreID(),DaMaiLoginInfoUtils.getBrandIds(), SPUtils.getInstance().getString("pos.company.information", ""), vipNo, couponChannel, DaMaiLoginInfoUtils.getStoreCode());
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        etCouponNum.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter submits, so one press sends one request; both
                // branches return false, so the key event still goes on to default handling.
                if (event!=null&&keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //enter键
                    if (!TextUtils.isEmpty(etCouponNum.getText().toString())) {
                        String couponNo = etCouponNum.getText().toString();
                        ((SelectCouponPresenter) mPresenter).selectCoupon(couponNo, "", vipInfo, cashierProductBeanList, retail,couponChannel, DaMaiLoginInfoUtils.getStoreCode(), usedDiscountCoupon,selectCouponList);
                        // Clearing the field after submitting means the next code starts from an
                        // empty box.
                        etCouponNum.setText("");
                    } else {
                        ToastUtils.showShort(R.string.input_coupon_num);
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });

        // couponAdapter is created in initView; if this ran first, no use listener would be
        // attached to the list.
        if(couponAdapter!=null){
            couponAdapter.setUseClickListener(new CouponAdapter.UseClickListener() {
                // position indexes couponBeanList, whose rows match the adapter because both share
                // the same filtered list; the coupon's ECODE and ENAME are sent.
                @Override
                public void clickListener(int position) {
                    ((SelectCouponPresenter)mPresenter).selectCoupon(couponBeanList.get(position).getECODE(),couponBeanList.get(position).getENAME(),vipInfo, cashierProductBeanList, retail,couponChannel, DaMaiLoginInfoUtils.getStoreCode(),usedDiscountCoupon,selectCouponList);
                }
            });
        }

        // throttleFirst passes only the first click in each one-second window, so clicks at 0 s,
        // 0.4 s and 1.2 s send two requests. Unlike Enter, this keeps the text in the field and
        // shows no toast when the field is empty.
        RxView.clicks(tvUse).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (!TextUtils.isEmpty(etCouponNum.getText().toString())) {
                        ((SelectCouponPresenter)mPresenter).selectCoupon(etCouponNum.getText().toString(),"", vipInfo, cashierProductBeanList, retail,couponChannel, DaMaiLoginInfoUtils.getStoreCode(),usedDiscountCoupon,selectCouponList);
                    }
                });

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Focusing the field on every resume lets a code be keyed in without tapping the field
        // first.
        etCouponNum.requestFocus();
    }

    @Override
    public void refreshCouponList(List<GetVpVoucherResponse.CouponBean> couponBeanList) {
        // clear plus addAll keeps the list instance the adapter holds.
        this.couponBeanList.clear();
        this.couponBeanList.addAll(couponBeanList);

        if(selectCouponList!=null){
            // After a removal, i-- makes the loop check the item that slid into slot i. With
            // [A,B,C] where A and B are already selected, A goes, B moves to index 0 and is
            // removed, then C stays.
            for(int i = 0; i < this.couponBeanList.size(); i++){
                if(existCoupon(this.couponBeanList.get(i),selectCouponList)){
                    this.couponBeanList.remove(i);
                    i--;
                }
            }
        }

        // A single full refresh runs after filtering, so the adapter never draws the unfiltered
        // list.
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 选择的卡券列表里面是否已经存在该卡券
     */
    private boolean existCoupon( GetVpVoucherResponse.CouponBean couponBean,List<SelectCoupon> selectCouponList){
        // A linear scan that matches each selected coupon's VOU_NO against the list entry's ECODE,
        // and stops at the first match.
        boolean isExist = false;
        for(SelectCoupon selectCoupon:selectCouponList){
            if(selectCoupon.getVOU().getVOU_NO().equals(couponBean.getECODE())){
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    @Override
    public void useCouponSuccess(SelectCoupon selectCoupon) {
        Intent intent = new Intent();
        // The caller reads the chosen coupon back as JSON under the SELECTCOUPON extra.
        intent.putExtra("SELECTCOUPON",new Gson().toJson(selectCoupon));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Delivered on the main thread. Scans for another channel are ignored; with no COUPONCHANNEL
     * argument, only events whose channel is an empty string match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qrCodeResult(SelectCouponEvent event) {
        if(couponChannel.equals(event.getCouponChannel())){
            ((SelectCouponPresenter)mPresenter).selectCoupon(event.getQrCode(),"",vipInfo, cashierProductBeanList, retail,couponChannel, DaMaiLoginInfoUtils.getStoreCode(),usedDiscountCoupon,selectCouponList);
        }
    }
}
