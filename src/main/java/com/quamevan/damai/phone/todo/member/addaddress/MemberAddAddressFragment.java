/*
 * Form for one delivery address: receiver, mobile, street, default flag and a region picked on a
 * separate screen. onCreateView reads the arguments, fills the form when an address is passed and
 * wires the buttons. onActivityResult writes the picked region into the same address object that
 * save later completes. Without a member id, save hands the address straight back; with one, it is
 * first sent with insertAddr, and delete removes it with deleteAddr. Each finishing path goes
 * through finishWith, which sets RESULT_OK on the host activity and closes it.
 */
package com.quamevan.damai.phone.todo.member.addaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseHttpListResponse;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.DeleteAddrRequest;
import com.pelmemex.commonbase.bean.http.EditAddrRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * 新增地址: receiver, mobile, region (ChooseAddressDialogActivity), street and the default flag.
 * Without "VIPID" (cash, add member) the typed address comes back in "ADDRESSBEAN"; with it the
 * address is saved to the member (insertAddr) and can be deleted. "ADDRESSBEAN" given edits that one.
 */
public class MemberAddAddressFragment extends DaggerFragment {

    /**
     * Request code that marks the region picker's reply in onActivityResult.
     */
    private static final int REQUEST_REGION = 0x41;

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @Inject
    DaMaiHttpService daMaiHttpService;
    private Unbinder unbinder;
    /**
     * Starts as an empty bean so a new address can collect its region and text. When editing, it
     * is replaced by the passed bean, which is then changed in place.
     */
    private SelectMemberResponse.VPCADDRBean address = new SelectMemberResponse.VPCADDRBean();
    private String vipId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_add_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        topBar.getTvTitle().setText(R.string.title_member_add_address);
        // Missing arguments become an empty bundle, so the lookups below simply return null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        vipId = args.getString("VIPID");
        if (args.getParcelable("ADDRESSBEAN") != null) {
            address = args.getParcelable("ADDRESSBEAN");
            etReceiver.setText(address.getRECEIVER());
            etMobile.setText(address.getMOBIL());
            etAddress.setText(address.getADDRESS());
            cbDefault.setChecked("Y".equals(address.getISDEFAULT()));
            showRegion();
            // Delete appears only for a member address that already has an ID above 0. A local or
            // not-yet-saved address offers no delete.
            btnDelete.setVisibility(!TextUtils.isEmpty(vipId) && address.getID() > 0 ? View.VISIBLE : View.GONE);
        }
        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), ChooseAddressDialogActivity.class), REQUEST_REGION);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        return view;
    }

    private void showRegion() {
        // With no province name the field is left blank; otherwise province, city and district are
        // joined by spaces.
        tvRegion.setText(address.getCP_C_PRO_ENAME() == null ? "" : address.getCP_C_PRO_ENAME() + " " + address.getCP_C_CITY_ENAME()
                + " " + address.getCP_C_DIST_ENAME());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the earlier region, and absent ids read as 0.
        if (requestCode == REQUEST_REGION && resultCode == Activity.RESULT_OK && data != null) {
            address.setCP_C_PRO_ID(data.getIntExtra("PRO_ID", 0));
            address.setCP_C_PRO_ENAME(data.getStringExtra("PRO_ENAME"));
            address.setCP_C_CITY_ID(data.getIntExtra("CITY_ID", 0));
            address.setCP_C_CITY_ENAME(data.getStringExtra("CITY_ENAME"));
            address.setCP_C_DIST_ID(data.getIntExtra("DIST_ID", 0));
            address.setCP_C_DIST_ENAME(data.getStringExtra("DIST_ENAME"));
            showRegion();
        }
    }

    private void save() {
        // All three texts must be non-blank after trimming, and a district must be chosen. A
        // district id of 0, the default, counts as no region.
        if (TextUtils.isEmpty(etReceiver.getText().toString().trim()) || TextUtils.isEmpty(etMobile.getText().toString().trim())
                || TextUtils.isEmpty(etAddress.getText().toString().trim()) || address.getCP_C_DIST_ID() == 0) {
            ToastUtils.showShort(R.string.address_incomplete);
            return;
        }
        address.setRECEIVER(etReceiver.getText().toString().trim());
        address.setMOBIL(etMobile.getText().toString().trim());
        address.setADDRESS(etAddress.getText().toString().trim());
        address.setISDEFAULT(cbDefault.isChecked() ? "Y" : "N");
        // With no member id, the address is only returned to the caller and nothing is sent.
        if (TextUtils.isEmpty(vipId)) {
            finishWith(address);
            return;
        }
        EditAddrRequest.VPCVIPADDRBean bean = new EditAddrRequest.VPCVIPADDRBean();
        // The ID is sent only for an address that already has one above 0; a new address goes with
        // an empty ID.
        bean.setID(address.getID() > 0 ? String.valueOf(address.getID()) : "");
        bean.setRECEIVER(address.getRECEIVER());
        bean.setMOBIL(address.getMOBIL());
        bean.setADDRESS(address.getADDRESS());
        bean.setISDEFAULT(address.getISDEFAULT());
        bean.setCP_C_PRO_ID(String.valueOf(address.getCP_C_PRO_ID()));
        bean.setCP_C_CITY_ID(String.valueOf(address.getCP_C_CITY_ID()));
        bean.setCP_C_DIST_ID(String.valueOf(address.getCP_C_DIST_ID()));
        List<EditAddrRequest.VPCVIPADDRBean> list = new ArrayList<>();
        list.add(bean);
        daMaiHttpService.insertAddr(new EditAddrRequest(vipId, list))
                .compose(RxSchedulers.<BaseHttpListResponse<SelectMemberResponse.VPCADDRBean>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpListResponse<SelectMemberResponse.VPCADDRBean>>() {
                    @Override
                    public void success(BaseHttpListResponse<SelectMemberResponse.VPCADDRBean> response) {
                        // The reply's list is not read: the caller gets the locally edited
                        // address, whose ID stays as it was.
                        finishWith(address);
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void delete() {
        daMaiHttpService.deleteAddr(new DeleteAddrRequest(String.valueOf(address.getID()), vipId))
                .compose(RxSchedulers.<BaseHttpResponse>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse>() {
                    @Override
                    public void success(BaseHttpResponse response) {
                        // After a delete the result carries only RESULT_OK, with no ADDRESSBEAN
                        // extra.
                        finishWith(null);
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void finishWith(SelectMemberResponse.VPCADDRBean result) {
        // A reply can arrive after the fragment has left its activity; in that case there is
        // nothing to report to and nothing happens.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        if (result != null) {
            intent.putExtra("ADDRESSBEAN", result);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is the one returned by ButterKnife.bind in onCreateView. Unbinding nulls the
        // view fields so the destroyed views are not kept.
        unbinder.unbind();
    }
}
