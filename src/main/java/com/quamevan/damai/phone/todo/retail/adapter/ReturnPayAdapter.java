/*
 * Shows the payment methods available for a return. Each PAYMENTBean row shows an icon-font glyph,
 * a type code and a name, and rows whose isPay() is false are greyed out and disabled. The caller
 * keeps the selection in selectPosition; convert only gives the row at that position the selected
 * background. A click on an enabled row container goes to the OnItemCilckListener with the
 * position and the bean, and the caller then updates selectPosition and refreshes the list.
 */
package com.quamevan.damai.phone.todo.retail.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.utils.CommonUtils;

import java.util.List;

public class ReturnPayAdapter extends BaseQuickAdapter<MasterResponse.PAYMENTBean,BaseViewHolder>{

    /**
     * A value of -1 means no row is selected, because layout positions start at 0. Until
     * setSelectPosition is called, every row draws the unselected background.
     */
    int selectPosition = -1;//选择的position

    public ReturnPayAdapter(int layoutResId, @Nullable List<MasterResponse.PAYMENTBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MasterResponse.PAYMENTBean item) {
        final TextView tvSelect = helper.getView(R.id.btn_select);
        final RelativeLayout rllPay = helper.getView(R.id.rll_pay);
        TextView tvIcon = helper.getView(R.id.tv_icon);
        TextView tvChName = helper.getView(R.id.tv_ch_name);
        //设置字体
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(),"iconfont.ttf");
        tvIcon.setTypeface(iconfont);
        //如果是可用的,设置图标和颜色
        if (item.isPay()) {
            // The tag holds the name view's original colours. They are saved there the first time
            // the view is bound as a disabled row. When a recycled view that was greyed is bound
            // to a usable method, this restores its colours. A view that was never greyed has a
            // null tag and keeps the layout's colours.
            if (tvChName.getTag() instanceof ColorStateList) {
                tvChName.setTextColor((ColorStateList) tvChName.getTag());
            }
            tvSelect.setVisibility(View.VISIBLE);
            rllPay.setEnabled(true);
            if (!TextUtils.isEmpty(item.getICON())) {
                // ICON goes through CommonUtils.decode and is then rendered with Html.fromHtml.
                tvIcon.setText(Html.fromHtml(CommonUtils.decode(item.getICON())));
                int colorId = CommonUtils.setTextColor(item.getPAYTYPE(),item.getPAY_EXTEND_TYPE());
                // The colour is applied only when CommonUtils.setTextColor returns a positive
                // resource id. Otherwise the icon keeps the colour the view already has.
                if (colorId > 0 ) {
                    tvIcon.setTextColor(mContext.getResources().getColor(colorId));
                }
            }else {
                // The icon is cleared explicitly so a recycled view does not keep another method's
                // glyph.
                helper.setText(R.id.tv_icon,"");
            }
        }else {
            //不可用的灰色
            if (!TextUtils.isEmpty(item.getICON())) {
                tvIcon.setText(Html.fromHtml(CommonUtils.decode(item.getICON())));
            }else {
                helper.setText(R.id.tv_icon,"");
            }
            tvIcon.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // The colours are saved only while the tag is empty. If this were skipped, a view that
            // was already greyed would store grey as its "original" colour, and the usable branch
            // could never restore it.
            if (tvChName.getTag() == null) {
                tvChName.setTag(tvChName.getTextColors());
            }
            tvChName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvSelect.setVisibility(View.GONE);
            // A disabled container does not turn touches into clicks, so the listener set below
            // never fires for an unusable method.
            rllPay.setEnabled(false);
        }
        //设置名称
        helper.setText(R.id.tv_en_name,TextUtils.isEmpty(item.getPAYTYPE())?"":item.getPAYTYPE());
        helper.setText(R.id.tv_ch_name,TextUtils.isEmpty(item.getENAME())?"":item.getENAME());

        // The position is captured at bind time. The click handler reports this value even if rows
        // shift later without a rebind.
        final int position = helper.getLayoutPosition();
        tvSelect.setBackgroundResource(selectPosition == position?R.drawable.paytype_select:R.drawable.paytype_noselect);
        rllPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemCilckListener != null) {
                    onItemCilckListener.onItemClick(position,item);
                }
            }
        });
    }

    /**
     * Returns the position the caller last set, or -1 if none has been set.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the value. The caller must notify the adapter so the selected background is
     * redrawn.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public interface OnItemCilckListener {
        void onItemClick(int position,MasterResponse.PAYMENTBean payBean);
    }

    /**
     * When this is null, clicks on rows are ignored.
     */
    private OnItemCilckListener onItemCilckListener;

    public void setOnItemCilckListener(OnItemCilckListener onItemCilckListener) {
        this.onItemCilckListener = onItemCilckListener;
    }
}
