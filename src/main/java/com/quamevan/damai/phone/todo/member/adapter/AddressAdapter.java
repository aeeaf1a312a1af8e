/*
 * Binds each address bean to a row showing receiver, mobile, a joined address line and a default
 * badge, and passes taps on the edit icon to a registered OnEditInterface. convert rebuilds the
 * joined name prefix on every bind and writes it back with setENAME, so the bean's ENAME holds the
 * value from its latest bind.
 */
package com.quamevan.damai.phone.todo.member.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<SelectMemberResponse.VPCADDRBean, BaseViewHolder> {

    /**
     * Optional callback; while it is null, edit taps do nothing.
     */
    private OnEditInterface onEditInterface;
    private boolean isShowEdit = false;


    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddressAdapter(int layoutResId, @Nullable List<SelectMemberResponse.VPCADDRBean> data) {
        super(layoutResId, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, SelectMemberResponse.VPCADDRBean item) {
        helper.setText(R.id.tv_name, item.getRECEIVER());
        helper.setText(R.id.tv_phone, item.getMOBIL());
        // Each non-empty name field is added with one trailing space, so empty parts leave no
        // double spaces; for example "A", "", "C" gives "A C ".
        String enme_address = "";
        if (!TextUtils.isEmpty(item.getCP_C_PRO_ENAME())) {
            enme_address = enme_address + item.getCP_C_PRO_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(item.getCP_C_CITY_ENAME())) {
            enme_address = enme_address + item.getCP_C_CITY_ENAME() + " ";
        }
        if (!TextUtils.isEmpty(item.getCP_C_DIST_ENAME())) {
            enme_address = enme_address + item.getCP_C_DIST_ENAME() + " ";
        }
        item.setENAME(enme_address);
        // A null ADDRESS becomes "", so "A C " with address "12 Road" shows "A C 12 Road", and
        // with null it shows "A C ".
        helper.setText(R.id.tv_address, item.getENAME() + (item.getADDRESS() == null ? "" : item.getADDRESS()));
        ((TextView) helper.getView(R.id.tv_default)).setVisibility("Y".equals(item.getISDEFAULT()) ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_edit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the tap happens, not when the row was
                // bound.
                if (onEditInterface != null)
                    onEditInterface.editAddress(item, helper.getLayoutPosition());
            }
        });
    }

    public void setOnEditInterface(OnEditInterface onEditInterface) {
        this.onEditInterface = onEditInterface;
    }

    public interface OnEditInterface {
        void editAddress(SelectMemberResponse.VPCADDRBean bean, int position);
    }
}
