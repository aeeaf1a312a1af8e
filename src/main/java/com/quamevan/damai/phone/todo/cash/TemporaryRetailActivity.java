/*
 * Lists the locally stored temporary retail bills whose BillStatus is -1 and shows their combined
 * receivable amount and item count. The user can pick one bill to hand its ID back to the caller,
 * or delete it from the database. onCreate builds the adapter over temporaryRetailList, fills that
 * list from DaoService, sorts it and then wires the two throttled buttons. Deleting a bill updates
 * both the database and the shared list, then recomputes the totals in refreshAmtReceivable.
 */
package com.quamevan.damai.phone.todo.cash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.cash.adapter.TemporaryRetailAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.service.DaoService;

import gen.dao.TemporaryRetailDao;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.WhereCondition;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TemporaryRetailActivity extends BaseAppCompatActivity {

    /**
     * Result-extra key under which the chosen bill's ID is returned with RESULT_OK; the caller
     * reads it in its onActivityResult.
     */
    public static final String TEMPORARYRETAIL = "TEMPORARYRETAIL";
    /**
     * 顶部条
     */
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    /**
     * 零售单
     */
    @BindView(R.id.rcv_retail)
    RecyclerView rcvRetail;
    @BindView(R.id.btn_handle)
    Button btnHandle;
    /**
     * 删除
     */
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_all_str)
    TextView tvAllStr;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_qty)
    TextView tvAllQty;

    /**
     * 底部视图
     */
    @BindView(R.id.rlout_bottom)
    RelativeLayout rloutBottom;
    TemporaryRetailAdapter adapter = null;
    /**
     * The same list instance is given to the adapter, so adapter positions index straight into it,
     * and edits show only after notifyDataSetChanged.
     */
    List<TemporaryRetail> temporaryRetailList = null;

    /**
     * Always two decimals, e.g. 12.5 is shown as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_retail);
        ButterKnife.bind(this);

        temporaryRetailList = new ArrayList<>();
        adapter = new TemporaryRetailAdapter(R.layout.item_temporary_retail, temporaryRetailList);
        LinearLayoutManager manager = new LinearLayoutManager(CommonBaseApplication.getInstance());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvRetail.setLayoutManager(manager);
        rcvRetail.setAdapter(adapter);

        // Only bills with BillStatus -1 are loaded; bills with any other status never appear here.
        WhereCondition whereCondition = TemporaryRetailDao.Properties.BillStatus.eq(-1);
        // If the query throws, the trace is printed and the list stays empty, so the screen still
        // opens with ¥0.00 and 0件.
        try {
            List<TemporaryRetail> temps = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class,
                    whereCondition);
            temporaryRetailList.addAll(temps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorted before the first draw, so every selected position refers to the sorted order that
        // the user sees.
        Collections.sort(temporaryRetailList);
        adapter.notifyDataSetChanged();

        // throttleFirst keeps only the first tap in each one-second window, which stops a double
        // tap from running the handler twice.
        RxView.clicks(btnHandle).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // -1 is the adapter's "nothing selected" value.
                        if (adapter.getSelectPosition() == -1) {
                            ToastUtils.showShort("请先选择零售单");
                            return;
                        }
                        TemporaryRetail retail = temporaryRetailList.get(adapter.getSelectPosition());
                        Intent intent = new Intent();
                        // Only the ID is returned, so the caller has to load the bill itself.
                        intent.putExtra(TEMPORARYRETAIL, retail.getID());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        RxView.clicks(btnDelete).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (adapter.getSelectPosition() == -1) {
                            ToastUtils.showShort("请先选择零售单");
                            return;
                        }
                        try {
                            TemporaryRetail retail = temporaryRetailList.get(adapter.getSelectPosition());
                            // The database delete runs first; if it throws, the list is left
                            // unchanged and the failure toast is shown.
                            DaoService.deleteDaoBean(retail);
                            temporaryRetailList.remove(retail);
                            // The selection is cleared because, after the removal, the old index
                            // points at a different bill or past the end.
                            adapter.setSelectPosition(-1);
                            adapter.notifyDataSetChanged();
                            refreshAmtReceivable();
                            ToastUtils.showShort("删除成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("删除失败");
                        }
                    }
                });
        refreshAmtReceivable();
    }


    /**
     * Starting from the fragment sends the result, with request_code, to that fragment's
     * onActivityResult.
     */
    public static final void launch(Fragment fragment, int request_code) {
        Intent intent = new Intent(fragment.getActivity(), TemporaryRetailActivity.class);
        fragment.startActivityForResult(intent, request_code);
    }

    /**
     * Parses each bill's stored JSON into a Retail and sums its amount and quantity; for example,
     * 10.5 and 5.25 with quantities 2 and 3 show "¥15.75" and "5件". An empty list shows ¥0.00 and
     * 0件.
     */
    private void refreshAmtReceivable() {
        BigDecimal bigDecimal = new BigDecimal(0.00);
        int qty = 0;
        for (TemporaryRetail temporaryPayOrder : temporaryRetailList) {

            Retail retail = new Gson().fromJson(temporaryPayOrder.getRetailJSONstr(), Retail.class);
            bigDecimal = bigDecimal.add(new BigDecimal(retail.getSUM_AMT_RECEIVABLE()));
            qty += retail.getSUM_QTY_BILL();
        }
        // The total is rounded half-up to two places before formatting.
        tvAll.setText("¥" + decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        tvAllQty.setText(qty + "件");
    }
}
