/*
 * Binds each RetailItemBean to one row of the item_return_exception layout, showing product code
 * and name, colour and size, returnable quantity, unit price, line total, salesperson, points and
 * brand. BaseQuickAdapter calls convert once for every row it binds, and it may hand over a
 * recycled holder, so each view here is written again on every call.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.RetailItemBean;

public class ExceptionReturnAdapter extends BaseQuickAdapter<RetailItemBean, BaseViewHolder> {

    public ExceptionReturnAdapter() {
        super(R.layout.item_return_exception);
    }

    @Override
    protected void convert(BaseViewHolder holder, RetailItemBean item) {

        holder.setText(R.id.tv_code, item.getPS_C_PRO_ECODE());
        holder.setText(R.id.tv_specs, mContext.getString(R.string.specs_) + item.getPS_C_CLR_ENAME() + "; " + item.getPS_C_SIZE_ENAME());
        holder.setText(R.id.tv_show_num, item.getQTY_CAN_RET() + "");
        // Price and total are joined to the text as they are, without a DecimalFormat, so they
        // appear as Java's default number text with no grouping and no fixed two decimals.
        holder.setText(R.id.tv_money, "¥ " + item.getPRICE_ACTUAL());
        holder.setText(R.id.tv_integral, mContext.getString(R.string.integral) + ": 0");
        //总计
        holder.setText(R.id.tv_all_money, "¥ " + item.getAllItemMoney());
        //营业员
        holder.setText(R.id.tv_name, item.getCP_C_SALER_ENAME());
        holder.setText(R.id.tv_integral, mContext.getString(R.string.integral) + ": " + item.getCONSUME_SCORE());
        holder.setText(R.id.tv_content, item.getPS_C_PRO_ENAME());
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getBrandName());
    }

}
