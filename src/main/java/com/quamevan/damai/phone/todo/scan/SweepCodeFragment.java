/*
 * Shows stock rows for one product code across chosen stores. The user picks stores through
 * SearchStoreActivity and a code through SearchCodeActivity, the VCaptureActivity camera screen,
 * or text typed into etPadCode and ended with Enter. Each accepted code, and each refresh or
 * load-more, sends the shown code and storeIds to mPresenter.queryStorage, whose answers come back
 * through the View callbacks below. storeIds, isCode and the text of tvMustCode are shared by the
 * pickers and the queries. openCamera runs its body only through PermissionAspect, using the join
 * point built in the static initializer.
 */
package com.quamevan.damai.phone.todo.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.scan.adapter.QueryStorageAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.google.gson.Gson;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.http.QueryStorageResponse;
import com.pelmemex.commonbase.bean.http.QueryStoreResponse;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.aspectj.aop.PermissionAspect;
import com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类名：SweepCodeFragment
 * 扫码商品
 */


public class SweepCodeFragment extends BaseDaggerFragment<SweepCodePresenter> implements SweepCodeContract.View {

    /**
     * Extra key under which the search screens return their picked code or store list to
     * onActivityResult.
     */
    public static final String RESULTDATA = "RESULTDATA";
    /**
     * Request code for the camera scan started by openCameraAroundBody; the two search request
     * codes are instance fields below.
     */
    public static final int REQUESTCAMERA = 24;

    // Cached @NeedPermission annotation of openCamera
    private static Annotation openCameraAnnotation;
    // Join point description of openCamera used by PermissionAspect
    private static JoinPoint.StaticPart openCameraStaticPart = null;

