/*
 * Renders each sold line of a retail bill into item_detail_retail: product, colour and size,
 * quantity as "x" plus the count, unit price, points, salesperson and brand. The row total is
 * computed from quantity and actual price instead of being read from the bean, and every amount
 * goes through the shared df pattern.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.utils.BigDecimalUtils;

import java.text.DecimalFormat;

public class RetailItemAdapter extends BaseQuickAdapter<RetailItemBean,BaseViewHolder> {

    /**
     * The pattern groups by three digits and always keeps two decimals, using the default locale's
     * symbols. For example, 1234.5 becomes "1,234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("##,##0.00");
    public RetailItemAdapter() {
        super(R.layout.item_detail_retail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetailItemBean item) {
        helper.setText(R.id.tv_content,item.getPS_C_PRO_ENAME());
        helper.setText(R.id.tv_code,item.getPS_C_PRO_ECODE());
        helper.setText(R.id.tv_specs,mContext.getString(R.string.specs_)+ item.getPS_C_CLR_ENAME()+"; "+item.getPS_C_SIZE_ENAME());
        helper.setText(R.id.tv_num,"x"+item.getQTY_BILL());
        helper.setText(R.id.tv_money,"¥ "+df.format(item.getPRICE_ACTUAL()));
        helper.setText(R.id.tv_integral,mContext.getString(R.string.integral)+": "+item.getCONSUME_SCORE());
        // The total is computed by BigDecimalUtils.mulIntAll from QTY_BILL, PRICE_ACTUAL and the
        // argument 2. Double.valueOf turns the result into a double so df can format it for the
        // row.
        double money = Double.valueOf(BigDecimalUtils.mulIntAll(item.getQTY_BILL(),item.getPRICE_ACTUAL(),2)) ;
        helper.setText(R.id.tv_all_money,"¥ "+df.format(money));
        helper.setText(R.id.tv_name,item.getCP_C_SALER_ENAME());
        helper.setText(R.id.tv_title,item.getBrandName());
    }

}
