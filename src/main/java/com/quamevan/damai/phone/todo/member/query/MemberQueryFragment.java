/*
 * Shows a member lookup screen. A phone number or scanned code is typed, entered with an Enter
 * key, or returned from the camera scanner, and is passed to the presenter's searchMember. The
 * presenter's answer comes back through refreshVip, which fills the member's basic fields,
 * rebuilds the horizontal tab list with one tab per account, and shows the first account through
 * refreshMemberInfo. Tapping a tab shows another account the same way. The lists vipLists, titles
 * and ids are kept index-aligned, so a tab position picks the matching account and
 * purchase-history id. initView must run before initEvent, because initEvent registers a click
 * listener on the adapter that initView creates.
 */
package com.quamevan.damai.phone.todo.member.query;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.member.MemberConsumeRecordActivity;
import com.quamevan.damai.phone.todo.member.adapter.TabAdapter;
import com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.utils.CommonUtils;
import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Views are bound by ButterKnife by their resource ids. mContext arrives through field injection,
 * and mPresenter is set through the base class.
 */
public class MemberQueryFragment extends BaseDaggerFragment<MemberQueryPresenter> implements MemberQueryContract.View {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rll_search)
    RelativeLayout rllSearch;
    @BindView(R.id.et_member_phone1)
    EditText etMemberPhone1;
    @BindView(R.id.tv_query1)
    TextView tvQuery1;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_member_header)
    ImageView ivMemberHeader;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.tv_member_state)
    TextView tvMemberState;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_member_birthday)
    TextView tvMemberBirthday;
    @BindView(R.id.et_member_phone)
    EditText etMemberPhone;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.rll_member)
    RelativeLayout rllMember;
    @BindView(R.id.tv_member_birthday1)
    TextView tvMemberBirthday1;
    @BindView(R.id.tv_member_integral)
    TextView tvMemberIntegral;
    @BindView(R.id.tv_register_store)
    TextView tvRegisterStore;
    @BindView(R.id.tv_consum_counts)
    TextView tvConsumCounts;
    @BindView(R.id.tv_consum_nums)
    TextView tvConsumNums;
    @BindView(R.id.tv_average_single_amount)
    TextView tvAverageSingleAmount;
    @BindView(R.id.tv_consum_moneys)
    TextView tvConsumMoneys;
    @BindView(R.id.tv_last_consum_money)
    TextView tvLastConsumMoney;
    @BindView(R.id.tv_last_consumer_store)
    TextView tvLastConsumerStore;
    @BindView(R.id.tv_consum_points)
    TextView tvConsumPoints;
    @BindView(R.id.rll_purchase_history)
    RelativeLayout rllPurchaseHistory;
    @BindView(R.id.rll_receiver_address)
    RelativeLayout rllReceiverAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_)
    LinearLayout ll;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Package-private rather than private, so the injector in this package can assign it directly.
     */
    @Inject
    Context mContext;
    private TabAdapter mAdapter;
    private List<String> titles = new ArrayList<>();
    /**
     * Accounts from the last response. Index i here matches titles.get(i) and ids.get(i), because
     * refreshVip fills all three in one loop.
     */
    private List<SelectMemberResponse.VPCVIPACCBean> vipLists;
    private int currentPosition = 0;
    /**
     * One id per account, sent to the purchase-history screen. An account's ID is used when it is
     * positive, otherwise its VP_C_VIP_ACC_ID.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Last non-null search response, passed whole to the coupon screen.
     */
    private SelectMemberResponse vpInfo ;
    /**
     * The account currently on screen, set each time refreshMemberInfo runs.
     */
    private SelectMemberResponse.VPCVIPACCBean vpVipBean;
    private static final int REQUESTCODE = 0X1166;
    /**
     * Empty until a response with basic member info arrives, and reset to empty when a response
     * lacks it.
     */
    private String vipId="";
    /**
     * Date-only pattern for the registration date. The fixed locale keeps the output the same
     * whatever the device language is.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    @Inject
    public MemberQueryFragment() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_member_query;
    }

    @Override
    public void initView(View rootView) {
        // Focuses the top search field and opens the keyboard so a number can be typed straight
        // away.
        showInputSoft();

        // Horizontal list of account tabs. It shares the titles list that refreshVip rewrites in
        // place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new TabAdapter(R.layout.tab_item, titles);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard first, then closes the host activity. Nothing happens once
                // the fragment has no activity.
                if (getActivity() != null){
                    if(KeyboardUtils.isSoftInputVisible(getActivity())){
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                    getActivity().finish();
                }
            }
        });
        preventRepeatedClick(tvMemberIntegral, 2, new OnCallListenter() {
            @Override
            public void onCall() {
               // Opens coupon selection with the last full search response. The remaining
               // arguments are passed as null or zero.
               SelectCouponActivity.launch(MemberQueryFragment.this,vpInfo,null,null,null,0);
            }
        });

        preventRepeatedClick(tvQuery, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                // Blank or whitespace-only input is ignored. The field is cleared after a search
                // so the next number starts empty.
                if(!TextUtils.isEmpty(etMemberPhone.getText().toString().trim())){
                    mPresenter.searchMember(etMemberPhone.getText().toString().trim());
                    etMemberPhone.setText("");
                }
            }
        });
        preventRepeatedClick(tvQuery1, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                if(!TextUtils.isEmpty(etMemberPhone1.getText().toString().trim())){
                    mPresenter.searchMember(etMemberPhone1.getText().toString().trim());
                    etMemberPhone1.setText("");
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped tab and redraws the list, then shows the
                // account at the same index in vipLists.
                mAdapter.setSelectPosition(position);
                mAdapter.notifyDataSetChanged();
                refreshMemberInfo(vipLists.get(position));
            }
        });

        etMemberPhone.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etMemberPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both Done and Search start a lookup. Returning false leaves the default editor
                // action handling in place.
                if((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && !TextUtils.isEmpty(v.getText().toString().trim())){
                    mPresenter.searchMember(v.getText().toString().trim());
                    etMemberPhone.setText("");
                }
                return false;
            }
        });
        etMemberPhone1.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etMemberPhone1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && !TextUtils.isEmpty(v.getText().toString().trim())){
                    mPresenter.searchMember(v.getText().toString().trim());
                    etMemberPhone1.setText("");
                }
                return false;
            }
        });

        preventRepeatedClick(rllPurchaseHistory, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                Intent intent = new Intent(getActivity(), MemberConsumeRecordActivity.class);
                // The cast holds because ids is always created as an ArrayList.
                intent.putStringArrayListExtra("IDS",(ArrayList<String>)ids);
                startActivity(intent);
            }
        });
        preventRepeatedClick(rllReceiverAddress, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                Intent intent = new Intent(getActivity(), MemberAddressActivity.class);
                // Sends the phone number as shown on screen, together with vipId, which is empty
                // when no basic member info has been loaded.
                intent.putExtra("NUMBER_PHONE",tvMemberPhone.getText().toString());
                intent.putExtra("VIPID",vipId);
                startActivity(intent);
            }
        });
        topBar.setOnRightIvClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
            }
        });

        //监听驱动枪事件
        etMemberPhone1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Acts only on the key release, so one Enter press triggers a single search rather
                // than one for down and one for up. Returns true only when it searched, which lets
                // every other key through.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER && (etMemberPhone1.getText().toString().trim().length() > 0)) {
                        mPresenter.searchMember(etMemberPhone1.getText().toString().trim());
                        etMemberPhone1.setText("");
                        if (getActivity() != null){
                            if(KeyboardUtils.isSoftInputVisible(getActivity())){
                                KeyboardUtils.hideSoftInput(getActivity());
                            }
                        }
                        flag = true;
                    }
                }
                return flag;
            }
        });
        // Same Enter handling as the first field, applied to the second phone field.
        etMemberPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER && (etMemberPhone.getText().toString().trim().length() > 0)) {
                        mPresenter.searchMember(etMemberPhone.getText().toString().trim());
                        etMemberPhone.setText("");
                        if (getActivity() != null){
                            if(KeyboardUtils.isSoftInputVisible(getActivity())){
                                KeyboardUtils.hideSoftInput(getActivity());
                            }
                        }
                        flag = true;
                    }
                }
                return flag;
            }
        });
    }

    @Override
    public void refreshVip(SelectMemberResponse vpInfo) {
        // A null response shows the no-data panel and hides the details. Any other response
        // replaces the previous member's content.
        if (vpInfo != null){
            this.vpInfo = vpInfo;
            if (vpInfo.getVP_C_VIP() != null){
                //会员基本信息
                SelectMemberResponse.VPCVIPBean member = vpInfo.getVP_C_VIP();
                // Basic info is written before the accounts below, because refreshMemberInfo
                // copies tvMemberBirthday into the account section.
                vipId = String.valueOf(member.getID());
                tvMemberName.setText(member.getENAME());
                tvMemberPhone.setText(member.getMOBIL());
                tvMemberBirthday.setText(CommonUtils.formatString(String.valueOf(member.getBIRTHDATE())));
                // Only "W" picks the woman avatar. Any other value, including null, picks the man
                // avatar.
                if("W".equals(member.getSEX())){
                    ivMemberHeader.setImageResource(R.drawable.member_woman);
                }else {
                    ivMemberHeader.setImageResource(R.drawable.member_man);
                }
            }else {
                vipId = "";
                tvMemberName.setText("");
                tvMemberPhone.setText("");
                tvMemberBirthday.setText("");
            }
            //会员账户信息
             vipLists= vpInfo.getVP_C_VIP_ACC();
            // titles and ids are cleared and refilled in place, and the selection is reset to the
            // first tab, so the adapter's list and the ids match the new vipLists.
            titles.clear();
            ids.clear();
            mAdapter.setSelectPosition(0);
            if (vipLists != null && vipLists.size() > 0){
                for (SelectMemberResponse.VPCVIPACCBean bean : vipLists) {
                    titles.add(bean.getVP_C_VIPTYPEGROUP().getENAME());
                    // Example: an account with ID 0 and VP_C_VIP_ACC_ID 57 contributes "57", while
                    // one with ID 12 contributes "12".
                    if(bean.getID() > 0){
                        ids.add(String.valueOf(bean.getID()));
                    }else {
                        ids.add(String.valueOf(bean.getVP_C_VIP_ACC_ID()));
                    }
                }
                // The first account is shown by default, matching the selection reset to position
                // 0.
                refreshMemberInfo(vipLists.get(0));
            }else {
                // no account: none of the last member's account fields stays
                for (TextView tv : new TextView[]{tvGrade, tvRegisterDate, tvMemberState, tvIntegral, tvMemberBirthday1, tvRegisterStore,
                        tvConsumCounts, tvConsumNums, tvAverageSingleAmount, tvConsumMoneys, tvLastConsumMoney, tvLastConsumerStore, tvConsumPoints}){
                    tv.setText("");
                }
            }
            // Hands the refilled titles to the adapter. An empty list leaves no tabs.
            mAdapter.setNewData(titles);
            llNoData.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }else {
            llNoData.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the account section from one account. It is called for the first account after each
     * search and again for every tapped tab.
     */
    private void refreshMemberInfo(SelectMemberResponse.VPCVIPACCBean vipAcc) {
        vpVipBean = vipAcc;
        tvGrade.setText(vipAcc.getVP_C_VIPTYPE() == null ? "" : vipAcc.getVP_C_VIPTYPE().getVP_C_VIPTYPE_ENAME());
        // CREATIONDATE is read as epoch milliseconds and formatted with sf.
        tvRegisterDate.setText(TimeUtils.millis2String(vipAcc.getCREATIONDATE(),sf));
        // Today's date string has its dashes removed and is read as one int. If that string is
        // year-month-day, the result is a comparable yyyyMMdd number. A VALIDDATE at or above it
        // marks the account usable, so an account valid through today still counts as usable.
        int d = Integer.parseInt(CommonUtils.getDateToString(System.currentTimeMillis()).replaceAll("-", ""));
        if(vipAcc.getVALIDDATE() >= d){
            tvMemberState.setText(getString(R.string.usable));
        }else {
            tvMemberState.setText(getString(R.string.not_usable));
        }
        tvIntegral.setText(String.valueOf(vipAcc.getINTE()));
        // Copies the birthday already set by refreshVip rather than reading it from the account,
        // so every tab shows the member's birthday.
        tvMemberBirthday1.setText(tvMemberBirthday.getText().toString());
        // Cleared first so a store from a previously shown account does not remain when this
        // account has none or has an empty name.
        tvRegisterStore.setText("");
        if(vipAcc.getVIP_OPENCARDSTORE() != null){
            if(!TextUtils.isEmpty(vipAcc.getVIP_OPENCARDSTORE().getENAME())){
                tvRegisterStore.setText(vipAcc.getVIP_OPENCARDSTORE().getENAME());
            }
        }
        tvConsumCounts.setText(String.valueOf(vipAcc.getTIMES())); //消费次数
        tvConsumNums.setText(String.valueOf(vipAcc.getQTYS()));  //消费件数
        tvAverageSingleAmount.setText(String.valueOf(vipAcc.getAVG_TIME_ACTUAL())); //平均单次金额
        tvConsumMoneys.setText(String.valueOf(vipAcc.getAMT_ACTUAL())); //消费金额

        // Formatted through the same CommonUtils.formatString call as the birthday.
        tvLastConsumMoney.setText(CommonUtils.formatString(String.valueOf(vipAcc.getLASTDATE()))); //最后消费日期
        tvLastConsumerStore.setText("");
        if(vipAcc.getCP_C_LASTSTORE() != null){
            if(!TextUtils.isEmpty(vipAcc.getCP_C_LASTSTORE().getENAME())){
                tvLastConsumerStore.setText(vipAcc.getCP_C_LASTSTORE().getENAME());
            }
        }
        // Points show INTE, the same value written to tvIntegral.
        tvConsumPoints.setText(String.valueOf(vipAcc.getINTE()));
    }
    /**
     * 弹出输入法
     */
    public void showInputSoft(){
        // The timer fires once after 100 ms and cancels itself, so its thread ends. Focus is
        // requested at once, before the keyboard is asked for.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) etMemberPhone1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etMemberPhone1, 0);
            }

        }, 100);
        etMemberPhone1.requestFocus();
    }

    /**
     * Request code for the scanner activity. onActivityResult only handles results that carry it.
     */
    public static final int REQUESTCAMERA = 0x18;
    /**
     * The annotation names the CAMERA permission with request code 0x66. The scanner is opened for
     * a result under REQUESTCAMERA.
     */
    @NeedPermission(requestCode = 0x66, value = Manifest.permission.CAMERA)
    private void openCamera() {
        startActivityForResult(new Intent(getActivity(), VCaptureActivity.class), REQUESTCAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful scanner return with data is passed to the superclass
        // only.
        if (requestCode == REQUESTCAMERA && resultCode == Activity.RESULT_OK && data!= null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A success with a non-empty string searches it directly without filling either field.
            // A failure shows a toast, and any other result type is ignored.
            if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_SUCCESS) {
                String result = bundle.getString(VCaptureActivity.RESULT_STRING);
                if(!TextUtils.isEmpty(result)){
                    mPresenter.searchMember(result);
                    if (getActivity() != null){
                        if(KeyboardUtils.isSoftInputVisible(getActivity())){
                            KeyboardUtils.hideSoftInput(getActivity());
                        }
                    }
                }
            } else if (bundle.getInt(VCaptureActivity.RESULT_TYPE) == VCaptureActivity.RESULT_FAILED) {
                Toast.makeText(getActivity(), R.string.code_fail, Toast.LENGTH_LONG).show();
            }
        }
    }
}
