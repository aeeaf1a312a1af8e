/*
 * Shows the consumption records of the ids passed in as an expandable list, with one group per
 * bill and that bill's lines as its children. initView gives the adapter the two shared lists,
 * then either requests the lines with vipConsumeRecord or goes straight to the empty state. Every
 * outcome, including a failed or empty reply, ends in showRecords. That method refills groups and
 * children in place and refreshes the adapter, keeping them index-aligned so that children.get(i)
 * holds the lines of groups.get(i).
 */
package com.quamevan.damai.phone.todo.member;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.member.adapter.MyExtendableListViewAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.ConsumeRecordRequest;
import com.pelmemex.commonbase.bean.http.ConsumeRecordResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 会员消费记录 of the accounts whose ids arrive in the string-list extra "IDS": the lines of their
 * bills (vipConsumeRecord), a group per bill with its quantity, newest bill first.
 */
public class MemberConsumeRecordActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.elv_record)
    ExpandableListView elvRecord;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @Inject
    DaMaiHttpService daMaiHttpService;
    /**
     * Both lists are given to the adapter once in initView and afterwards are only cleared and
     * refilled, never replaced.
     */
    private final List<ConsumeRecordResponse.DLBRETAILITEMBean> groups = new ArrayList<>();
    private final List<List<ConsumeRecordResponse.DLBRETAILITEMBean>> children = new ArrayList<>();
    private MyExtendableListViewAdapter adapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_member_consume_record;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_member_consume_record);
        adapter = new MyExtendableListViewAdapter(this, groups, children);
        elvRecord.setAdapter(adapter);
        List<String> ids = getIntent().getStringArrayListExtra("IDS");
        // With no ids there is nothing to query, so the empty state is shown without sending a
        // request.
        if (ids == null || ids.isEmpty()) {
            showRecords(new ArrayList<ConsumeRecordResponse.DLBRETAILITEMBean>());
            return;
        }
        showProgressDialog(R.string.loading);
        daMaiHttpService.vipConsumeRecord(new ConsumeRecordRequest(ids))
                .compose(RxSchedulers.<BaseHttpResponse<ConsumeRecordResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<ConsumeRecordResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<ConsumeRecordResponse> response) {
                        dismissProgressDialog();
                        // A reply without data or without a line list is treated as no records
                        // rather than as an error.
                        showRecords(response.getData() == null || response.getData().getDL_B_RETAIL_ITEM() == null
                                ? new ArrayList<ConsumeRecordResponse.DLBRETAILITEMBean>() : response.getData().getDL_B_RETAIL_ITEM());
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);
                        // On failure the message is toasted and the list is emptied, so the
                        // no-data text appears.
                        showRecords(new ArrayList<ConsumeRecordResponse.DLBRETAILITEMBean>());
                    }
                });
    }

    /** One group per bill (its first line carries the bill's figures), the lines under it. */
    private void showRecords(List<ConsumeRecordResponse.DLBRETAILITEMBean> lines) {
        // The LinkedHashMap keeps bills in the order their first line appears, and lines with the
        // same BILL_NO collect into one list. For example, lines A(qty 2), B(qty 1), A(qty 3) give
        // A:[A2, A3] and B:[B1].
        Map<String, List<ConsumeRecordResponse.DLBRETAILITEMBean>> bills = new LinkedHashMap<>();
        for (ConsumeRecordResponse.DLBRETAILITEMBean line : lines) {
            List<ConsumeRecordResponse.DLBRETAILITEMBean> bill = bills.get(line.getBILL_NO());
            if (bill == null) {
                bill = new ArrayList<>();
                bills.put(line.getBILL_NO(), bill);
            }
            bill.add(line);
        }
        groups.clear();
        for (List<ConsumeRecordResponse.DLBRETAILITEMBean> bill : bills.values()) {
            // The bill's first line serves as the group header and is also its first child. Its
            // allNum becomes the sum of QTY_BILL over the bill (5 for bill A above), and its
            // allMoney is copied from its own SUM_AMT_ACTUAL.
            ConsumeRecordResponse.DLBRETAILITEMBean group = bill.get(0);
            int num = 0;
            for (ConsumeRecordResponse.DLBRETAILITEMBean line : bill) {
                num += line.getQTY_BILL();
            }
            group.setAllNum(num);
            group.setAllMoney(group.getSUM_AMT_ACTUAL());
            groups.add(group);
        }
        // The order comes from the bean's own compareTo. Children are rebuilt only after sorting,
        // looked up by BILL_NO, so they line up with the sorted groups.
        Collections.sort(groups);
        children.clear();
        for (ConsumeRecordResponse.DLBRETAILITEMBean group : groups) {
            children.add(bills.get(group.getBILL_NO()));
        }
        adapter.notifyDataSetChanged();
        // The no-data text shows exactly when no bill is left.
        tvNoData.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
