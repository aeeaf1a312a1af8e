/*
 * Renders tab titles. The tab at selectPosition gets FF7490D8 text and a visible underline view;
 * every other tab gets color_666666 text and no underline.
 */
package com.quamevan.damai.phone.todo.member.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before setSelectPosition is ever called.
     */
    private int selectPosition = 0;

    public TabAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_title, s);
        int position = holder.getLayoutPosition();
        if (selectPosition == position) {
            ((TextView) holder.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.FF7490D8));
            holder.getView(R.id.viewLine).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            holder.getView(R.id.viewLine).setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the index; rows restyle on their next bind, so callers must notify the adapter
     * afterwards for the highlight to move.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }
}
