/*
 * Shows the first page of schedule entries for the logged-in store. initView wires
 * MainMessageRcvAdapter to list. initData fetches page 1, then clears and refills that same list
 * in place and notifies the adapter. The success callback uses adapter, so it assumes initView has
 * already run.
 */
package com.quamevan.damai.phone.todo.schedule;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.home.adapter.MainMessageRcvAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;
import com.pelmemex.commonbase.bean.http.QueryScheduleRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 日程: 第一页列表
 */
public class ScheduleActivity extends BaseDaggerActivity {

    /**
     * Size of the single page requested. No further pages are ever loaded here.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    DaMaiHttpService daMaiHttpService;
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rcv_schedule)
    RecyclerView rcvSchedule;

    /**
     * Handed to the adapter in initView and edited in place by the fetch.
     */
    private List<QueryScheduleResponse> list = new ArrayList<>();
    private MainMessageRcvAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_schedule;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_schedule);
        adapter = new MainMessageRcvAdapter(list);
        rcvSchedule.setLayoutManager(new LinearLayoutManager(this));
        rcvSchedule.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The login store id is parsed with Long.valueOf, which throws NumberFormatException if it
        // is null or not a number.
        daMaiHttpService.querySchedule(new QueryScheduleRequest(1, PAGE_SIZE, Long.valueOf(DaMaiLoginInfoUtils.getStoreID())))
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<QueryScheduleResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<QueryScheduleResponse> response) {
                        // Clearing first makes a repeated fetch replace the entries instead of
                        // duplicating them. If data is null, the list is left empty.
                        list.clear();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(int code, String msg) {
                        // On error the list keeps whatever it showed before.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
