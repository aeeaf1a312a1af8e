/*
 * Shows the logged-in store's retail orders as a paged list, filtered by a date range and an
 * optional order-number or barcode search. Enter on the search box, the three date tabs, the date
 * popup's query button, pull-to-refresh, a scan result and a RetailRefreshBean event all lead to
 * getData. getData builds a RetailListRequest from the shared fields startTimemillis,
 * endTimemillis, orderNumber, codeNumber and cStoreId and passes it to the presenter. The view
 * callbacks then rewrite mLists, the adapter and the refresh layout. getData reads whatever search
 * filters the last isOrderOrMemberFour call left. At startup a background query looks for a stored
 * retail record with status 1 and offers to open the return screen for it.
 */
package com.quamevan.damai.phone.todo.retail.retaillist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.retail.adapter.RetailListAdapter;
import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailActivity;
import com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity;
import com.quamevan.damai.phone.ui.MyWindowDialog;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geek.thread.GeekThreadPools;
import com.google.gson.Gson;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.bean.RetailRefreshBean;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailListRequest;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.downdbutils.CommonDaoService;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.ui.CustomPopWindow;
import com.pelmemex.commonbase.ui.wheel.DateScrollerDialog;
import com.pelmemex.commonbase.ui.wheel.OnDateSetListener;
import com.pelmemex.commonbase.ui.wheel.PhoneDateScrollerDialog;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DialogUtils;
import com.pelmemex.commonbase.utils.WindowDialog;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionDenied;
import com.pelmemex.commonbase.utils.aspectj.bean.DenyBean;
import com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import gen.dao.ProductInfoDao;
import gen.dao.RetailBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Implements the contract's View, so setAdapterData, addAdapterData, setNoMore, noData and onFail
 * are the entry points through which query results reach the screen.
 */
public class RetailListFragment extends BaseDaggerFragment<RetailListPresenter> implements RetailListContract.View {
    @Inject
    Context mContext;
    @BindView(R.id.top_bar)
    MyTopBar                topBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout      refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView            recyclerView;
    @BindView(R.id.tv_type)
    TextView                tvType;
    @BindView(R.id.et_search)
    EditText                etSearch;
    @BindView(R.id.vb_nodata)
    ViewStub                vbNodata;
    @BindView(R.id.view_bg)
    View                    viewBg;
    @BindView(R.id.tv_today)
    TextView                tvToday;
    @BindView(R.id.tv_seven_day)
    TextView                tvSevenDay;
    @BindView(R.id.tv_more)
    TextView                tvMore;
    @BindView(R.id.indicate_line_one)
    View                    indicateLineOne;
    @BindView(R.id.indicate_line_two)
    View                    indicateLineTwo;
    @BindView(R.id.indicate_line_three)
    View                    indicateLineThree;
    @BindView(R.id.rll_today)
    LinearLayout            rllToday;
    @BindView(R.id.rll_seven_today)
    LinearLayout            rllSevenToday;
    @BindView(R.id.rll_more)
    LinearLayout            rllMore;

    /**
     * Picker range in days. Both pickers receive it multiplied by HUNDRED_DAY, so 90 × 86400000 =
     * 7,776,000,000 ms.
     */
    private static final int              daysBetween   = 90;
    private static final int              daysBetween1  = 97;
    /**
     * Store id read from the login JSON saved in SPUtils under "LOGINRESPONSE". Every request
     * sends it.
     */
    private              long             cStoreId;
    private              RetailListAdapter mAdapter;
    /**
     * 零售列表
     */
    private              List<RetailBean> mLists= new ArrayList<>();

