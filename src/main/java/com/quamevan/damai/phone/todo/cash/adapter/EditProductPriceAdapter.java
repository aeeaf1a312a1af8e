/*
 * Lists cart items with their retail price and quantity, and lets the user mark exactly one of
 * them. selectPosition holds the marked row, or -1 for none. Tapping a row's info area stores that
 * row and redraws the whole list, so the checkmark moves to it. The owner reads the choice with
 * getSelectPosition and can reset it with setSelectPosition.
 */
package com.quamevan.damai.phone.todo.cash.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.GlideUtils;
import com.pelmemex.commonbase.utils.WindowDialog;

import java.util.List;

public class EditProductPriceAdapter extends BaseQuickAdapter<CashierProductBean, BaseViewHolder> {


    /**
     * -1 means no row is selected, and then every checkmark is drawn unselected.
     */
    int selectPosition = -1;

    public EditProductPriceAdapter(int layoutResId, @Nullable List<CashierProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CashierProductBean item) {
        helper.setText(R.id.tv_product_name, item.getSku().getProductName());
        helper.setText(R.id.tv_product_code, item.getSku().getECODE());
        helper.setText(R.id.tv_price,"¥"+ DecimalFormatUtils.deformat(item.getSku().getRetailPrice()));
        helper.setText(R.id.tv_qty,"x"+item.getQty());
        String spec = mContext.getString(R.string.specs_);
        if(!TextUtils.isEmpty(item.getSku().getSpec1Name())){
            spec = spec + item.getSku().getSpec1Name();
        }
        if(!TextUtils.isEmpty(item.getSku().getSpec2Name())){
            if(!TextUtils.isEmpty(item.getSku().getSpec1Name())){
                spec = spec + ";";
            }
            spec = spec + item.getSku().getSpec2Name();
        }
        helper.setText(R.id.tv_specs,spec);
        ImageView imageView = helper.getView(R.id.iv_product);
        // With no URL the image view is hidden and has no click listener, so no enlarged image can
        // be opened.
        if (!TextUtils.isEmpty(item.getSku().getIMAGRURL())) {
            GlideUtils.loadImageLoding(mContext, item.getSku().getIMAGRURL(), imageView);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new WindowDialog().showBigPicDialog(mContext, item.getSku().getIMAGRURL());
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.load_fail);
        }




        ImageView iv_check = helper.getView(R.id.iv_check);
        // Compared with the live position on every bind, so after notifyDataSetChanged only one
        // row shows the selected icon.
        iv_check.setImageResource(selectPosition == helper.getPosition() ? R.drawable.deliverhome_select_logo : R.drawable.deliverhome_noselect_logo);




        helper.getView(R.id.rlout_product_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redraws every row instead of just the two changed ones, so the previously
                // checked row is cleared as well.
                selectPosition = helper.getPosition();
                notifyDataSetChanged();
            }
        });

    }


    public int getSelectPosition(){
        return selectPosition;
    }

    /**
     * Does not redraw; the caller must notify the adapter for the change to show.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
