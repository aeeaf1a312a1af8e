/*
 * Lists return reasons, one ReturnReasonBean per row, showing its display text. The bean's
 * isSelect flag, set outside this adapter, decides whether the check image shows and which text
 * colour is used.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.MasterResponse;

import java.util.List;

public class ReturnReasonAdapter extends BaseQuickAdapter<MasterResponse.ReturnReasonBean,BaseViewHolder>{


    public ReturnReasonAdapter(int layoutResId, @Nullable List<MasterResponse.ReturnReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterResponse.ReturnReasonBean item) {
        helper.setText(R.id.tv_return_reason,item.getDisplayMember());

        ImageView ivChoose = helper.getView(R.id.iv_return_reason);
        TextView tvChoose = helper.getView(R.id.tv_return_reason);
        // Both branches set the image visibility and the text colour. This stops a recycled row
        // from keeping the selected look of another reason.
        if (item.isSelect()) {
            ivChoose.setVisibility(View.VISIBLE);
            tvChoose.setTextColor(mContext.getResources().getColor(R.color.color_FF7490D8));
        }else {
            ivChoose.setVisibility(View.GONE);
            tvChoose.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }


    }
}
