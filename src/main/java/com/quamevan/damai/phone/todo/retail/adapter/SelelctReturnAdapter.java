/*
 * Binds each item that can be returned to an item_return_select row with a check box, a quantity
 * stepper and a return-reason entry. The displayed count starts as QTY_CAN_RET. Whether that
 * quantity is above zero decides if the check box, stepper and reason row are usable. Every user
 * action goes to one of three optional callbacks with the bound position, and convert only reads
 * the bean, so the caller updates the beans and refreshes the rows.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.RetailItemBean;

import java.text.DecimalFormat;

public class SelelctReturnAdapter extends BaseQuickAdapter<RetailItemBean, BaseViewHolder> {

    /**
     * Same two-decimal grouped pattern: 89.9 shows as "89.90".
     */
    DecimalFormat df = new DecimalFormat("##,##0.00");
    public SelelctReturnAdapter() {
        super(R.layout.item_return_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RetailItemBean item) {
        helper.setText(R.id.tv_code, item.getPS_C_PRO_ECODE());
        helper.setText(R.id.tv_specs, mContext.getString(R.string.specs_) + item.getPS_C_CLR_ENAME() + "; " + item.getPS_C_SIZE_ENAME());
        // This view is later parsed to choose the minus icon, and it is handed to the stepper
        // callbacks so the caller can change the count in place.
        helper.setText(R.id.tv_show_num, item.getQTY_CAN_RET() + "");
        helper.setText(R.id.tv_money, "¥ " + df.format(item.getPRICE_ACTUAL()));
        helper.setText(R.id.tv_integral, mContext.getString(R.string.integral) + ": 0");
        //总计
        helper.setText(R.id.tv_all_money, "¥ " + df.format(item.getAllItemMoney()));
        //营业员
        helper.setText(R.id.tv_name, item.getCP_C_SALER_ENAME());
        helper.setText(R.id.tv_integral, mContext.getString(R.string.integral) + ": " + item.getCONSUME_SCORE());
        helper.setText(R.id.tv_content, item.getPS_C_PRO_ENAME());
        CheckBox cbCheck = helper.getView(R.id.ck_box);
        ImageView ivSub = helper.getView(R.id.iv_sub);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        RelativeLayout rllReturnReason = helper.getView(R.id.rll_return_reason);
        //设置退货原因
        if (!TextUtils.isEmpty(item.getReturnSeasonMember())) {
            helper.setText(R.id.tv_return_reason,item.getRETURN_REASON());
            helper.setTextColor(R.id.tv_return_reason,mContext.getResources().getColor(R.color.color_333333));
        }else{
            helper.setText(R.id.tv_return_reason,mContext.getString(R.string.return_reason));
            helper.setTextColor(R.id.tv_return_reason,mContext.getResources().getColor(R.color.color_999999));
        }
        final TextView tvShowNum = helper.getView(R.id.tv_show_num);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The brand appears either as the check box label or as a plain title. Rows with
        // QTY_CAN_RET above 0 show the check box; rows with 0 show only the title, so they cannot
        // be checked.
        cbCheck.setText(item.getBrandName());
        tvTitle.setText(item.getBrandName());
        cbCheck.setChecked(item.getIsChecked());
        cbCheck.setVisibility(item.getQTY_CAN_RET() > 0?View.VISIBLE:View.GONE);
        tvTitle.setVisibility(item.getQTY_CAN_RET() > 0?View.GONE:View.VISIBLE);
        // When nothing can be returned, the reason row is disabled, so its click listener does not
        // fire.
        rllReturnReason.setEnabled(item.getQTY_CAN_RET() > 0?true:false);
        //可退数量为0时禁用加减
        if (item.getQTY_CAN_RET() == 0) {
            ((ImageView) helper.getView(R.id.iv_sub)).setImageResource(R.drawable.cant_reduce);
            ((ImageView) helper.getView(R.id.iv_sub)).setEnabled(false);
            ((ImageView) helper.getView(R.id.iv_add)).setEnabled(false);
        } else {
            ((ImageView) helper.getView(R.id.iv_sub)).setEnabled(true);
            ((ImageView) helper.getView(R.id.iv_add)).setEnabled(true);
        }
        // This captured position is what every listener below passes to its callback.
        final int position = helper.getLayoutPosition();
        // This parses the count set above; the text is always an integer because it came from
        // QTY_CAN_RET. A count of 1 or less shows the minus as unable to reduce.
        if (Integer.parseInt(tvShowNum.getText().toString()) <= 1) {
            ((ImageView) helper.getView(R.id.iv_sub)).setImageResource(R.drawable.cant_reduce);
        } else {
            ((ImageView) helper.getView(R.id.iv_sub)).setImageResource(R.drawable.reduce);
        }
        //设置checkbox监听器
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CheckBox toggles its state before it calls the click listener, so isChecked()
                // here is the new state the user just chose.
                if (checkInterface != null) {
                    checkInterface.checkGroup(position,((CheckBox) view).isChecked());
                }
            }
        });
        //加号
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modifyCountInterface != null) {
                    // The callback receives the bean's QTY_CAN_RET, not the count currently on
                    // screen, along with getRcanqtyMax and the count view. The caller uses them to
                    // decide whether to increase the count and to write the new number.
                    modifyCountInterface.doIncrease(position,item.getQTY_CAN_RET(),item.getRcanqtyMax(),tvShowNum);
                }
            }
        });
        //减号
        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modifyCountInterface != null) {
                    // Unlike increase, decrease gets no upper limit, only the returnable quantity
                    // and the count view.
                    modifyCountInterface.doDecrease(position,item.getQTY_CAN_RET(),tvShowNum);
                }
            }
        });
        //退货原因
        rllReturnReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (returnSeasonInterface != null) {
                    // Only the position is passed. The caller looks up the bean and sets its
                    // reason, and the row shows it on the next bind.
                    returnSeasonInterface.returnSeason(position);
                }
            }
        });
    }

    /**
     * Receives the row position and the check box's new state after each tap.
     */
    public interface CheckInterface {
        public void checkGroup(int position, boolean isChecked);
    }

    /**
     * When this is null, taps on the check box change only the box itself and are not reported.
     */
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }


    /**
     * The adapter holds no count logic of its own. Limits and the new displayed value are decided
     * entirely by the implementation.
     */
    public interface ModifyCountInterface {
        public void doIncrease(int position, int returnCount, int rcantqtyMax,View showCountView);

        public void doDecrease(int position, int returnCount,View showCountView);
    }

    /**
     * When this is null, the plus and minus taps do nothing.
     */
    private ModifyCountInterface modifyCountInterface;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * Called when an enabled reason row is tapped.
     */
    public interface ReturnSeasonInterface {
        void returnSeason(int position);
    }

    /**
     * When this is null, taps on the reason row are ignored.
     */
    private ReturnSeasonInterface returnSeasonInterface;

    public void setReturnSeasonInterface(ReturnSeasonInterface returnSeasonInterface) {
        this.returnSeasonInterface = returnSeasonInterface;
    }
}
