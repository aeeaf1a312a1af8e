/*
 * Binds address beans to rows and reports taps on the edit icon to an EditextClickListener,
 * passing only the row position. An empty or null receiver or mobile is shown as empty text, and
 * the address line is built from the three name fields and ADDRESS without changing the bean.
 */
package com.quamevan.damai.phone.todo.member.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;

import java.util.List;

public class MemberAddressAdapter extends BaseQuickAdapter<SelectMemberResponse.VPCADDRBean, BaseViewHolder> {

    /**
     * Package-private and null by default; taps are ignored until setEditextClickListener is
     * called.
     */
    EditextClickListener editextClickListener = null;

    public MemberAddressAdapter(int layoutResId, @Nullable List<SelectMemberResponse.VPCADDRBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SelectMemberResponse.VPCADDRBean bean) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(bean.getRECEIVER()) ? "" : bean.getRECEIVER());
        helper.setText(R.id.tv_phone, TextUtils.isEmpty(bean.getMOBIL()) ? "" : bean.getMOBIL());
        helper.getView(R.id.tv_default).setVisibility("Y".equals(bean.getISDEFAULT()) ?
                View.VISIBLE : View.GONE);
        // Non-empty name fields are joined, each followed by one space.
        String address = "";
        if (!TextUtils.isEmpty(bean.getCP_C_PRO_ENAME())) {
            address = address + bean.getCP_C_PRO_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(bean.getCP_C_CITY_ENAME())) {
            address = address + bean.getCP_C_CITY_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(bean.getCP_C_DIST_ENAME())) {
            address = address + bean.getCP_C_DIST_ENAME() + " ";
        }
        // A non-empty ADDRESS also gets a trailing space: "A C " plus "12 Road" shows "A C 12 Road
        // ", while an empty ADDRESS leaves "A C ".
        helper.setText(R.id.tv_address, TextUtils.isEmpty(bean.getADDRESS()) ? address : address + bean.getADDRESS() + " ");
        helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editextClickListener != null) {
                    // Only the position is passed, so the listener has to look the bean up in the
                    // adapter's data itself.
                    editextClickListener.edit(helper.getPosition());
                }
            }
        });
    }

    public void setEditextClickListener(EditextClickListener editextClickListener) {
        this.editextClickListener = editextClickListener;
    }

    public interface EditextClickListener {
        void edit(int position);
    }
}
