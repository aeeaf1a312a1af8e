/*
 * Runs the member step for one bill. The view opens an input dialog straight away, a search from
 * the dialog asks the server for the member, and confirming binds the found member to the bill. On
 * success the member goes back to the calling activity, which then closes. The member field is the
 * shared state: showInputMember clears it, a search result sets it, and onSure proceeds only when
 * it holds a member. windowDialog both opens the dialog and is refreshed with each search result.
 */
package com.quamevan.damai.phone.todo.retail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseHttpResponse;
import com.pelmemex.commonbase.base.HttpResponseObserver;
import com.pelmemex.commonbase.bean.http.RecordCardRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberRequest;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.constant.RxSchedulers;
import com.pelmemex.commonbase.service.DaMaiHttpService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.WindowDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * 补单入会 for the bill in the "BILL_NO" argument: the member is looked up in the input dialog
 * (selectFromElastic) and bound to the bill (recordCard) with the member's card of each brand in
 * "BRAND_IDS"; the member goes back as SelectMemberResponse JSON in "vipBean".
 */
public class SupplementMemberFragment extends DaggerFragment {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.tv_bill_no)
    TextView tvBillNo;
    @BindView(R.id.btn_input_member)
    Button btnInputMember;
    @Inject
    DaMaiHttpService daMaiHttpService;
    private Unbinder unbinder;
    /**
     * The same helper opens the input dialog and is later asked to refresh it with search results.
     */
    private final WindowDialog windowDialog = new WindowDialog();
    /** The member shown in the dialog, null while none was found. */
    private SelectMemberResponse member;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplement_member, container, false);
        unbinder = ButterKnife.bind(this, view);
        topBar.getTvTitle().setText(R.string.title_supplement_member);
        // The bill number is formatted into the label; with no arguments it is shown as an empty
        // number.
        tvBillNo.setText(getString(R.string.supplement_bill_no, billNo()));
        btnInputMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputMember();
            }
        });
        // The dialog opens as soon as the view is built; the button reopens it later.
        showInputMember();
        return view;
    }

    private String billNo() {
        // A missing arguments bundle or key gives "" rather than null, both for the label and for
        // the recordCard request.
        return getArguments() == null ? "" : getArguments().getString("BILL_NO", "");
    }

    private void showInputMember() {
        // Forgets any earlier find, so confirming a reopened dialog needs a new successful search.
        member = null;
        windowDialog.showInputMemberDialog(getActivity(), new WindowDialog.OnMemberClickListener() {
            @Override
            public void onSearchLisenter(String phone) {
                searchMember(phone);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSure(Dialog dialog) {
                // Confirming before a member is found only shows a hint and leaves the dialog
                // open.
                if (member == null) {
                    ToastUtils.showShort(R.string.no_member);
                    return;
                }
                recordCard(dialog);
            }
        });
    }

    private void searchMember(String code) {
        // The search is scoped to the logged-in user, store and brand ids.
        SelectMemberRequest request = new SelectMemberRequest(code, DaMaiLoginInfoUtils.getUserName(), DaMaiLoginInfoUtils.getStoreID(),
                DaMaiLoginInfoUtils.getIntBrandIds());
        daMaiHttpService.selectFromelastic(request)
                .compose(RxSchedulers.<BaseHttpResponse<SelectMemberResponse>>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse<SelectMemberResponse>>() {
                    @Override
                    public void success(BaseHttpResponse<SelectMemberResponse> response) {
                        found(response.getData());
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // A failed search shows the server message, then refreshes the dialog with
                        // an empty member, which also leaves member null.
                        found(new SelectMemberResponse());
                    }
                });
    }

    private void found(SelectMemberResponse response) {
        // A null payload is shown as an empty member. member is set only when VP_C_VIP is present,
        // so a response without it counts as not found. The dialog is refreshed only while the
        // fragment is attached to an activity.
        SelectMemberResponse shown = response == null ? new SelectMemberResponse() : response;
        member = shown.getVP_C_VIP() == null ? null : shown;
        if (getActivity() != null) {
            windowDialog.refreshUI(shown, getActivity());
        }
    }

    /** Binds the member with the card of each of the bill's brands. */
    private void recordCard(final Dialog dialog) {
        // A member without a card list is treated as having no cards.
        List<SelectMemberResponse.VPCVIPACCBean> accounts = member.getVP_C_VIP_ACC() == null
                ? new ArrayList<SelectMemberResponse.VPCVIPACCBean>() : member.getVP_C_VIP_ACC();
        List<String> brandIds = getArguments() == null ? null : getArguments().getStringArrayList("BRAND_IDS");
        List<RecordCardRequest.UPDATEINFOBean> updateInfo = new ArrayList<>();
        // LinkedHashSet drops repeated brand ids but keeps their order, so each brand is matched
        // once. For each brand, every card whose type group has that brand id (compared as text)
        // adds one entry. For example, brands [3, 3, 5] with cards of brands 5 and 3 give an entry
        // for 3, then one for 5.
        for (String brandId : new LinkedHashSet<>(brandIds == null ? new ArrayList<String>() : brandIds)) {
            for (SelectMemberResponse.VPCVIPACCBean account : accounts) {
                if (account.getVP_C_VIPTYPEGROUP() != null && String.valueOf(account.getVP_C_VIPTYPEGROUP().getPS_C_BRAND_ID()).equals(brandId)) {
                    RecordCardRequest.UPDATEINFOBean info = new RecordCardRequest.UPDATEINFOBean();
                    info.setPS_C_BRAND_ID(brandId);
                    info.setVP_C_VIP_ECODE(account.getECODE());
                    updateInfo.add(info);
                }
            }
        }
        // The main card is the first matched entry's code, else the member's first card, else "".
        // For example, with no card of the bill's brands but two cards, the first card's code is
        // sent.
        String card = !updateInfo.isEmpty() ? updateInfo.get(0).getVP_C_VIP_ECODE() : accounts.isEmpty() ? "" : accounts.get(0).getECODE();
        // "RegiserCardInfo" and "1" are sent as they stand, together with the bill number and the
        // member's id and mobile.
        RecordCardRequest request = new RecordCardRequest(billNo(), "RegiserCardInfo", "1", card,
                String.valueOf(member.getVP_C_VIP().getID()), member.getVP_C_VIP().getMOBIL(), updateInfo);
        daMaiHttpService.recordCard(request)
                .compose(RxSchedulers.<BaseHttpResponse>compose())
                .subscribe(new HttpResponseObserver<BaseHttpResponse>() {
                    @Override
                    public void success(BaseHttpResponse response) {
                        // The dialog closes, and if the fragment is still attached the member goes
                        // back as JSON in "vipBean" with RESULT_OK before the activity finishes.
                        // On error only the message is shown and the dialog stays open for another
                        // try.
                        dialog.dismiss();
                        if (getActivity() != null) {
                            Intent data = new Intent();
                            data.putExtra("vipBean", new Gson().toJson(member));
                            getActivity().setResult(Activity.RESULT_OK, data);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView; it must not be reached twice for one
        // binding.
        unbinder.unbind();
    }
}