    private                View            headView;
    //弹出窗口工具类
    private                WindowDialog    windowDialog;
    private                String          endTimemillis = "";
    private                String          startTimemillis = "";
    /**
     * 86400000 is the number of milliseconds in one day. END_HUNDRED_YEARS is seven of these,
     * 604,800,000 ms, and is passed to the end-date picker.
     */
    private static final long            HUNDRED_DAY   = 86400000L;
    private static final long            END_HUNDRED_YEARS   = 7*HUNDRED_DAY;
    /**
     * Last start and end dates chosen in the popup pickers. Each picker opens on its stored value.
     * The start value is replaced by the month start in initView.
     */
    private                long            mLastStartTime = System.currentTimeMillis();
    private                long            mLastEndTime = System.currentTimeMillis();
    /**
     * Computed once in initView as end minus start and passed to the start-date picker as a range
     * argument.
     */
    private                long            betweenTime;
    private                TextView        tvStartTime;
    private                TextView        tvEndTime;
    private                View            pop;
    private                CustomPopWindow mCustomPopWindow;
    /**
     * Stays false until the user picks a date in either picker. Until then the popup's start field
     * shows the first day of the month instead of mLastStartTime.
     */
    private boolean      isClick          = false;
    private         String                     codeNumber       = "";
    private         String  orderNumber     = "";
    /**
     * Reused for the local product lookup in getData. It is cleared before each use so conditions
     * from earlier searches do not pile up.
     */
    private         List<WhereCondition>       whereConditions  = new ArrayList<>();
    /**
     * Request code for the scanner activity. onActivityResult ignores every result that carries
     * another code.
     */
    public static final int REQUESTCODE = 0x16;
    /**
     * Created on the thread that builds the fragment and used to bring background work back to it.
     * onDestroy clears it and sets it to null.
     */
    private             Handler                mHandler             = new Handler();
    /**
     * Page size threshold. A first page holding fewer rows than this means the server has nothing
     * more to load.
     */
    private             int                    count                = 20;


    @Inject
    public RetailListFragment() {
    }

    /**
     * Registers with EventBus so onRefresh can receive RetailRefreshBean events. onDestroy
     * unregisters, and the two calls must stay paired.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_retail_list;
    }

    /**
     * Sets up the list, the header and the default "today" range, then loads the store id. The
     * store id has to come before checkAbnormalOrder and getData, because every request sends
     * cStoreId.
     */
    @Override
    public void initView(View view1) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mAdapter = new RetailListAdapter();
        recyclerView.setAdapter(mAdapter);

        // The header is added once and hidden or shown later by noData and setAdapterData.
        headView = LayoutInflater.from(mContext).inflate(R.layout.item_head_retail, null);
        mAdapter.addHeaderView(headView);

