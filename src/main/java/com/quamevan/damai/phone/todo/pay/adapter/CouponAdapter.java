/*
 * Renders coupon rows, each with a name, number, discount value, usage note, validity range, a Use
 * button and a collapsible detail section. The expanded state lives on each coupon object, so it
 * survives row recycling. Two flags set by the owner decide whether the Use button appears and
 * whether discount coupons are blocked because one is already applied. The flags and the click
 * listener only affect rows as they are next bound. A tap on an enabled Use button reports the row
 * position to the registered UseClickListener.
 */
package com.quamevan.damai.phone.todo.pay.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.constant.CouponConstant;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.GetVpVoucherResponse;

import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<GetVpVoucherResponse.CouponBean, BaseViewHolder> {

    boolean needShowUseButton = true;//控制使用按钮显示
    boolean usedDiscountCoupon = false;//true-已经使用了一张打折券,false-没有使用打折券
    /**
     * Null until set; while it is null, taps on an enabled Use button do nothing.
     */
    UseClickListener useClickListener = null;

    public CouponAdapter(int layoutResId, @Nullable List<GetVpVoucherResponse.CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVpVoucherResponse.CouponBean item) {
        //名称
        helper.setText(R.id.tv_coupon_name, !TextUtils.isEmpty(item.getENAME()) ? item.getENAME() : "");
        //名称
        helper.setText(R.id.tv_coupon_name, !TextUtils.isEmpty(item.getENAME()) ? item.getENAME() : "");
        LinearLayout description = (LinearLayout) helper.getView(R.id.llout_description);
        ImageView line = (ImageView) helper.getView(R.id.iv_line);
        // The arrow icon, description and divider all follow the coupon's own display flag, so a
        // recycled row shows the state stored for its current item, not for the previous one.
        if (item.isDisplay_detail()) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_detail);
            imageView.setImageResource(R.drawable.coupon_detail_open);
            description.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_detail);
            imageView.setImageResource(R.drawable.coupon_detail_noopen);
            description.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rlout_coupon_detail);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the item and the views are updated directly, without
                // rebinding the list.
                item.setDisplay_detail(!item.isDisplay_detail());
                if (item.isDisplay_detail()) {
                    ImageView imageView = (ImageView) helper.getView(R.id.iv_detail);
                    imageView.setImageResource(R.drawable.coupon_detail_open);
                    description.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    ImageView imageView = (ImageView) helper.getView(R.id.iv_detail);
                    imageView.setImageResource(R.drawable.coupon_detail_noopen);
                    description.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            }
        });
        //编号
        helper.setText(R.id.tv_coupon_num, !TextUtils.isEmpty(item.getECODE()) ? item.getECODE() : "");

        TextView left = (TextView) helper.getView(R.id.tv_left);
        TextView right = (TextView) helper.getView(R.id.tv_right);
        // Both side labels are hidden on every bind.
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        helper.setText(R.id.tv_discount, item.getDIS_VALUE() != null && !TextUtils.isEmpty(item.getDIS_VALUE()) ? item.getDIS_VALUE() : "");
        //说明
        helper.setText(R.id.tv_coupon_description, !TextUtils.isEmpty(item.getREMARK()) ? "使用说明:" + item.getREMARK() : "使用说明:暂无");
        //描述-有效期
        String date = "";
        // A null, unparsable or non-numeric start value throws here and is swallowed. That side is
        // then left empty, so the label can read just "~" followed by the expiry.
        try {
            // An 8-character value is read as yyyyMMdd; anything else is taken as epoch
            // milliseconds. Both are reformatted with dots.
            if (item.getBEGIN_AT_DATE().length() == 8) {
                date += DateTimeHelper.format(DateTimeHelper.deFormat(item.getBEGIN_AT_DATE(), "yyyyMMdd"), "yyyy.MM.dd");
            } else {
                date += DateTimeHelper.format(new Date(Long.valueOf(item.getBEGIN_AT_DATE())), "yyyy.MM.dd");
            }
        } catch (Exception e) {
        }
        // The tilde is always added, even when one or both dates failed to format.
        date += "~";
        try {
            if (item.getEXPIRES_AT_DATE().length() == 8) {
                date += DateTimeHelper.format(DateTimeHelper.deFormat(item.getEXPIRES_AT_DATE(), "yyyyMMdd"), "yyyy.MM.dd");
            } else {
                date += DateTimeHelper.format(new Date(Long.valueOf(item.getEXPIRES_AT_DATE())), "yyyy.MM.dd");
            }
        } catch (Exception e) {
        }
        helper.setText(R.id.tv_coupon_time, date);
        Button btnUse = (Button) helper.getView(R.id.btn_use);
        if (needShowUseButton) {
            btnUse.setVisibility(View.VISIBLE);
        } else {
            btnUse.setVisibility(View.GONE);
        }
        // Only discount coupons are blocked, and only while the owner has marked one as already
        // used; other coupons keep an enabled button.
        if (usedDiscountCoupon && CouponConstant.isDiscountCoupon(item)) {
            btnUse.setEnabled(false);
            btnUse.setBackgroundResource(R.drawable.bg_btn_coupon_cant_use);
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("同一单不能使用多张折扣券");
                }
            });
        } else {
            btnUse.setEnabled(true);
            btnUse.setBackgroundResource(R.drawable.bg_button_member_register);
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (useClickListener != null) {
                        // The position is read at tap time, so it matches where the row sits at
                        // that moment.
                        useClickListener.clickListener(helper.getPosition());
                    }
                }
            });
        }
    }

    public void setUseClickListener(UseClickListener useClickListener) {
        this.useClickListener = useClickListener;
    }

    public interface UseClickListener {
        void clickListener(int index);
    }

    /**
     * Takes effect on the next bind; callers must refresh the list to update rows already shown.
     */
    public void setNeedShowUseButton(boolean isShow) {
        needShowUseButton = isShow;
    }

    /**
     * Like the button flag, this applies only when rows are next bound.
     */
    public void setUsedDiscountCoupon(boolean isUsed) {
        usedDiscountCoupon = isUsed;
    }
}
