/*
 * Lists a member's addresses and returns the tapped one to the caller in the ADDRESSBEAN extra.
 * The list comes from the member lookup selectFromelastic, keyed by the phone number the screen
 * was launched with. Adding or editing opens MemberAddAddressActivity with the same member id, and
 * any RESULT_OK from there reloads the whole list. addresses is the single list the adapter shows,
 * refilled in place on each load.
 */
package com.quamevan.damai.phone.todo.member.addaddress;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.member.adapter.AddressAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择会员地址: opened for a result with a member mobile and id; the chosen VPCADDRBean comes
 * back in the "ADDRESSBEAN" extra. Addresses are edited and added as in MemberAddressActivity.
 */
public class SelectAddressActivity extends BaseDaggerActivity {

    /**
     * Request code for the add/edit screen, checked before reloading.
     */
    private static final int REQUEST_ADDRESS = 0x51;

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    @Inject
    DaMaiHttpService daMaiHttpService;
    private final List<SelectMemberResponse.VPCADDRBean> addresses = new ArrayList<>();
    private AddressAdapter adapter;

    /**
     * The extras use the keys MemberAddressActivity is opened with.
     */
    public static void launch(Fragment fragment, String mobile, String vipId, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SelectAddressActivity.class);
        intent.putExtra("NUMBER_PHONE", mobile);
        intent.putExtra("VIPID", vipId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_choose_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(R.layout.item_member_address, addresses);
        rvAddress.setAdapter(adapter);
        adapter.setOnEditInterface(new AddressAdapter.OnEditInterface() {
            @Override
            public void editAddress(SelectMemberResponse.VPCADDRBean bean, int position) {
                // Edit reuses the add screen with the bean filled in; position is not needed
                // because the list is reloaded afterwards.
                openAddress(bean);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // position indexes addresses directly, which works because the adapter shows that
                // same list.
                Intent data = new Intent();
                data.putExtra("ADDRESSBEAN", addresses.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddress(null);
            }
        });
        loadAddresses();
    }

    private void openAddress(SelectMemberResponse.VPCADDRBean address) {
        Intent intent = new Intent(this, MemberAddAddressActivity.class);
        // Passing VIPID makes the add screen save to the member on the server instead of only
        // returning the address.
        intent.putExtra("VIPID", getIntent().getStringExtra("VIPID"));
        if (address != null) {
            intent.putExtra("ADDRESSBEAN", address);
        }
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a save and a delete end with RESULT_OK, so either one triggers a fresh load; a
        // cancel keeps the current list.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            loadAddresses();
        }
    }

    private void loadAddresses() {
        // The member is looked up by phone number together with the logged-in user name, store id
        // and brand ids. Only its VP_C_ADDR list is used here.
        SelectMemberRequest request = new SelectMemberRequest(getIntent().getStringExtra("NUMBER_PHONE"), DaMaiLoginInfoUtils.getUserName(),
                DaMaiLoginInfoUtils.getStoreID(), DaMaiLoginInfoUtils.getIntBrandIds());
        daMaiHttpService.selectFromelastic(request)
                .compose(RxSchedulers.<BaseHttpResponse<SelectMemberResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectMemberResponse> response) {
                        // The list is cleared only on success, so a failed reload keeps the
                        // addresses already shown.
                        addresses.clear();
                        if (response.getData() != null && response.getData().getVP_C_ADDR() != null) {
                            addresses.addAll(response.getData().getVP_C_ADDR());
                        }
                        // setNewData gets the same list object, so the adapter and the click
                        // handler keep reading one list.
                        adapter.setNewData(addresses);
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
