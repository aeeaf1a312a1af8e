/*
 * Lists payment methods, each with an icon glyph, a code and a name, and tracks one selected row
 * in selectPosition, where -1 means none. Tapping either the row or its select button runs the
 * same toggle and rebinds every row. As a result, only one button shows the selected background.
 */
package com.quamevan.damai.phone.todo.pay.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.utils.CommonUtils;

import java.util.List;

public class PayMentAdapter extends BaseQuickAdapter<MasterResponse.PAYMENTBean, BaseViewHolder> {

    int selectPosition = -1;

    public PayMentAdapter(int layoutResId, @Nullable List<MasterResponse.PAYMENTBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterResponse.PAYMENTBean item) {
        // ICON is decoded by CommonUtils.decode and rendered as HTML in an icon font loaded from
        // assets; rows without ICON get empty text.
        if (!TextUtils.isEmpty(item.getICON())) {
            TextView tvIcon = (TextView) helper.getView(R.id.tv_icon);
            Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(),"iconfont.ttf");
            tvIcon.setTypeface(iconfont);
            tvIcon.setText(Html.fromHtml(CommonUtils.decode(item.getICON())));
            int resid = CommonUtils.setTextColor(item.getPAYTYPE(), item.getPAY_EXTEND_TYPE());
            // A non-positive id from CommonUtils.setTextColor means no color is set, so the label
            // keeps whatever color it already has.
            if (resid > 0) {
                tvIcon.setTextColor(mContext.getResources().getColor(resid));
            }
        } else {
            helper.setText(R.id.tv_icon, "");
        }
        helper.setText(R.id.tv_en_name, !TextUtils.isEmpty(item.getPAYTYPE()) ? item.getPAYTYPE() : "");
        helper.setText(R.id.tv_ch_name, !TextUtils.isEmpty(item.getENAME()) ? item.getENAME() : "");
        Button btnSelect = (Button) helper.getView(R.id.btn_select);
        RelativeLayout rllPay = (RelativeLayout)helper.getView(R.id.rll_pay);
        if (selectPosition == helper.getPosition()) {
            btnSelect.setBackgroundResource(R.drawable.paytype_select);
        } else {
            btnSelect.setBackgroundResource(R.drawable.paytype_noselect);
        }
        rllPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already-selected row clears the selection to -1; tapping any other
                // row makes it the selection. With row 1 selected, tapping row 1 gives -1 and
                // tapping row 4 gives 4.
                selectPosition = selectPosition != helper.getPosition() ? helper.getPosition() : -1;
                notifyDataSetChanged();
            }
        });
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = selectPosition != helper.getPosition() ? helper.getPosition() : -1;
                notifyDataSetChanged();
            }
        });
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Sets the selection without refreshing; rows already shown change only when they are next
     * bound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
