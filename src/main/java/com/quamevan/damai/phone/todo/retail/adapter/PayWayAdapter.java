/*
 * Fills one item_list_pay row for each RetailPayBean with the payment method name and its amount.
 * The amount is prefixed by the pay_kongge string resource.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.RetailPayBean;

public class PayWayAdapter extends BaseQuickAdapter<RetailPayBean,BaseViewHolder> {

    public PayWayAdapter() {
        super(R.layout.item_list_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetailPayBean item) {
        helper.setText(R.id.tv_pay,item.getPAY_WAY_NAME());
        // The amount is joined to the text unformatted.
        helper.setText(R.id.tv_money,mContext.getString(R.string.pay_kongge)+item.getPAY_AMT());
    }
}
