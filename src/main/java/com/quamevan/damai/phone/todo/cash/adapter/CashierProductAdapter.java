/*
 * Draws each cashier cart line: name, code, current price, the struck-through list price,
 * quantity, discount label, spec text, image, sales guide and a deliver-home toggle. The adapter
 * changes no data itself. Taps on add, subtract, quantity, guide and deliver-home are passed to
 * optional listeners with the row's position, and the owner must update the item and refresh the
 * list. The deliver-home controls show or hide according to a stored preference that is read on
 * every bind.
 */
package com.quamevan.damai.phone.todo.cash.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;
import com.pelmemex.commonbase.utils.GlideUtils;
import com.pelmemex.commonbase.utils.WindowDialog;

import java.math.BigDecimal;
import java.util.List;

public class CashierProductAdapter extends BaseQuickAdapter<CashierProductBean, BaseViewHolder> {


    /**
     * 商品数量更变监听
     */
    public interface OnEditeNumberListener {
        /**
         * 添加数量
         *
         * @param pos
         */
        void addCount(int pos);

        /**
         * 减少数量
         *
         * @param pos
         */
        void subCount(int pos);

    }

    /**
     * Checked when a row is bound, not when it is clicked, so it must be set before rows are drawn
     * for the add and subtract buttons to be wired.
     */
    private OnEditeNumberListener onEditeNumberListener = null;

    /**
     * Unlike the quantity listener, this one and the two below are null-checked at click time, so
     * they can be set at any moment.
     */
    private OnToHomeListener onToHomeListener = null;

    private OnSalerSelectListener onSalerSelectListener = null;

    private OnEditQtyClick onEditQtyClick = null;


    public CashierProductAdapter(int layoutResId, @Nullable List<CashierProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CashierProductBean item) {
        helper.setText(R.id.tv_product_name, item.getSku().getProductName());
        helper.setText(R.id.tv_product_code, item.getSku().getECODE());
        helper.setText(R.id.tv_price, "¥" + DecimalFormatUtils.deformat(item.getSku().getCurrentPrice()));
        helper.setText(R.id.tv_cost_price, "¥" + DecimalFormatUtils.deformat(item.getSku().getPriceList()));
        helper.setText(R.id.tv_show_num, String.valueOf(item.getQty()));

        TextView tv_discount = helper.getView(R.id.tv_discount);
        // The discount label shows only when the current price differs from the list price. For
        // example, 80 over 100 gives 0.80, shown as 8.00折. Any exception from the division hides
        // the label instead.
        if (item.getSku().getCurrentPrice() != item.getSku().getPriceList()) {
            try {

                tv_discount.setVisibility(View.VISIBLE);
                tv_discount.setText(DecimalFormatUtils.deformat(BigDecimalUtils.divide(item.getSku().getCurrentPrice()
                        , item.getSku().getPriceList()).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.TEN).doubleValue()) + "折");
            } catch (Exception e) {
                tv_discount.setVisibility(View.GONE);
            }

        } else {
            tv_discount.setVisibility(View.GONE);
        }

        // Strikes through the list price so it reads as the original price next to the current
        // one.
        TextView tvCost = helper.getView(R.id.tv_cost_price);
        tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Builds the spec text as prefix + spec1 + ";" + spec2, for example prefix + "Red;XL". The
        // ";" is added only when both names are present, and with both empty only the prefix
        // shows.
        String spec = mContext.getString(R.string.specs_);
        if (!TextUtils.isEmpty(item.getSku().getSpec1Name())) {
            spec = spec + item.getSku().getSpec1Name();
        }
        if (!TextUtils.isEmpty(item.getSku().getSpec2Name())) {
            if (!TextUtils.isEmpty(item.getSku().getSpec1Name())) {
                spec = spec + ";";
            }
            spec = spec + item.getSku().getSpec2Name();
        }

        helper.setText(R.id.tv_specs, spec);

        ImageView imageView = helper.getView(R.id.iv_product);
        // product_error_pic is used both while loading and on failure, so a missing image still
        // shows a placeholder.
        GlideUtils.loadImageViewLoding(mContext, item.getSku().getIMAGRURL(), imageView, R.drawable.product_error_pic, R.drawable.product_error_pic);

        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new WindowDialog().showBigPicDialog(mContext, item.getSku().getIMAGRURL());
            }
        });


        if (onEditeNumberListener != null) {
            helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it stays correct after rows above
                    // have moved.
                    onEditeNumberListener.addCount(helper.getPosition());
                }
            });

            helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEditeNumberListener.subCount(helper.getPosition());
                }
            });
        }


        // Shows "未选择" when no employee is set or the employee's name is empty.
        helper.setText(R.id.tv_guide, item.getEmpsinfoBean() != null && !TextUtils.isEmpty(item.getEmpsinfoBean().getENAME()) ? item.getEmpsinfoBean().getENAME() : "未选择");

        ImageView ivToHome = helper.getView(R.id.iv_to_home);
        TextView tvToHome = helper.getView(R.id.tv_to_home);


        ivToHome.setImageResource(item.isToHome() ? R.drawable.deliverhome_select_logo : R.drawable.deliverhome_noselect_logo);
        ivToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onToHomeListener != null) onToHomeListener.toHome(helper.getPosition());
            }
        });

        helper.getView(R.id.tv_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSalerSelectListener != null)
                    onSalerSelectListener.onSalerSelect(helper.getPosition());
            }
        });

        // Only the icon changes at quantity 1; a tap on subtract is still forwarded to subCount,
        // which must enforce the lower limit.
        helper.setImageResource(R.id.iv_sub, item.getQty() == 1 ? R.drawable.cant_reduce :  R.drawable.reduce);

        // The preference is read on every bind and defaults to true, so the toggle shows unless it
        // has been explicitly turned off.
        boolean isShowHome = SPUtils.getInstance().getBoolean("pos.DmDeliverHomeIsShow",true);
        if(isShowHome){
            ivToHome.setVisibility(View.VISIBLE);
            tvToHome.setVisibility(View.VISIBLE);
        }else {
            ivToHome.setVisibility(View.GONE);
            tvToHome.setVisibility(View.GONE);
        }

        // Tapping the quantity text lets the owner open direct quantity entry for this row.
        helper.getView(R.id.tv_show_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditQtyClick != null)
                    onEditQtyClick.onEditQtyClickListener(helper.getPosition());

            }
        });


    }

    public void setOnEditeNumberListener(OnEditeNumberListener onEditeNumberListener) {
        this.onEditeNumberListener = onEditeNumberListener;
    }

    public void setOnEditQtyClick(OnEditQtyClick onEditQtyClick) {
        this.onEditQtyClick = onEditQtyClick;
    }

    public void setOnToHomeListener(OnToHomeListener onToHomeListener) {
        this.onToHomeListener = onToHomeListener;
    }

    public void setOnSalerSelectListener(OnSalerSelectListener onSalerSelectListener) {
        this.onSalerSelectListener = onSalerSelectListener;
    }

    public interface OnToHomeListener {
        void toHome(int pos);
    }

    public interface OnSalerSelectListener {
        void onSalerSelect(int pos);
    }

    public interface OnEditQtyClick {
        void onEditQtyClickListener(int poistion);
    }
}
