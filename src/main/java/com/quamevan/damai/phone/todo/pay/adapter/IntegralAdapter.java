/*
 * Lists point-usage options with at most one selected, tracked as a row index in selectPosition,
 * where -1 means none. Tapping a row toggles it and rebinds the whole list, so the highlight and
 * the check icon move to the tapped row.
 */
package com.quamevan.damai.phone.todo.pay.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.SelectInteTypeResponse;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<SelectInteTypeResponse.InteTypeBean, BaseViewHolder> {

    int selectPosition = -1;

    public IntegralAdapter(int layoutResId, @Nullable List<SelectInteTypeResponse.InteTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectInteTypeResponse.InteTypeBean item) {
        TextView tvDescription = (TextView) helper.getView(R.id.tv_description);
        ConstraintLayout colayout = (ConstraintLayout) helper.getView(R.id.colayout);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_select);
        // Row 0 always shows the use_no_integral string instead of its item's name.
        if (helper.getPosition() == 0) {
            tvDescription.setText(R.string.use_no_integral);
        } else {
            tvDescription.setText(!TextUtils.isEmpty(item.getENAME()) ? "" + item.getENAME() : "");
        }
        if(selectPosition==helper.getPosition()){
            tvDescription.setTextColor(mContext.getResources().getColor(R.color.FF7490D8));
            imageView.setImageResource(R.drawable.inteselect_logo);
        }else{
            tvDescription.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
            // Unselected rows get the white color resource as their icon, which hides the check
            // mark.
            imageView.setImageResource(R.color.white);
        }
        colayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the selection; tapping any other row selects it.
                // With selectPosition 2, a tap on row 2 gives -1 and a tap on row 3 gives 3.
                selectPosition = selectPosition!=helper.getPosition()?helper.getPosition():-1;
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Does not refresh the rows; the new selection shows only after the next bind.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
