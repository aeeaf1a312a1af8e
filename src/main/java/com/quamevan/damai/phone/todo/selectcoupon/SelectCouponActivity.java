/*
 * Shows a tabbed pager of coupon-selection pages, one per store payment method whose PAYTYPE is
 * "VOUCHER", and lets the user scan a coupon code with the camera. launch stores member, product,
 * retail and selected-coupon data as JSON strings in the intent extras. initView copies those
 * extras for each voucher method, adds that method's PAY_EXTEND_TYPE as COUPONCHANNEL, and builds
 * each page fragment from the ARouter path "/phone/selectCoupon". A scanned code returns through
 * onActivityResult and is posted on EventBus with the selected tab's extension type, so
 * paymentBeans, tabList and fragments must stay in the same order.
 */
package com.quamevan.damai.phone.todo.selectcoupon;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.constant.CouponConstant;
import com.quamevan.damai.phone.todo.main.MainPageAdapter;
import com.quamevan.damai.phone.ui.MyTabLayout;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.event.SelectCouponEvent;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectCoupon;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.utils.PayMentUtils;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCouponActivity extends BaseDaggerActivity {
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    /**
     * Voucher payment methods in tab order; the tab layout's selected position is used directly as
     * an index into this list.
     */
    List<MasterResponse.PAYMENTBean> paymentBeans = new ArrayList<>();
    @BindView(R.id.my_tablayout)
    MyTabLayout myTablayout;
    List<MyTabLayout.Tab> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Each value is written only when non-null, and the product list only when non-empty, so an
     * absent key reads back as null; initView shows the scan icon only when PRODUCTINFO is
     * present. The result returns to the calling fragment under requestCode.
     */
    public static void launch(Fragment fragment, SelectMemberResponse vipInfo, List<CashierProductBean> retailItems, Retail retails, List<SelectCoupon> payments, int requestCode) {
        Gson mGson = new Gson();
        Intent intent = new Intent(fragment.getActivity(), SelectCouponActivity.class);
        Bundle bundle = new Bundle();
        if (vipInfo != null) {
            bundle.putString("VIPINFO", mGson.toJson(vipInfo));
        }
        if (retailItems != null && retailItems.size() != 0) {
            bundle.putString("PRODUCTINFO", mGson.toJson(retailItems));
        }
        if (retails != null) {
            bundle.putString("RETAILINFO", mGson.toJson(retails));
        }
        if (payments != null) {
            bundle.putString("SELECTCOUPONINFO", mGson.toJson(payments));
        }
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Expects the activity to have extras, which launch always sets through putExtras.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("PRODUCTINFO"))) {
            topBar.getIvRight().setVisibility(View.VISIBLE);
        } else {
            topBar.getIvRight().setVisibility(View.GONE);

        }
        List<MasterResponse.PAYMENTBean> storePayMent = PayMentUtils.getStorePayMents();
        if (storePayMent != null) {
            for (MasterResponse.PAYMENTBean storePayment : storePayMent) {
                //取出抵扣券类型的支付
                if ("VOUCHER".equals(storePayment.getPAYTYPE())) {
                    paymentBeans.add(storePayment);
                }
            }
        }

        // With no voucher methods the method returns before the adapter, tabs and scan click
        // listener are set, leaving an empty pager.
        if (paymentBeans != null) {
            if (paymentBeans.size()==0){
                return;
            }
            for (MasterResponse.PAYMENTBean paymentBean : paymentBeans) {
                tabList.add(new MyTabLayout.Tab(paymentBean.getENAME() == null ? "" : paymentBean.getENAME()));

                // Each page gets its own copy of the launch extras plus its channel; with two
                // voucher methods, the two bundles differ only in COUPONCHANNEL.
                Bundle b = (Bundle) getIntent().getExtras().clone();
                b.putString("COUPONCHANNEL", paymentBean.getPAY_EXTEND_TYPE() == null ? "" : paymentBean.getPAY_EXTEND_TYPE());
                Fragment selectCouponFragment = (Fragment) ARouter.getInstance().build("/phone/selectCoupon")
                        .with(b).navigation();
                fragments.add(selectCouponFragment);
            }

            MainPageAdapter pageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
            vpCoupon.setAdapter(pageAdapter);
            myTablayout.setupWithViewPager(vpCoupon, tabList);
            // A single voucher method needs no tab strip, so it is hidden.
            if (tabList.size()==1){
                myTablayout.setVisibility(View.GONE);
            }
            topBar.setOnRightIvClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCamera();
                }
            });
        }

    }

    /**
     * Marked as needing the CAMERA permission under request code 102 before the scanner activity
     * starts.
     */
    @NeedPermission(requestCode = 102, value = Manifest.permission.CAMERA)
    private void openCamera() {
        startActivityForResult(new Intent(SelectCouponActivity.this, VCaptureActivity.class), CouponConstant.REQUESTFORCOUPONNUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner replies are handled here; other request codes go only to the superclass.
        if (resultCode == RESULT_OK && requestCode == CouponConstant.REQUESTFORCOUPONNUM) {
            Bundle bundle;
            if (data == null || (bundle = data.getExtras()) == null) {
                return;
            }
            // A reply that is neither success nor failure is ignored without feedback.
            if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_SUCCESS) {
                String result = bundle.getString(VCaptureActivity.RESULT_STRING);
                if (!TextUtils.isEmpty(result)) {
                    if (fragments != null && fragments.size() != 0) {
                        // If the second tab is selected, paymentBeans.get(1)'s extension type goes
                        // with the code, so subscribers can tell which voucher channel it belongs
                        // to.
                        String paymentType = paymentBeans.get(myTablayout.getSelectPosition()).getPAY_EXTEND_TYPE();
                        EventBus.getDefault().post(new SelectCouponEvent(paymentType, result));
                    }
                }
            } else if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_FAILED) {
                // Tells the user the scan failed; nothing is posted.
                Toast.makeText(this, R.string.code_fail, Toast.LENGTH_LONG).show();
            }
        }
    }


}
