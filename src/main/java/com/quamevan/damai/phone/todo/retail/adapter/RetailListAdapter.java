/*
 * Lists retail bills in item_list_retail with one row per RetailBean: bill number, actual total
 * formatted to two decimals, bill date, and a status label. The label is chosen from the bill's
 * RETAIL_TYPE code.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.utils.CommonUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class RetailListAdapter extends BaseQuickAdapter<RetailBean, BaseViewHolder> {

    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    DecimalFormat df = new DecimalFormat("##,##0.00");
    private int selectItem = 0;

    public RetailListAdapter() {
        super(R.layout.item_list_retail);
    }

    @Override
    protected void convert(BaseViewHolder holder, RetailBean item) {
        holder.setText(R.id.tv_refno, item.getBILL_NO());
        // df renders the total with grouping and two decimals, so 2500 shows as "¥ 2,500.00".
        holder.setText(R.id.tv_price, "¥ " + df.format(item.getSUM_AMT_ACTUAL()));
        holder.setText(R.id.tv_time, CommonUtils.formatString(item.getBILL_DATE()));
        TextView tvStatus = holder.getView(R.id.tv_status);
        // The label is chosen by comparing the code as a string. Codes "0" through "4" and "7"
        // each have their own label. Any other code, such as "5", "6" or an empty string, gets the
        // same normal-retail label as "0". A null code makes the String switch throw a
        // NullPointerException.
        switch (item.getRETAIL_TYPE()) {
            case "0":
                tvStatus.setText(mContext.getString(R.string.normal_retail));
                break;
            case "1":
                tvStatus.setText(mContext.getString(R.string.merchandise_pre_sale));
                break;
            case "2":
                tvStatus.setText(mContext.getString(R.string.merchandise_booking));
                break;
            case "3":
                tvStatus.setText(mContext.getString(R.string.online_shopping_ommission));
                break;
            case "4":
                tvStatus.setText(mContext.getString(R.string.group_purchase_retail));
                break;
            case "7":
                tvStatus.setText(mContext.getString(R.string.yuncang_retail));
                break;
            default:
                tvStatus.setText(mContext.getString(R.string.normal_retail));
                break;
        }
    }
}
