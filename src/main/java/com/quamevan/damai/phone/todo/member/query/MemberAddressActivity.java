/*
 * Lists a member's saved delivery addresses and sends both editing and adding to one editor
 * screen. initView builds the list around the shared addresses list, wires the row edit callback
 * and the add button to openAddress, then loads. openAddress starts the editor for a result, and a
 * RESULT_OK return runs loadAddresses again, which refills the list from the member lookup
 * response.
 */
package com.quamevan.damai.phone.todo.member.query;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.member.adapter.MemberAddressAdapter;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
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
 * 会员收货地址, opened with the extras "NUMBER_PHONE" and "VIPID": the member's addresses
 * (selectFromElastic), each edited, and a new one added, in MemberAddAddressActivity.
 */
public class MemberAddressActivity extends BaseDaggerActivity {

    /**
     * Request code that lets onActivityResult tell the editor's return apart from other results.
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
    /**
     * Handed to the adapter in initView and refilled in place by loadAddresses, so edit positions
     * index the rows on screen.
     */
    private final List<SelectMemberResponse.VPCADDRBean> addresses = new ArrayList<>();
    private MemberAddressAdapter adapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_member_address;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_member_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberAddressAdapter(R.layout.item_member_address, addresses);
        rvAddress.setAdapter(adapter);
        adapter.setEditextClickListener(new MemberAddressAdapter.EditextClickListener() {
            @Override
            public void edit(int position) {
                // position comes from the adapter showing this same list, so it picks the address
                // of the tapped row.
                openAddress(addresses.get(position));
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

    /**
     * A null address opens the editor empty for a new entry, while a row's bean goes along as
     * ADDRESSBEAN. VIPID is forwarded unchanged from this screen's own intent.
     */
    private void openAddress(SelectMemberResponse.VPCADDRBean address) {
        Intent intent = new Intent(this, MemberAddAddressActivity.class);
        intent.putExtra("VIPID", getIntent().getStringExtra("VIPID"));
        if (address != null) {
            intent.putExtra("ADDRESSBEAN", address);
        }
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor leaves the list as it is, and only a successful return reloads from
        // the server.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            loadAddresses();
        }
    }

    private void loadAddresses() {
        // The lookup is keyed by the NUMBER_PHONE extra plus the logged-in user name, store and
        // brand ids. VIPID is not sent here.
        SelectMemberRequest request = new SelectMemberRequest(getIntent().getStringExtra("NUMBER_PHONE"), DaMaiLoginInfoUtils.getUserName(),
                DaMaiLoginInfoUtils.getStoreID(), DaMaiLoginInfoUtils.getIntBrandIds());
        daMaiHttpService.selectFromelastic(request)
                .compose(RxSchedulers.<BaseHttpResponse<SelectMemberResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectMemberResponse> response) {
                        // Clearing first means a response without VP_C_ADDR empties the list
                        // instead of keeping stale rows.
                        addresses.clear();
                        if (response.getData() != null && response.getData().getVP_C_ADDR() != null) {
                            addresses.addAll(response.getData().getVP_C_ADDR());
                        }
                        adapter.setNewData(addresses);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // On failure the earlier rows stay on screen, and only a toast reports the
                        // message.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
