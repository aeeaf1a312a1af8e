/*
 * Binds each message's title, body text and time description into one row of item_main_message.
 */
package com.quamevan.damai.phone.todo.home.adapter;

import android.support.annotation.Nullable;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.QueryMessageResponse;

import java.util.List;

/**
 * 消息列表：标题、内容和时间描述
 */
public class MessageRcvAdapter extends BaseQuickAdapter<QueryMessageResponse, BaseViewHolder> {

    public MessageRcvAdapter(@Nullable List<QueryMessageResponse> data) {
        // The layout is fixed here and shared with MainMessageRcvAdapter, so both lists have the
        // same row ids.
        super(R.layout.item_main_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMessageResponse item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContext());
        helper.setText(R.id.tv_time, item.getCreatTimeDescribe());
    }
}
