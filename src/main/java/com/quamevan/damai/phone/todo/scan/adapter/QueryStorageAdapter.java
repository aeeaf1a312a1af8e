package com.quamevan.damai.phone.todo.scan.adapter;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.QueryStorageResponse;

/**
 * One row per store and spec of the queried product: store, both specs and the stock quantities.
 */
public class QueryStorageAdapter extends BaseQuickAdapter<QueryStorageResponse.DatarowBean, BaseViewHolder> {

    public QueryStorageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryStorageResponse.DatarowBean item) {
        helper.setText(R.id.tv_store_code, item.getStoreEcode());
        helper.setText(R.id.tv_spec1, item.getSpec1Ename());
        helper.setText(R.id.tv_spec2, item.getSpec2Ename());
        // Quantities are whole numbers sent as double, e.g. 1.0 shows as "1".
        helper.setText(R.id.tv_qty_storage, String.valueOf(Math.round(item.getQtyStorage())));
        helper.setText(R.id.tv_qty_available, String.valueOf(Math.round(item.getQtyAvailable())));
    }
}