    /**
     * Request codes for SearchCodeActivity and SearchStoreActivity; onActivityResult tells results
     * apart by them, so they must differ from each other and from REQUESTCAMERA.
     */
    public int REQUESTCODE = 19;
    public int REQUESTSTORE = 20;

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vb_nodata)
    ViewStub vbNodata;

    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_must_code)
    TextView tvMustCode;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.et_pad)
    EditText etPadCode;

    /**
     * Ids of the stores every query is sent with; filled from the saved login in initView or
     * replaced by the store picker result, and left empty if neither happens.
     */
    List<String> storeIds = new ArrayList<>();
    /**
     * Once true, a store pick no longer opens the code search by itself but queries right away.
     */
    private boolean isCode = false;//是否已选择商品编码


    /**
     * Header views found in initViewHead; refreshHeaderInfo fills them and noData clears them.
     */
    private TextView tvProductName;
    private TextView tvCode;
    private TextView tvBrand;

    private TextView tvTagPrice;

    private QueryStorageAdapter mAdapter;
    /**
     * Backing list for the adapter: setAdapterData and noData clear and refill it before
     * setNewData, addAdapterData appends and then notifies the adapter.
     */
    List<QueryStorageResponse.DatarowBean> mLists = new ArrayList<>();
    /**
     * Page size: a returned page with fewer rows than this is treated as the last one.
     */
    private int count = 20;//当前分页条数

    static {
        // Builds the openCamera join point when the class loads, before any instance can call
        // openCamera.
        preClinit();
    }

    /**
     * Describes the execution of openCamera as a join point that openCamera later hands to
     * PermissionAspect.
     */
    private static void preClinit() {
        Factory factory = new Factory("SweepCodeFragment.java", SweepCodeFragment.class);
        openCameraStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "openCamera", "com.quamevan.damai.phone.todo.scan.SweepCodeFragment", "", "",
                        "", "void"), 274);
    }

    /**
     * Empty constructor for injection; SweepCodeFragment_Factory sets the injected fields after it
     * returns.
     */
    @Inject
    public SweepCodeFragment() {
    }

    @Inject
    Context mContext;

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_sweep_code;
    }

    /**
     * Sets up the vertical list with the product header as its adapter header, shows the empty
     * view until data arrives, and may preset a store from the saved login.
     */
    @Override
    public void initView(View view) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new QueryStorageAdapter(R.layout.item_query_storage);
        recyclerView.setAdapter(mAdapter);

        // Inflated without a parent because the adapter attaches it as a header; initViewHead
        // caches its text views.
        View head = LayoutInflater.from(mContext).inflate(R.layout.sweep_code_header, null);
        initViewHead(head);
        mAdapter.addHeaderView(head);

        // A ViewStub can be inflated only once; if inflate throws, setVisibility shows the view
        // that was inflated before.
        try {
            vbNodata.inflate();
        } catch (Exception e) {
            vbNodata.setVisibility(View.VISIBLE);
        }

        // When the saved setting pos.inventorycheck.range is "D", or is missing since "D" is the
        // default, the store of the saved login is preselected; with no saved login JSON nothing
        // is preselected.
        if ("D".equals(SPUtils.getInstance().getString("pos.inventorycheck.range", "D"))) {
            String resultStr = SPUtils.getInstance().getString("LOGINRESPONSE");

            if (!TextUtils.isEmpty(resultStr)) {
                LoginResponse response = new Gson().fromJson(resultStr, LoginResponse.class);

                // The shown store code comes from DaMaiLoginInfoUtils, while the id added to
                // storeIds comes from the parsed response.
                tvStore.setText(DaMaiLoginInfoUtils.getStoreCode());
                tvStore.setTextColor(getResources().getColor(R.color.color_333333));
                storeIds.add(String.valueOf(response.getCP_C_STORE_ID()));
            }
        }
    }

    /**
     * Connects pull-to-refresh, load-more, the top bar camera icon and the Enter key to the
     * presenter query.
     */
    @Override
    public void initEvent() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh repeats the query for the code shown now, passing false and true;
                // load-more below passes false for both flags.
                mPresenter.queryStorage(tvMustCode.getText().toString().trim(), storeIds, false, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                mPresenter.queryStorage(tvMustCode.getText().toString().trim(), storeIds, false, false);
            }
        });

        topBar.setOnRightIvClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openCamera();
            }
        });

        // Focus starts in etPadCode so text typed by a scanner or keyboard lands there without a
        // tap.
        etPadCode.requestFocus();
        etPadCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int action = event.getAction();
                // Only the key-up of Enter with non-blank text is handled; key-down and other keys
                // return false, so the EditText handles them as usual.
                if (action == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            if (etPadCode.getText().toString().trim().length() > 0) {
                                SPUtils.getInstance().getBoolean("USE_PDA", false);
                                tvMustCode.setText(etPadCode.getText().toString());
                                tvMustCode.setTextColor(getResources().getColor(R.color.color_333333));
                                isCode = true;
                                // The query text is trimmed and stripped of newlines, while
                                // tvMustCode shows it as typed.
                                String code = etPadCode.getText().toString().trim().replaceAll("\n", "");
                                mPresenter.queryStorage(code, storeIds, true, true);
                                // Clearing the field readies it for the next code; returning true
                                // consumes the Enter.
                                etPadCode.setText("");
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }

    private void initViewHead(View head) {

        tvProductName = head.findViewById(R.id.tv_product_name);
        tvCode = head.findViewById(R.id.tv_code);
        tvBrand = head.findViewById(R.id.tv_brand);
        tvTagPrice = head.findViewById(R.id.tv_tag_price);

    }

    /**
     * Opens the store or code search for a result; any other id returns first, so intent is always
     * set when startActivityForResult runs.
     */
    @OnClick({R.id.tv_store, R.id.tv_must_code})
    public void onViewClicked(View view) {
        Intent intent;

        int requestType = 0;

        switch (view.getId()) {
            case R.id.tv_store:
                intent = new Intent(getActivity(), SearchStoreActivity.class);
                requestType = REQUESTSTORE;
                break;
            case R.id.tv_must_code:
                intent = new Intent(getActivity(), SearchCodeActivity.class);
                // Same extra that the delayed launch in onActivityResult sends.
                intent.putExtra("SweepCodeFragment", true);
                requestType = REQUESTCODE;
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestType);
    }

    /**
     * Replaces the list with a first page: 12 rows (fewer than 20) ends load-more with no more
     * data, while 20 rows clears the no-more flag so another page can load.
     */
    @Override
    public void setAdapterData(List<QueryStorageResponse.DatarowBean> list) {

        vbNodata.setVisibility(View.GONE);

        if (mLists.size() > 0)
            mLists.clear();

        mLists.addAll(list);
        mAdapter.setNewData(mLists);

        refreshLayout.finishRefresh();

        if (list.size() < count) {

            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Appends a later page: 7 rows marks the end, while a full page of 20 just finishes the
     * load-more animation.
     */
    @Override
    public void addAdapterData(List<QueryStorageResponse.DatarowBean> list) {

        mLists.addAll(list);
        mAdapter.notifyDataSetChanged();

        if (list.size() < count) {

            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshHeaderInfo(String name, String code, double price, String brandName) {

        tvProductName.setText(name);
        tvCode.setText(code);
        tvBrand.setText(brandName);

        // A price of zero or less clears the tag price.
        if (price > 0)
            tvTagPrice.setText(String.valueOf(DecimalFormatUtils.deformat(price)));
        else
            tvTagPrice.setText("");
    }

    @Override
    public void setNoMore() {

        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * On an empty result it shows the empty view and a toast, clears the header and list, and
     * stops refresh and load-more so no further page is requested.
     */
    @Override
    public void noData() {

        try {
            vbNodata.inflate();
        } catch (Exception e) {
            vbNodata.setVisibility(View.VISIBLE);
        }

        ToastUtils.showShort(R.string.noData);

        if (mLists.size() > 0)
            mLists.clear();
        tvProductName.setText("");
        tvCode.setText("");
        tvBrand.setText("");
        tvTagPrice.setText("");
        mAdapter.setNewData(mLists);

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Only stops the refresh and load-more indicators; the list, header and storeIds keep their
     * earlier content.
     */
    @Override
    public void onFail() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    // Runs the camera start through PermissionAspect so the camera permission is checked first
    @NeedPermission(requestCode = 102, value = Manifest.permission.CAMERA)
    private void openCamera() {
        // The aspect gets a closure holding this fragment and the join point; the camera starts
        // only if the aspect runs that closure, which calls openCameraAroundBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(openCameraStaticPart, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new SweepCodeFragmentOpenCameraClosure(closureState).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first call and cached in the static
            // field; it carries the CAMERA permission and request code 102 to the aspect.
            Annotation annotation = openCameraAnnotation;
            if (annotation == null) {
                annotation = SweepCodeFragment.class.getDeclaredMethod("openCamera").getAnnotation(NeedPermission.class);
                openCameraAnnotation = annotation;
            }
            aspect.AroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is thrown on unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of openCamera, reached through SweepCodeFragmentOpenCameraClosure; its result returns
     * to onActivityResult under REQUESTCAMERA.
     */
    static final void openCameraAroundBody(SweepCodeFragment fragment, JoinPoint joinPoint) {

        Intent intent = new Intent(fragment.getActivity(), VCaptureActivity.class);
        fragment.startActivityForResult(intent, REQUESTCAMERA);
    }


    /**
     * Handles the three launched screens: a branch that accepts a code, or stores once a code
     * exists, falls through to one query at the end, while cancelled results, missing extras and
     * other request codes return without querying.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {//搜索

            if (data == null) {
                return;
            }

            String mustCode = data.getStringExtra(RESULTDATA);

            if (TextUtils.isEmpty(mustCode)) {

                return;
            }

            tvMustCode.setText(mustCode);
            tvMustCode.setTextColor(getResources().getColor(R.color.color_333333));
            isCode = true;
        } else if (requestCode == REQUESTSTORE && resultCode == Activity.RESULT_OK) {//门店

            if (data == null) {
                return;
            }

            // storeIds is replaced only by a non-empty list, so an empty result keeps the earlier
            // selection.
            List<QueryStoreResponse.DataBean> list = data.getParcelableArrayListExtra(RESULTDATA);

            if (list == null || list.size() <= 0) {
                return;
            }

            // Joins the store codes with commas, e.g. S01 and S02 give "S01,S02," and then
            // "S01,S02" once the last comma is cut; the list is non-empty, so at least one comma
            // is there.
            StringBuffer buffer = new StringBuffer();
            storeIds.clear();

            for (QueryStoreResponse.DataBean dataBean : list) {

                storeIds.add(String.valueOf(dataBean.getId()));
                buffer.append(dataBean.getECODE());
                buffer.append(",");
            }

            if (buffer.charAt(buffer.length() - 1) == ',') {
                buffer.deleteCharAt(buffer.length() - 1);
            }

            tvStore.setText(buffer.toString());
            tvStore.setTextColor(getResources().getColor(R.color.color_333333));

            // With stores chosen but no code yet, the code search opens after 500 ms and no query
            // runs now; the query follows when that search returns a code.
            if (!isCode) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(getActivity(), SearchCodeActivity.class);
                        intent.putExtra("SweepCodeFragment", true);
                        startActivityForResult(intent, REQUESTCODE);
                    }
                }, 500);

                return;

            }
        } else if (requestCode == REQUESTCAMERA && resultCode == Activity.RESULT_OK) {//扫码

            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();

            if (bundle == null) {
                return;
            }

            // Only RESULT_SUCCESS with a non-empty string sets the code; RESULT_FAILED shows a
            // toast, and any other type returns without a message.
            if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_SUCCESS) {

                String result = bundle.getString(VCaptureActivity.RESULT_STRING);

                if (TextUtils.isEmpty(result)) {
                    return;
                }
                tvMustCode.setText(result);
                tvMustCode.setTextColor(getResources().getColor(R.color.color_333333));
                isCode = true;

            } else {

                if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_FAILED) {
                    Toast.makeText(getActivity(), R.string.code_fail, Toast.LENGTH_LONG).show();
                }

                return;
            }
        } else {
            return;
        }

        // isCode is true whenever this line runs, so tvMustCode holds a chosen code; it is sent as
        // shown, without trimming.
        mPresenter.queryStorage(tvMustCode.getText().toString(), storeIds, true, true);
    }

    /**
     * Throws any Throwable without wrapping; the unchecked cast to T lets checked exceptions pass
     * undeclared, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
