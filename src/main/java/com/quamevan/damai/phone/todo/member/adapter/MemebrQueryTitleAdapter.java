/*
 * Supplies a BaseQuickAdapter over a list of strings using the given row layout; convert writes
 * nothing, so each row shows its layout as inflated.
 */
package com.quamevan.damai.phone.todo.member.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemebrQueryTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MemebrQueryTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

    }
}
