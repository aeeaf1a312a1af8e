/*
 * Shows the current user's messages as one page of up to PAGE_SIZE rows. initView sets the title
 * and attaches a MessageRcvAdapter over the shared list. initData then requests page 1 for the
 * user id and, on success, refills the list in place and notifies the adapter.
 */
package com.quamevan.damai.phone.todo.message;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.home.adapter.MessageRcvAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.QueryMessageResponse;
import com.pelmemex.commonbase.bean.http.QueryMessageRequest;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息: 第一页列表
 */
public class MessageActivity extends BaseDaggerActivity {

    /**
     * Rows per request. Only page 1 is requested, so at most 20 messages are shown.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    DaMaiHttpService daMaiHttpService;
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rcv_message)
    RecyclerView rcvMessage;

    /**
     * Handed to the adapter in initView and refilled in place by initData, which then calls
     * notifyDataSetChanged rather than supplying a new list.
     */
    private List<QueryMessageResponse> list = new ArrayList<>();
    private MessageRcvAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_message);
        adapter = new MessageRcvAdapter(list);
        rcvMessage.setLayoutManager(new LinearLayoutManager(this));
        rcvMessage.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The success callback uses adapter, so initView must have created it before a response
        // arrives.
        daMaiHttpService.queryMessage(new QueryMessageRequest(1, PAGE_SIZE, DaMaiLoginInfoUtils.getUserId()))
                .compose(RxSchedulers.compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<QueryMessageResponse>>() {
                    @Override
                    public void success(BaseHttpListResponse<QueryMessageResponse> response) {
                        list.clear();
                        // A null data list leaves the screen empty instead of failing.
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Errors keep the rows already shown and only toast the message.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