        updateTabs(0);
        mLastStartTime = CommonUtils.monthTimeInMillis();
        // Start and end get the same day with hyphens stripped, which the request uses as its date
        // form for a single-day range.
        startTimemillis = CommonUtils.getDateToString(System.currentTimeMillis()).replaceAll("-","");
        endTimemillis = startTimemillis;
        betweenTime = (mLastEndTime - mLastStartTime);
        // The popup layout is inflated once here. Each "more" click reuses it and rebinds its
        // views in onClcikTime.
        pop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_more_menu, null);
        LoginResponse loginResponse = new Gson().fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"),LoginResponse.class);
        cStoreId = loginResponse.getCP_C_STORE_ID();

        checkAbnormalOrder();

        getData(true, true);

    }

    @Override
    public void initEvent() {

        // Enter fires only on ACTION_UP so one press runs one search. Returning false when
        // validation fails lets the key event continue to other handlers.
        etSearch.requestFocus();
        //输入框回车实现搜索
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (isOrderOrMemberFour()){
                        getData(true, true);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        topBar.setOnRightIvClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描二维码
                openCamera();
            }
        });

        // Hides the soft keyboard before finishing so it does not stay up over the previous
        // screen.
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity()!=null){
                    if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                    getActivity().finish();
                }

            }
        });

        //弹窗选择零售单号、条码
        preventRepeatedClick(tvType, 1, new OnCallListenter() {
            @Override
            public void onCall() {
                if (windowDialog == null) {
                    windowDialog = new WindowDialog();
                }
                windowDialog.showOrderOrCode(getActivity(), new WindowDialog.EditOnSureListenter() {

                    @Override
                    public void onSure(String result) {
                        tvType.setText(result);
                    }
                });
            }
        });

        //当天
        preventRepeatedClick(rllToday, 1, new OnCallListenter() {
            // Each tab validates the search box first, so an input of 1–3 characters blocks the
            // tab change as well as the query.
            @Override
            public void onCall() {
                if (!isOrderOrMemberFour()) {
                    return;
                }
                updateTabs(0);
                startTimemillis = CommonUtils.getDateToString(System.currentTimeMillis()).replaceAll("-","");
                endTimemillis = startTimemillis;
                getData(true, true);
            }
        });

        //七天
        preventRepeatedClick(rllSevenToday, 1, new OnCallListenter() {
            // The range runs from getOldDate(-7) to today, both with hyphens stripped.
            @Override
            public void onCall() {
                if (!isOrderOrMemberFour()) {
                    return;
                }
                updateTabs(1);
                endTimemillis = CommonUtils.getDateToString(System.currentTimeMillis()).replaceAll("-","");
                startTimemillis = CommonUtils.getOldDate(-7).replaceAll("-","");
                getData(true, true);
            }
        });

        //更多
        preventRepeatedClick(rllMore, 1, new OnCallListenter() {
            // Refills the popup's date fields, shows the dimming background and drops the popup
            // below the tab. The query itself starts only from the popup's query button.
            @Override
            public void onCall() {
                if (!isOrderOrMemberFour()) {
                    return;
                }
                updateTabs(2);
                onClcikTime();
                if (viewBg.getVisibility() == View.GONE) {
                    viewBg.setVisibility(View.VISIBLE);
                }
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(pop).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // A null check is kept because the dismiss callback can arrive
                                // after the view binding has gone.
                                if (viewBg != null) {
                                    viewBg.setVisibility(View.GONE);
                                }
                            }
                        }).create().showAsDropDown(rllMore, 0, 0);
            }
        });

        // When the search box fails validation, the refresh animation is stopped and load-more is
        // re-enabled so the header does not stay spinning.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isOrderOrMemberFour()) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                   return;
                }
                getData(true,true);
            }
        });

        // Load-more skips validation and reuses the filters from the last query. It passes false
        // for both refresh and loading indicator so rows are appended quietly.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false,false);
            }
        });

        // Opens the detail screen with the tapped bean serialized to JSON.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RetailBean retailBean = mLists.get(position);
                RetailListDetailActivity.launch(getActivity(), new Gson().toJson(retailBean));
            }
        });
    }


    /**
     * 请求网络
     */
    private void getData(boolean isRrefresh,boolean showLoading) {
        String proType = "";
        if (!TextUtils.isEmpty(codeNumber)) {
            whereConditions.clear();
            whereConditions.add(ProductInfoDao.Properties.ECode.eq(codeNumber));
            try {
                List<ProductInfo> proInfos = (List<ProductInfo>) CommonDaoService.getInstance().loadAllDbBeanWithConditions(ProductInfo.class, whereConditions);
                if (proInfos != null && proInfos.size() > 0) {
                    if (proInfos.get(0) != null) {
                        proType = "PRO";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RetailListRequest request = new RetailListRequest(orderNumber, cStoreId, "", codeNumber, "1", proType,
                startTimemillis, endTimemillis);
        mPresenter.queryRetailListInfo(request,isRrefresh,showLoading);
    }

    /**
     * Binds the popup views and installs the picker and query handlers each time the "more" tab is
     * used, so the fields always show the current mLastStartTime and mLastEndTime.
     */
    private void onClcikTime() {
        tvStartTime = pop.findViewById(R.id.tv_start_time);
        tvEndTime = pop.findViewById(R.id.tv_end_time);
        TextView tvQuery = pop.findViewById(R.id.tv_query);
        //初始化默认时间
        tvStartTime.setText(isClick ? CommonUtils.getDateToString(mLastStartTime) : CommonUtils.getMonthFirstDay());
        tvEndTime.setText(CommonUtils.getDateToString(mLastEndTime));
        preventRepeatedClick(tvStartTime, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                if (windowDialog == null) {
                    windowDialog = new WindowDialog();
                }
                try {
                    // Only the PhoneDateScrollerDialog callback is used. The DateScrollerDialog
                    // overload is left empty.
                    windowDialog.showPhoneTimeDialog(false, mContext.getString(R.string.start_time), mLastStartTime, daysBetween * HUNDRED_DAY, betweenTime, -1, 0, getActivity(), new OnDateSetListener() {
                        @Override
                        public void onDateSet(DateScrollerDialog dialog, long millseconds) {
                        }

                        @Override
                        public void onDateSet(PhoneDateScrollerDialog dialog, long millseconds) {
                            mLastStartTime = millseconds;
                            String time = CommonUtils.getDateToString(millseconds);
                            tvStartTime.setText(time);
                            isClick = true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        preventRepeatedClick(tvEndTime, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                if (windowDialog == null) {
                    windowDialog = new WindowDialog();
                }
                windowDialog.showPhoneTimeDialog(true, mContext.getString(R.string.end_time), mLastEndTime, daysBetween * HUNDRED_DAY, END_HUNDRED_YEARS, -1, 0, getActivity(), new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long millseconds) {
                    }
                    @Override
                    public void onDateSet(PhoneDateScrollerDialog dialog, long millseconds) {
                        mLastEndTime = millseconds;
                        String time = CommonUtils.getDateToString(millseconds);
                        tvEndTime.setText(time);
                        isClick = true;
                    }
                });
            }
        });

        preventRepeatedClick(tvQuery, 1, new OnCallListenter() {
            @Override
            public void onCall() {
                // The query requires timeCompare to pass and a day difference of at most 30. A
                // 31-day span gets the in-month toast. The popup closes only on success, so the
                // user can adjust the dates in place.
                if (!CommonUtils.timeCompare(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
                    ToastUtils.showShort(R.string.end_start);
                } else {
                    if (CommonUtils.getDifference(tvStartTime.getText().toString(), tvEndTime.getText().toString()) <= 30) {
                        dismissPop();
                        // The range comes from the displayed text rather than mLastStartTime, so
                        // the month-first-day default is also used when no date was picked.
                        startTimemillis = tvStartTime.getText().toString().replaceAll("-","");
                        endTimemillis = tvEndTime.getText().toString().replaceAll("-","");
                        getData(true,true);
                    } else {
                        ToastUtils.showShort(R.string.end_start_inMonth);
                    }
                }
            }
        });
    }

    /**
     * Replaces the whole list, hides the empty view and scrolls to the top. A page of 12 rows
     * (under count 20) ends load-more. A page of 20 or more re-enables it.
     */
    @Override
    public void setAdapterData(List<RetailBean> lists) {
        if (mLists.size()>0){
            mLists.clear();
        }
        mLists.addAll(lists);
        vbNodata.setVisibility(View.GONE);
        headView.setVisibility(View.VISIBLE);
        mAdapter.setNewData(mLists);
        recyclerView.scrollToPosition(0);
        finishRefresh();
        if (lists.size() <count){
            finishLoadMoreWithNoMoreData();
        }else {
            setNoMoreData(false);
        }
        // Every result callback clears the search box. A later tab click or refresh with the empty
        // box then resets both filters, but load-more keeps the previous ones.
        etSearch.setText("");
    }

    /**
     * Appends the page and re-sorts the whole list using RetailBean's own ordering. isHasMore
     * decides whether load-more stays enabled.
     */
    @Override
    public void addAdapterData(List<RetailBean> lists,boolean isHasMore) {
        mLists.addAll(lists);
        Collections.sort(mLists);
        mAdapter.notifyDataSetChanged();
        if (!isHasMore){
            finishLoadMoreWithNoMoreData();
        }else {
            finishLoadMore();
        }
        etSearch.setText("");
    }

    @Override
    public void setNoMore() {
        finishLoadMoreWithNoMoreData();
        etSearch.setText("");
    }

    /**
     * ViewStub.inflate succeeds only once because the stub is then replaced. Later calls throw,
     * and the catch shows the inflated view through setVisibility instead.
     */
    @Override
    public void noData() {
        //请求成功无数据
        try{
            vbNodata.inflate();
        }catch (Exception e){
            vbNodata.setVisibility(View.VISIBLE);
        }
        finishRefresh();
        headView.setVisibility(View.GONE);
        mLists.clear();
        mAdapter.notifyDataSetChanged();
        etSearch.setText("");
    }

    /**
     * Stops both animations and leaves the current rows as they are.
     */
    @Override
    public void onFail() {
        //请求失败
        finishRefresh();
        finishLoadMore();
        etSearch.setText("");

    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void setNoMoreData(boolean noMoreData) {
        refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * Highlights exactly one of the three date tabs. Index 0 is today, 1 is seven days, 2 is more.
     */
    private void updateTabs(int index) {
        updateTab(index, 0, tvToday, indicateLineOne);
        updateTab(index, 1, tvSevenDay, indicateLineTwo);
        updateTab(index, 2, tvMore, indicateLineThree);
    }

    /**
     * Resets colour and indicator first, so a tab that was active before is dimmed when another is
     * chosen.
     */
    private void updateTab(int index, int tabIndex, TextView tv, View line) {
        line.setVisibility(View.GONE);
        tv.setTextColor(getResources().getColor(R.color.color_666666));
        if (index == tabIndex) {
            tv.setTextColor(getResources().getColor(R.color.color_ff7490d8));
            line.setVisibility(View.VISIBLE);
        }
    }

    // 校验搜索输入长度并设置查询条件
    private boolean isOrderOrMemberFour() {
        codeNumber = "";
        orderNumber = "";
        //判断查询条件
        if (etSearch.getText().toString().length() < 4 && etSearch.getText().toString().length() > 0) {
            ToastUtils.showShort(mContext.getString(R.string.more_four));
            return false;
        }else if ((etSearch.getText().toString().length() >= 4)) {
            orderNumber = mContext.getString(R.string.retail_list_number).equals(tvType.getText().toString()) ? etSearch.getText().toString() : "";
            codeNumber = mContext.getString(R.string.bar_code).equals(tvType.getText().toString()) ? etSearch.getText().toString() : "";
        }
        return true;
    }

    /**
     * 检查异常订单
     */
    private void checkAbnormalOrder() {
        GeekThreadPools.executeWithGeekThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    List<RetailBean> retailBeans = DaoService.selectDaoBeanWhereCondition(RetailBean.class, RetailBeanDao.Properties.Status.eq(1));
                    if (retailBeans != null && retailBeans.size() > 0) {
                        RetailBean retailBean = retailBeans.get(0);
                        //UI操作放在主线程
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                MyWindowDialog myWindowDialog = new MyWindowDialog();
                                myWindowDialog.showAbnormalOrder(getActivity(), new WindowDialog.DealWithOrderListenter() {
                                    @Override
                                    public void dealWithOrder() {
                                        // The return screen receives the record JSON, its pay
                                        // items, its item list, its total real amount and true.
                                        ArrayList<RetailItemBean> retailItemBeans = (ArrayList<RetailItemBean>) retailBean.getRetailItems();
                                        List<RetailPayBean> retailPayItems = retailBean.getRetailPayItems();
                                        String orderId = String.valueOf(retailBean.getRETAILID());
                                        ReturnGoodsActivity.launch(getActivity(), new Gson().toJson(retailBean), "", (ArrayList<RetailPayBean>) retailPayItems, retailItemBeans,retailBean.getSumRealAmt(),true);

                                    }
                                },0.7f);
                            }
                        });
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Null-safe because the popup exists only after the "more" tab has been used once.
     */
    private void dismissPop() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * Dismisses the popup and unregisters from EventBus. It also removes pending posts so the
     * abnormal-order dialog cannot open after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPop();
        EventBus.getDefault().unregister(this);
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * The annotation carries the camera permission and request code 102, the same code
     * dealPermission handles.
     */
    @NeedPermission(value = Manifest.permission.CAMERA, requestCode = 102)
    private void openCamera() {
        startActivityForResult(new Intent(getActivity(), VCaptureActivity.class), REQUESTCODE);
    }

    /**
     * Only code 102 leads to the settings dialog for camera permission. Other codes and a null
     * bean are ignored.
     */
    @PermissionDenied
    public void dealPermission(DenyBean denyBean) {
        if (denyBean == null) {
            return;
        }
        int requestCode = denyBean.getRequestCode();
        switch (requestCode) {
            case 102:
                DialogUtils.showSettingDialog(getActivity(), getString(R.string.cameraPermission));
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on RESULT_OK for REQUESTCODE with a non-empty scanned string. The check after
     * setText validates the scanned value itself and fills the filters from it, so a scan under
     * four characters gets the toast and no query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUESTCODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_SUCCESS) {
                String value = bundle.getString(VCaptureActivity.RESULT_STRING);
                if (!TextUtils.isEmpty(value)){
                    if (isOrderOrMemberFour()){
                        etSearch.setText(value);
                        etSearch.setSelection(etSearch.getText().toString().length());
                        if (isOrderOrMemberFour()){
                            getData(true,true);
                        }
                    }
                }
            } else if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_FAILED) {
                Toast.makeText(getActivity(), getString(R.string.code_fail), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Delivered on the main thread. It reloads page one with the filters left by the last
     * validation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RetailRefreshBean bean){
        getData(true,true);
    }

}
