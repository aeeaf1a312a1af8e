/*
 * Lets the user pick which lines of a bill to return, how many of each and why, and hands that
 * choice to ReturnGoodsActivity. launch packs the bill, member and pay lines into the intent, and
 * initView unpacks them and seeds each line's count and amount. The adapter callbacks wired in
 * initEvent change a line's check, count or reason in proInfos, and every check or count change
 * recomputes the total label. toReturn collects the checked lines, applies the selection and
 * reason rules, and opens the next screen.
 */
package com.quamevan.damai.phone.todo.retail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.retail.adapter.ReturnReasonAdapter;
import com.quamevan.damai.phone.todo.retail.adapter.SelelctReturnAdapter;
import com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailPayBean;
import com.pelmemex.commonbase.utils.ActivityFinishUtil;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 补积分 - 选择退货商品: opened with a bill, its products and its pay lines. The lines that can
 * still be returned are checked, counted (1 to what is left) and given a reason, then the return
 * screen is opened with the checked lines, their total and the pay lines with what each can still
 * refund.
 */
public class SelectReturnProductActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_return_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_return)
    Button btnReturn;

    /**
     * Extra keys. ReturnGoodsActivity passes its extras under the same keys, and
     * ReturnGoodsFragment reads them from its arguments.
     */
    public static final String RETAILINFO = "RETAILINFO";
    public static final String proInfoBeans = "proInfoBeans";
    public static final String MEMBERBEAN = "MEMBERBEAN";
    public static final String payInfoBean = "payInfoBean";
    public static final String canReturnPayInfoBean = "canReturnPayInfoBean";
    public static final String ALLRETURNMONEY = "ALLRETURNMONEY";
    public static final String ISABNORMALORDER = "ISABNORMALORDER";

    /**
     * The bill and member JSON are kept as strings and passed on to ReturnGoodsActivity without
     * being parsed here.
     */
    private String retailInfo;
    private String memberInfo;
    /**
     * The adapter's callbacks pass row positions that are used as indexes into this list, so its
     * order has to match the rows the adapter shows.
     */
    private ArrayList<RetailItemBean> proInfos;
    private ArrayList<RetailPayBean> canReturnPayInfos;
    private SelelctReturnAdapter adapter;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 shows as 1,234.50 and 0 as 0.00 when the
     * default locale uses comma and dot.
     */
    DecimalFormat df = new DecimalFormat("##,##0.00");

    /**
     * @param retailInfo        the bill as RetailBean JSON
     * @param proInfos          the bill's products
     * @param memberInfo        the member as SelectMemberResponse JSON, or ""
     * @param payInfos          the bill's pay lines
     * @param canReturnPayInfos the pay lines with the amount each can still refund
     */
    public static void launch(Context context, String retailInfo, ArrayList<RetailItemBean> proInfos, String memberInfo,
                              ArrayList<RetailPayBean> payInfos, ArrayList<RetailPayBean> canReturnPayInfos) {
        Intent intent = new Intent(context, SelectReturnProductActivity.class);
        intent.putExtra(RETAILINFO, retailInfo);
        intent.putParcelableArrayListExtra(proInfoBeans, proInfos);
        intent.putExtra(MEMBERBEAN, memberInfo);
        intent.putParcelableArrayListExtra(payInfoBean, payInfos);
        intent.putParcelableArrayListExtra(canReturnPayInfoBean, canReturnPayInfos);
        context.startActivity(intent);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_select_return_product;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_select_return_product);
        // "返回零售单" on the result screen closes this screen together with the bill's detail.
        ActivityFinishUtil.addActivity(this);
        retailInfo = getIntent().getStringExtra(RETAILINFO);
        memberInfo = getIntent().getStringExtra(MEMBERBEAN);
        proInfos = getIntent().getParcelableArrayListExtra(proInfoBeans);
        canReturnPayInfos = getIntent().getParcelableArrayListExtra(canReturnPayInfoBean);
        // A missing list becomes empty, so the loop, adapter and total still work with no lines
        // (the total shows 0.00).
        if (proInfos == null) {
            proInfos = new ArrayList<>();
        }
        // Each line starts with all that is left to return, which is also its most.
        for (RetailItemBean item : proInfos) {
            item.setRcanqtyMax(item.getQTY_CAN_RET());
            // The line amount is count times actual price at scale 2, parsed back from the
            // helper's string; for example 3 left at 19.90 gives 59.70.
            item.setAllItemMoney(Double.parseDouble(BigDecimalUtils.mulIntAll(item.getQTY_CAN_RET(), item.getPRICE_ACTUAL(), 2)));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new SelelctReturnAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(proInfos);
        // The first total counts whichever lines arrive already flagged as checked.
        showAllMoney();
    }

    @Override
    public void initEvent() {
        topBar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setCheckInterface(new SelelctReturnAdapter.CheckInterface() {
            @Override
            public void checkGroup(int position, boolean isChecked) {
                // Only the bean's check flag and the total label change here; the row is not
                // redrawn.
                proInfos.get(position).setIsChecked(isChecked);
                showAllMoney();
            }
        });
        adapter.setModifyCountInterface(new SelelctReturnAdapter.ModifyCountInterface() {
            @Override
            public void doIncrease(int position, int returnCount, int rcantqtyMax, View showCountView) {
                // The count stays between 1 and the most that can be returned: increase stops at
                // rcantqtyMax, decrease stops at 1, and a tap at either limit does nothing. For
                // example, with a maximum of 2, the count goes 1 to 2 and further increases are
                // ignored.
                if (returnCount < rcantqtyMax) {
                    setCount(position, returnCount + 1);
                }
            }

            @Override
            public void doDecrease(int position, int returnCount, View showCountView) {
                if (returnCount > 1) {
                    setCount(position, returnCount - 1);
                }
            }
        });
        adapter.setReturnSeasonInterface(new SelelctReturnAdapter.ReturnSeasonInterface() {
            @Override
            public void returnSeason(int position) {
                showReturnReason(position);
            }
        });
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toReturn();
            }
        });
    }

    /**
     * Writes the chosen count into QTY_CAN_RET, the field that held what was left, so from here on
     * it means the count to return while RcanqtyMax keeps the limit. The line amount and total are
     * then redone; for example, count 2 at 59.90 gives 119.80.
     */
    private void setCount(int position, int count) {
        RetailItemBean item = proInfos.get(position);
        item.setQTY_CAN_RET(count);
        item.setAllItemMoney(Double.parseDouble(BigDecimalUtils.mulIntAll(count, item.getPRICE_ACTUAL(), 2)));
        adapter.notifyDataSetChanged();
        showAllMoney();
    }

    /**
     * The total of the checked lines.
     */
    private double allMoney() {
        // Each partial sum goes through BigDecimalUtils at scale 2 and is parsed back, rather than
        // using plain double addition. With no checked lines the result is 0.
        double all = 0;
        for (RetailItemBean item : proInfos) {
            if (item.getIsChecked()) {
                all = Double.parseDouble(BigDecimalUtils.addInt(all, item.getAllItemMoney(), 2));
            }
        }
        return all;
    }

    private void showAllMoney() {
        // The label is the yuan sign, a space and the formatted total, for example ¥ 1,234.50.
        tvAllMoney.setText("¥ " + df.format(allMoney()));
    }

    private void showReturnReason(int position) {
        // Reasons are read from the list saved under "Return_reason" in shared preferences.
        List<MasterResponse.ReturnReasonBean> reasons = SharedPreferencesUtil.getListData("Return_reason", MasterResponse.ReturnReasonBean.class);
        RetailItemBean item = proInfos.get(position);
        for (MasterResponse.ReturnReasonBean reason : reasons) {
            // Marks only the reason whose value equals the line's current one. A reason with a
            // null value is never marked, and a line with no reason yet leaves every reason
            // unmarked.
            reason.setSelect(reason.getValueMember() != null && reason.getValueMember().equals(item.getReturnSeasonMember()));
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_return_reason, null);
        RecyclerView rcvReason = view.findViewById(R.id.rcv_return_reason);
        rcvReason.setLayoutManager(new LinearLayoutManager(this));
        ReturnReasonAdapter reasonAdapter = new ReturnReasonAdapter(R.layout.item_return_reason, reasons);
        rcvReason.setAdapter(reasonAdapter);
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The listener captures the item and reason list of the row that opened the dialog. A pick
        // stores the reason's value (which toReturn checks) and its display text on that line,
        // redraws the list and closes the dialog.
        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View v, int index) {
                MasterResponse.ReturnReasonBean reason = reasons.get(index);
                item.setReturnSeasonMember(reason.getValueMember());
                item.setRETURN_REASON(reason.getDisplayMember());
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void toReturn() {
        ArrayList<RetailItemBean> checked = new ArrayList<>();
        for (RetailItemBean item : proInfos) {
            if (item.getIsChecked()) {
                checked.add(item);
            }
        }
        // With nothing checked, only a hint is shown and the screen stays open.
        if (checked.size() == 0) {
            ToastUtils.showShort(R.string.select_return_goods);
            return;
        }
        // return.requiredreason (a store parameter kept at login) asks a reason on every line.
        if (SPUtils.getInstance().getBoolean("return.requiredreason")) {
            for (RetailItemBean item : checked) {
                if (TextUtils.isEmpty(item.getReturnSeasonMember())) {
                    ToastUtils.showShort(R.string.return_reason);
                    return;
                }
            }
        }
        // Only the checked lines are passed; their QTY_CAN_RET now holds the chosen counts, and
        // their total is recomputed at this point. The last argument is false here.
        ReturnGoodsActivity.launch(this, retailInfo, memberInfo, canReturnPayInfos, checked, allMoney(), false);
    }
}
