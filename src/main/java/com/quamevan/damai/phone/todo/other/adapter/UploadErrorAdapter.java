/*
 * Renders failed retail uploads from TemporaryRetail records through BaseQuickAdapter, which calls
 * convert for each row it binds.
 */
package com.quamevan.damai.phone.todo.other.adapter;

import android.support.annotation.Nullable;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;

import java.util.List;

/**
 * One row per retail order whose upload failed: bill number, attempts and the last error.
 */
public class UploadErrorAdapter extends BaseQuickAdapter<TemporaryRetail, BaseViewHolder> {

    /**
     * data may be null, in which case BaseQuickAdapter starts from an empty list.
     */
    public UploadErrorAdapter(int layoutResId, @Nullable List<TemporaryRetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemporaryRetail item) {
        helper.setText(R.id.tv_bill_no, item.getBillNo());
        // The attempt count gets the suffix 次, so 3 attempts display as "3次".
        helper.setText(R.id.tv_upload_num, item.getUploadNum() + "次");
        helper.setText(R.id.tv_upload_error_msg, item.getErrorMeaasge());
    }
}
