/*
 * Drives the home screen. On view creation it points the injected Retrofit at the logged-in base
 * URL, fills the store name, banner pager, function-icon grid and to-do list from values kept in
 * SPUtils preferences, and asks the presenter for schedule and achievement data, which
 * refreshSchedule and refreshAchievements later render. A Handler loop moves the banner forward
 * every 5000 ms; onResume starts it, onPause clears pending steps and onDestroy drops the handler.
 * Pull-to-refresh and RefreshMain events reload the banner and upload-error card. Web entries
 * first call presenter.thirdLogin with a type code, and thirdLoginToH5 maps that same code to a
 * URL and title.
 */
package com.quamevan.damai.phone.todo.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.WebActivity;
import com.quamevan.damai.phone.todo.home.adapter.HomeIocnAdapter;
import com.quamevan.damai.phone.todo.home.adapter.HomeViewPageAdapter;
import com.quamevan.damai.phone.todo.home.adapter.MainMessageRcvAdapter;
import com.quamevan.damai.phone.todo.member.MemberAddActivity;
import com.quamevan.damai.phone.todo.member.query.MemberQueryActivity;
import com.quamevan.damai.phone.todo.message.MessageActivity;
import com.quamevan.damai.phone.todo.other.UploadErrorActivity;
import com.quamevan.damai.phone.todo.other.UploadErrorDetailActivity;
import com.quamevan.damai.phone.todo.retail.retaillist.RetailListActivity;
import com.quamevan.damai.phone.todo.scan.SweepCodeActivity;
import com.quamevan.damai.phone.todo.schedule.ScheduleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.bean.UserInfo;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.event.RefreshMain;
import com.pelmemex.commonbase.bean.http.AchieveMentsQueryResponse;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.LoginInfoUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import gen.dao.TemporaryRetailDao;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cookie;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 类描述:主页Fragment
 */
@Route(path = "/phone/home")
public class HomePageFragment extends BaseDaggerFragment<HomePagePresenter> implements HomePageContract.View {

    /**
     * Message what-code for the banner auto-advance; sendDelayedMessage and onPause remove pending
     * messages by this code.
     */
    private static final int TO_NEXT = 1;
    /**
     * Shared by reference with the pager adapter, so initPicList refills it in place and then
     * notifies the adapter; the handler also uses its size to wrap around.
     */
    List<String> picList = new ArrayList<>();
    /**
     * Two fixed decimals without grouping, e.g. 1234.5 becomes "1234.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    @Inject
    Context mContext;
    HomeViewPageAdapter adapter = null;
    /**
     * Created in initView; refreshSchedule returns early while it is still null.
     */
    List<QueryScheduleResponse> todoList = null;
    MainMessageRcvAdapter todoAdapter = null;

