/*
 * BaseQuickAdapter for EMPSINFOBean rows that shows each item's ENAME in tv_content and hides the
 * viewline divider under the last row of the adapter's data.
 */
package com.pelmemex.commonbase.utils;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.R;
import com.pelmemex.commonbase.bean.http.MasterResponse;

import java.util.List;

public class BottomAdapter extends BaseQuickAdapter<MasterResponse.EMPSINFOBean, BaseViewHolder> {
    public BottomAdapter(@LayoutRes int layoutResId, @Nullable List<MasterResponse.EMPSINFOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterResponse.EMPSINFOBean item) {
        helper.setText(R.id.tv_content, item.getENAME());
        List<MasterResponse.EMPSINFOBean> list = this.getData();
        int position = helper.getLayoutPosition();
        View viewById = helper.getView(R.id.viewline);
        // Visibility is set both ways on every bind because RecyclerView recycles holders.
        // Otherwise a holder hidden while it was last could keep GONE at another position. The
        // check compares the layout position with the last index of getData().
        int visibility = list.size() - 1 == position ? View.GONE :View.VISIBLE;
        viewById.setVisibility(visibility);
    }
}
