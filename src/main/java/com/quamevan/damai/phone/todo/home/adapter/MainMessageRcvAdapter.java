/*
 * Binds each schedule entry's title, body text and time description into one row of
 * item_main_message.
 */
package com.quamevan.damai.phone.todo.home.adapter;

import android.support.annotation.Nullable;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;

import java.util.List;

/**
 * 首页待办日程列表：标题、内容和时间描述
 */
public class MainMessageRcvAdapter extends BaseQuickAdapter<QueryScheduleResponse, BaseViewHolder> {

    public MainMessageRcvAdapter(@Nullable List<QueryScheduleResponse> data) {
        // The row layout is fixed here, so callers pass only the list; MessageRcvAdapter uses the
        // same layout.
        super(R.layout.item_main_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryScheduleResponse item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContext());
        helper.setText(R.id.tv_time, item.getCreatTimeDescribe());
    }
}
