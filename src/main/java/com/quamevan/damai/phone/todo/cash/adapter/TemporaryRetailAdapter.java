/*
 * Binds held retail orders into a single-choice list. convert fills each row's time, amount and
 * quantity from the order's stored Retail JSON and blanks them when that JSON parses to null.
 * Tapping a row makes it the selected one, and callers read or preset the choice through
 * getSelectPosition and setSelectPosition.
 */
package com.quamevan.damai.phone.todo.cash.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;

import java.util.List;

/**
 * One row per held retail order, read from its stored Retail JSON. Single selection:
 * selectPosition is the chosen row, or -1 for none.
 */
public class TemporaryRetailAdapter extends BaseQuickAdapter<TemporaryRetail, BaseViewHolder> {

    int selectPosition = -1;

    public TemporaryRetailAdapter(int layoutResId, @Nullable List<TemporaryRetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TemporaryRetail item) {
        helper.setText(R.id.tv_bill_no, item.getBillNo());
        // Gson returns null for a null or empty string, which sends the row to the else branch
        // below.
        Retail retail = new Gson().fromJson(item.getRetailJSONstr(), Retail.class);
        if (retail != null) {
            helper.setText(R.id.tv_bill_time, retail.getCREATIONDATE());
            if (!TextUtils.isEmpty(retail.getSUM_AMT_RECEIVABLE())) {
                helper.setText(R.id.tv_bill_money, "¥" + DecimalFormatUtils.deformat(Double.valueOf(retail.getSUM_AMT_RECEIVABLE())));
            } else {
                helper.setText(R.id.tv_bill_money, "");
            }
            helper.setText(R.id.tv_qty, retail.getSUM_QTY_BILL() + "件");
        } else {
            helper.setText(R.id.tv_bill_time, "");
            helper.setText(R.id.tv_bill_money, "");
            helper.setText(R.id.tv_qty, "");
        }

        ImageView ivCheck = helper.getView(R.id.iv_check);
        // Only the row whose position equals selectPosition gets the selected icon; with -1 no row
        // matches, so all rows show unselected.
        ivCheck.setImageResource(selectPosition == helper.getPosition() ? R.drawable.deliverhome_select_logo : R.drawable.deliverhome_noselect_logo);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping selects the row; the full refresh clears the previous check.
                selectPosition = helper.getPosition();
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Only stores the value; the list is redrawn only after a later notifyDataSetChanged or
        // rebind.
        this.selectPosition = selectPosition;
    }
}