    /**
     * Injectable no-arg constructor; the factory calls it and then fills the injected fields.
     */
    @Inject
    public HomePageFragment() {
    }

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.llout_add_member)
    LinearLayout lloutAddMember;
    @BindView(R.id.llout_query_member)
    LinearLayout lloutQueryMember;
    @BindView(R.id.llout_query_product)
    LinearLayout lloutQueryProduct;
    @BindView(R.id.llout_retail)
    LinearLayout lloutRetail;
    @BindView(R.id.llout_upload_error)
    LinearLayout lloutUploadError;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_more_upload_error)
    TextView tvMoreUploadError;

    @BindView(R.id.rcv_icon)
    RecyclerView rcvIcon;
    @BindView(R.id.smartlout)
    SmartRefreshLayout smartLout;
    @BindView(R.id.llout_item_error)
    LinearLayout llout_item_error;
    @BindView(R.id.tv_warehouse_deliver)
    TextView tvWarehouseDeliver;
    private HomeIocnAdapter homeIocnAdapter;
    @BindView(R.id.tv_warehouse_confirm)
    TextView tvWarehouseConfirm;
    @BindView(R.id.rcv_todo)
    RecyclerView rcvTodo;
    @BindView(R.id.llout_todo)
    LinearLayout lloutTodo;
    @BindView(R.id.tv_achievement)
    TextView tvAchievement;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.tv_index_amount)
    TextView tvIndexAmount;
    @BindView(R.id.tv_percentage_complete)
    TextView tvPercentageComplete;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_achievement_more)
    TextView tvAchievementMore;

    @BindView(R.id.rlout_store)
    RelativeLayout rloutStore;
    @BindView(R.id.tv_order_description)
    TextView tvOrderDescription;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    /**
     * Type codes passed to thirdLogin and switched on in thirdLoginToH5; COLUDWAREHOUSEDELIVER
     * shares the value 1 with TO_NEXT, but the two are used in separate places.
     */
    private static final int COLUDWAREHOUSEDELIVER = 1, COLUDWAREHOUSECONFIRM = 2, DATAKANBAN = 3;

    /**
     * initView rewrites this instance's base URL before any presenter request is made.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Order matters: the pager adapter is created before initPicList because that method calls
     * adapter.notifyDataSetChanged. The EventBus registration made here is paired with the
     * unregister in onDestroy.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        //重新设置baseUrl
        CommonUtils.reSetRetrofitURL(LoginInfoUtils.getBaseUrl(), retrofit);
        // User info is stored as JSON under "uerInfo"; when parsing yields null or the store name
        // is empty, the layout's default text stays.
        UserInfo uerInfo = new Gson().fromJson(SPUtils.getInstance().getString("uerInfo"), UserInfo.class);
        if (uerInfo != null) {
            if (!TextUtils.isEmpty(uerInfo.getCP_C_STORE_ENAME()))
                tvStoreName.setText(uerInfo.getCP_C_STORE_ENAME());
        }

        // Must exist before initPicList runs, which notifies it.
        adapter = new HomeViewPageAdapter(getActivity(), picList);
        viewpager.setAdapter(adapter);
        initPicList();
        todoList = new ArrayList<>();
        todoAdapter = new MainMessageRcvAdapter(todoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvTodo.setLayoutManager(layoutManager);
        rcvTodo.setAdapter(todoAdapter);
        scrollView.smoothScrollTo(0, 0);
        initFunction();
        EventBus.getDefault().register(this);

    }

    /**
     * Reads a JSON array of button labels from the "DmFunctionButton" preference and shows them in
     * a four-column grid; a click hands the label to lanuchActivity, which matches it against
     * string resources. With an empty preference the grid is left unchanged. Each call builds a
     * new adapter, so refreshMain picks up a changed list.
     */
    private void initFunction() {
        String dmFunctionButton = SPUtils.getInstance().getString("DmFunctionButton");
        if (!TextUtils.isEmpty(dmFunctionButton)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = new Gson().fromJson(dmFunctionButton, listType);
            GridLayoutManager manager = new GridLayoutManager(CommonBaseApplication.getInstance(), 4);
            rcvIcon.setLayoutManager(manager);
            homeIocnAdapter = new HomeIocnAdapter(R.layout.item_icon, list);
            rcvIcon.setAdapter(homeIocnAdapter);
            homeIocnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The label at the clicked position is the only input that selects the target
                    // screen.
                    lanuchActivity(list.get(position));
                }
            });
        }
    }

    /**
     * The preference value is cut at its first comma, split on '|', and its second field is split
     * on '+'. For example "x|u1+u2,y|u3" yields the two URLs u1 and u2. If parsing throws, the
     * list stays empty and no dots are built.
     */
    private void initPicList() {
        picList.clear();
        try {
            //获取广告图片的url
            String imagePhoneUrl = SPUtils.getInstance().getString("damai.image.phone", "");
            if (!TextUtils.isEmpty(imagePhoneUrl)) {
                imagePhoneUrl = imagePhoneUrl.split(",")[0];
                String[] split = imagePhoneUrl.split("\\|");
                String[] listImage = split[1].split("\\+");
                if (listImage.length != 0)
                    picList.addAll(Arrays.asList(listImage));
            }
        } catch (Exception ex) {

        }
        adapter.notifyDataSetChanged();
        // One radio dot is rebuilt per image, and only the first is checked.
        radiogroup.removeAllViews();
        for (int i = 0; i < picList.size(); i++) {
            if (i == 0) {
                addRadioButton(true);
            } else {
                addRadioButton(false);
            }
        }

        // Keeps the checked dot in step with the visible page, whether it was swiped or moved by
        // the handler.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the dot at the selected index, then redraws every dot so none keeps its old
            // checked look.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radiogroup.getChildAt(position))
                        .setChecked(true);
                // 重绘,清除上一次的状态
                for (int i = 0; i < picList.size(); i++) {
                    ((RadioButton) radiogroup.getChildAt(i)).invalidate();
                    ((RadioButton) radiogroup.getChildAt(i)).requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dots are built before this point, so no auto-advance starts when there are no
        // images.
        if (radiogroup.getChildCount() != 0) {
            ((RadioButton) radiogroup.getChildAt(0)).setChecked(true);
            sendDelayedMessage();

        }
    }

    /**
     * Requests the schedule with the arguments 1 and 3 and the store id parsed as a Long, which
     * throws NumberFormatException if the id is not numeric, then requests achievements. The
     * results arrive through refreshSchedule and refreshAchievements.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.querySchedule(1, 3, Long.valueOf(DaMaiLoginInfoUtils.getStoreID()));
        mPresenter.achievementsQuery();
    }

    /**
     * A view that already has a parent cannot be added to another ViewGroup, so the inflated radio
     * button is detached from its wrapper layout before it goes into radiogroup.
     */
    private View addRadioButton(boolean isCheck) {
        ViewGroup generalLayout = (ViewGroup) getActivity().getLayoutInflater()
                .inflate(R.layout.main_activity_radiobtn_layout, null);
        RadioButton radioButton = (RadioButton) generalLayout.getChildAt(0);
        generalLayout.removeView(radioButton);
        radioButton.setChecked(isCheck);
        radiogroup.addView(radioButton);
        return radioButton;
    }

    /**
     * throttleFirst of one second accepts the first click and drops any further clicks in that
     * second, so a double tap opens the screen only once.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        RxView.clicks(ivMessage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        MessageActivity.launch(getActivity());
                    }
                });

        RxView.clicks(tvMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        ScheduleActivity.launch(getActivity());
                    }
                });

        // The refresh indicator is closed right away rather than after the presenter's results
        // arrive; the banner and the upload-error card reload synchronously from local data.
        smartLout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initPicList();
                mPresenter.querySchedule(1, 3, Long.valueOf(DaMaiLoginInfoUtils.getStoreID()));
                mPresenter.achievementsQuery();
                smartLout.finishRefresh();
                initUploadError();
            }
        });
        // The "more" link needs a non-empty H5Url preference before the third-party login starts;
        // DATAKANBAN makes thirdLoginToH5 open the data board page.
        preventRepeatedClick(tvAchievementMore, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                //跳转到指标详情
                String url = SPUtils.getInstance().getString("H5Url");
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(R.string.url_isnull);
                    return;
                }
                mPresenter.thirdLogin(url, DATAKANBAN);
            }
        });

        RxView.clicks(tvMoreUploadError)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        UploadErrorActivity.launch(getActivity());
                    }
                });
    }

    /**
     * Compares the label with localized string resources in turn; the first match opens its
     * screen, and a label that matches none does nothing. The two cloud-warehouse entries need the
     * H5Url preference and then go through thirdLogin.
     */
    private void lanuchActivity(String actiNmae) {
        if (mContext.getString(R.string.home_menber_add).equals(actiNmae)) {
            MemberAddActivity.launch(getActivity());
            return;
        }
        if (mContext.getString(R.string.home_menber_query).equals(actiNmae)) {
            MemberQueryActivity.launch(getActivity());
            return;
        }
        if (mContext.getString(R.string.home_retail).equals(actiNmae)) {
            RetailListActivity.launch(getActivity());
            return;
        }
        if (mContext.getString(R.string.home_product_query).equals(actiNmae)) {
            SweepCodeActivity.launch(getActivity());
            return;
        }
        if (mContext.getString(R.string.cloud_warehouse_deliver).equals(actiNmae)) {
            String url = SPUtils.getInstance().getString("H5Url");
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort(R.string.url_isnull);
                return;
            }
            mPresenter.thirdLogin(url, COLUDWAREHOUSEDELIVER);
            return;
        }
        if (mContext.getString(R.string.cloud_warehouse_confirmation).equals(actiNmae)) {
            String url = SPUtils.getInstance().getString("H5Url");
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort(R.string.url_isnull);
                return;
            }
            mPresenter.thirdLogin(url, COLUDWAREHOUSECONFIRM);
            return;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_homepage;
    }

    /**
     * Restarts the banner loop that onPause stopped and reloads the upload-error card, so failures
     * recorded while the page was hidden show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendDelayedMessage();
        initUploadError();

    }

    /**
     * Removes pending advances so the banner does not move while the fragment is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null)
            handler.removeMessages(TO_NEXT);
    }

    /**
     * Setting the handler to null makes sendDelayedMessage a no-op from now on;
     * removeCallbacksAndMessages(null) clears everything queued on it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    /**
     * Each TO_NEXT moves one page forward, wraps to 0 after the last page, and queues the next
     * step. With 3 images the pages go 0, 1, 2, 0. Returning false also lets Handler.handleMessage
     * run.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == TO_NEXT) {
                if (viewpager.getCurrentItem() < picList.size() - 1) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                } else {
                    viewpager.setCurrentItem(0);
                }
                sendDelayedMessage();
            }
            return false;
        }
    });

    /**
     * Any pending TO_NEXT is removed before posting, so at most one is ever queued. An empty list
     * posts nothing, and a single image is never advanced.
     */
    private void sendDelayedMessage() {
        if (handler != null && picList != null && picList.size() != 0) {
            handler.removeMessages(TO_NEXT);
            if (picList.size() != 1) {
                Message msg = new Message();
                msg.what = TO_NEXT;
                handler.sendMessageDelayed(msg, 5000);
            }
        }
    }


    /**
     * The target amount is always shown with two decimals. With a target of 0 and an empty
     * achievement text, "100%" is shown. Otherwise the server's achievement text is shown as is.
     */
    @Override
    public void refreshAchievements(AchieveMentsQueryResponse response) {
        tvIndexAmount.setText(decimalFormat.format(response.getPlanAmt()));
        if (response.getPlanAmt() != 0) {
            tvPercentageComplete.setText(response.getAchieveMent());
        } else if (TextUtils.isEmpty(response.getAchieveMent())) {
            tvPercentageComplete.setText("100%");
        } else
            tvPercentageComplete.setText(response.getAchieveMent());
        tvAchievement.setText(decimalFormat.format(response.getSumAmtActual()));
    }

    @Override
    public void refreshSchedule(List<QueryScheduleResponse> queryScheduleBeans) {
        if (queryScheduleBeans == null || queryScheduleBeans.size() == 0) {
            lloutTodo.setVisibility(View.GONE);
            return;
        }
        lloutTodo.setVisibility(View.VISIBLE);
        if (todoList != null) {
            todoList.clear();
            todoList.addAll(queryScheduleBeans);
        } else {
            return;
        }
        if (todoAdapter != null)
            todoAdapter.notifyDataSetChanged();
    }

    /**
     * The two cloud-warehouse types read their own URL preferences and show a toast and stop when
     * the URL is empty. DATAKANBAN appends "storeId=" and the id to the nav preference without an
     * empty check, so a prefix "P?" with store 12 gives "P?storeId=12". The cookies saved under
     * "cookie" go to the web screen, and any other type returns without opening anything.
     */
    @Override
    public void thirdLoginToH5(int type) {
        String url = null;
        String title = null;
        List<Cookie> data = null;
        switch (type) {
            case COLUDWAREHOUSEDELIVER:
                url = SPUtils.getInstance().getString("cloud_warehouse_deliver");
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(R.string.h5_url_null);
                    return;
                }
                data = SharedPreferencesUtil.getListData("cookie", Cookie.class);
                title = getString(R.string.cloud_warehouse_deliver);
                break;
            case COLUDWAREHOUSECONFIRM:
                url = SPUtils.getInstance().getString("cloud_warehouse_confirm");
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(R.string.h5_url_null);
                    return;
                }
                data = SharedPreferencesUtil.getListData("cookie", Cookie.class);
                title = getString(R.string.cloud_warehouse_confirmation);
                break;
            case DATAKANBAN:
                url = SPUtils.getInstance().getString("menus.storemanagernav.phone", "");
                url = url + "storeId=" + DaMaiLoginInfoUtils.getStoreID();
                data = SharedPreferencesUtil.getListData("cookie", Cookie.class);
                title = getString(R.string.home_data_kanban);
                break;
            default:
                return;
        }
        WebActivity.startCommonWeb(getActivity(), title, url, 2, data);
    }

    /**
     * Delivered on the main thread, so views can be touched directly; the preferences may have
     * changed, so the banner, the icons and the upload-error card are all rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(RefreshMain main) {
        initPicList();
        initFunction();
        String url = SPUtils.getInstance().getString("menus.storemanagernav.phone", "");
        // The achievement "more" link is hidden when the nav preference is empty or "0".
        if ("".equals(url) || "0".equals(url)) {
            tvAchievementMore.setVisibility(View.GONE);
        } else {
            tvAchievementMore.setVisibility(View.VISIBLE);
        }
        initUploadError();
    }

    /**
     * Loads the temporary retail records with BillStatus 2, sorts them by their natural order and
     * shows only the first one. Its bill number fills the title and the formatted description, its
     * creation date comes from the stored retail JSON, and a tap opens its detail screen. With no
     * records the card is hidden; an exception is printed and the views keep their earlier state.
     */
    public void initUploadError() {
        List<TemporaryRetail> TemporaryRetails = null;
        WhereCondition condition = TemporaryRetailDao.Properties.BillStatus.eq(2);
        try {
            TemporaryRetails = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, condition);
            if (TemporaryRetails == null || TemporaryRetails.size() == 0) {
                lloutUploadError.setVisibility(View.GONE);
                return;
            }
            lloutUploadError.setVisibility(View.VISIBLE);
            Collections.sort(TemporaryRetails);
            final TemporaryRetail temporaryRetail = TemporaryRetails.get(0);
            if (!TextUtils.isEmpty(temporaryRetail.getBillNo())) {
                tvOrderNo.setText(temporaryRetail.getBillNo());
                String string = String.format(getResources().getString(R.string.order_upload_error_p_wait), temporaryRetail.getBillNo());
                tvOrderDescription.setText(string);
            } else
                tvOrderNo.setText("");
            if (!TextUtils.isEmpty(temporaryRetail.getRetailJSONstr())) {
                Retail retail = new Gson().fromJson(temporaryRetail.getRetailJSONstr(), Retail.class);
                if (!TextUtils.isEmpty(retail.getCREATIONDATE())) {
                    tvOrderTime.setText(retail.getCREATIONDATE());
                }
            }
            llout_item_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UploadErrorDetailActivity.launch(getActivity(), temporaryRetail);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
