/*
 * Collects a new member's details and registers them through MemberAddPresenter. initView builds
 * the address and skin-file lists and asks the presenter for the registration picture and QR code.
 * initEvent wires the phone check, address editing, skin-file toggling, picture preview and the
 * register button. Addresses return from MemberAddAddressActivity through onActivityResult into
 * the shared addresses list, which the adapter shows and register turns into request addresses.
 * Presenter callbacks move focus, cache or preview the picture, or finish the screen after
 * registration.
 */
package com.quamevan.damai.phone.todo.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.member.adapter.AddressAdapter;
import com.quamevan.damai.phone.todo.member.adapter.SkinFilesAdapter;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerFragment;
import com.pelmemex.commonbase.bean.QuestionBean;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.VipRequest;
import com.pelmemex.commonbase.event.MemberService;
import com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils;
import com.pelmemex.commonbase.utils.DatePickerUtils;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.pelmemex.commonbase.utils.WindowDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加会员: the mobile is checked once typed, birthday, salesperson, skin files and delivery
 * addresses are picked, and the member is registered for the store's brands. Opened from the cash
 * screen (ISCASH) the new member is handed to it by a MemberService event.
 */
public class MemberAddFragment extends BaseDaggerFragment<MemberAddPresenter> implements MemberAddContract.View {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rlout_phone_num)
    RelativeLayout rloutPhoneNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rlout_name)
    RelativeLayout rloutName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rlout_sex)
    RelativeLayout rloutSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rlout_birthday)
    RelativeLayout rloutBirthday;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.rlout_sales)
    RelativeLayout rloutSales;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.rlout_address)
    RelativeLayout rloutAddress;
    @BindView(R.id.tv_skin_files)
    TextView tvSkinFiles;
    @BindView(R.id.rlout_skin_files)
    RelativeLayout rloutSkinFiles;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_line)
    TextView tvLine;

    @BindView(R.id.rv_skin_files)
    RecyclerView rvSkinFiles;

    /**
     * These codes tell an add apart from an edit in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 0x31;
    private static final int REQUEST_EDIT_ADDRESS = 0x32;
    private AddressAdapter addressAdapter;
    /**
     * This is the same list instance the address adapter holds; adds and edits change it directly.
     */
    private final List<SelectMemberResponse.VPCADDRBean> addresses = new ArrayList<>();
    private SkinFilesAdapter skinFilesAdapter;
    /**
     * Each entry's select flag is the only record of the skin choice, and the summary text is
     * rebuilt from it.
     */
    private final List<QuestionBean> skinFiles = new ArrayList<>();
    /**
     * Stays empty until a guide is picked, and is sent as is in the request.
     */
    private String salerId = "";
    /**
     * Set by showPicture on every answer, so the top-bar icon queries the presenter only until the
     * first URL arrives.
     */
    private String pictureUrl;
    /**
     * The row under edit, or -1 for none; it is checked against the list bounds before use.
     */
    private int editPosition = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_member_add;
    }

    @Override
    public void initView(View rootView) {
        topBar.getTvTitle().setText(R.string.home_menber_add);
        rvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressAdapter = new AddressAdapter(R.layout.item_member_address, addresses);
        rvAddress.setAdapter(addressAdapter);
        rvSkinFiles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        skinFilesAdapter = new SkinFilesAdapter(getActivity());
        for (String title : getResources().getStringArray(R.array.skin_files)) {
            QuestionBean bean = new QuestionBean();
            bean.setTitle(title);
            skinFiles.add(bean);
        }
        skinFilesAdapter.setList(skinFiles);
        rvSkinFiles.setAdapter(skinFilesAdapter);
        // false fetches the URL without showing it, so a later tap on the top-bar icon can preview
        // at once.
        mPresenter.dmPictureQuery(false);
        mPresenter.getVipQrCode();
    }

    @Override
    public void initEvent() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A check runs each time the trimmed text reaches exactly 11 characters; 10 or 12
                // characters do nothing.
                if (s.toString().trim().length() == 11) {
                    mPresenter.vipMobileCheck(s.toString().trim());
                }
            }
        });
        addressAdapter.setOnEditInterface(new AddressAdapter.OnEditInterface() {
            @Override
            public void editAddress(SelectMemberResponse.VPCADDRBean bean, int position) {
                // Remembered so onActivityResult can replace this row; the bean travels as a
                // parcelable under ADDRESSBEAN.
                editPosition = position;
                Intent intent = new Intent(getActivity(), MemberAddAddressActivity.class);
                intent.putExtra("ADDRESSBEAN", bean);
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
        skinFilesAdapter.setItemClick(new SkinFilesAdapter.OnListItemPartClickListener() {
            @Override
            public void onListItemPartClick(Object item, int pos) {
                QuestionBean bean = (QuestionBean) item;
                bean.setSelect(!bean.isSelect());
                // setList hands over the same list again so the toggled item redraws.
                skinFilesAdapter.setList(skinFiles);
                // Selected titles are joined with commas in list order: A and C selected give
                // "A,C", and none gives an empty label.
                StringBuilder chosen = new StringBuilder();
                for (QuestionBean skin : skinFiles) {
                    if (skin.isSelect()) {
                        chosen.append(chosen.length() == 0 ? "" : ",").append(skin.getTitle());
                    }
                }
                tvSkinFiles.setText(chosen.toString());
            }
        });
        topBar.setOnRightIvClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cached URL, the tap asks the presenter with isPreview true; its answer
                // opens the dialog through showPicture.
                if (TextUtils.isEmpty(pictureUrl)) {
                    mPresenter.dmPictureQuery(true);
                } else {
                    showPicture(pictureUrl, true);
                }
            }
        });
        preventRepeatedClick(btnRegister, 2, new OnCallListenter() {
            @Override
            public void onCall() {
                register();
            }
        });
    }

    private void register() {
        String phone = etPhone.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // Phone and name are the only required fields, and both are trimmed first, so whitespace
        // alone counts as empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.member_phone_empty);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.member_name_empty);
            return;
        }
        // M for the male button, W for the female one, and empty when neither is checked.
        String sex = rbMan.isChecked() ? "M" : rbWoman.isChecked() ? "W" : "";
        // The birthday is taken from the label text as shown; store name and ID come from the
        // saved login info.
        VipRequest.VipBean vip = new VipRequest.VipBean(tvBirthday.getText().toString(), salerId, DaMaiLoginInfoUtils.getStoreName(),
                DaMaiLoginInfoUtils.getStoreID(), name, "Y", "", phone, sex);
        List<VipRequest.VipAddress> vipAddresses = new ArrayList<>();
        // Each address is copied field by field, with the numeric region IDs turned into strings
        // by String.valueOf.
        for (SelectMemberResponse.VPCADDRBean a : addresses) {
            vipAddresses.add(new VipRequest.VipAddress(a.getADDRESS(), String.valueOf(a.getCP_C_CITY_ID()), String.valueOf(a.getCP_C_DIST_ID()),
                    String.valueOf(a.getCP_C_PRO_ID()), a.getISDEFAULT(), a.getMOBIL(), a.getRECEIVER()));
        }
        // The member is registered for the logged-in brands under the current user name.
        mPresenter.registerVip(new VipRequest(vip, vipAddresses, DaMaiLoginInfoUtils.getIntBrandIds(), DaMaiLoginInfoUtils.getUserName()));
    }

    @OnClick({R.id.rlout_birthday, R.id.rlout_sales, R.id.rlout_address, R.id.rlout_skin_files})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlout_birthday:
                // The picker opens at the label's current text and writes the chosen yyyy-MM-dd
                // date back to it.
                DatePickerUtils.showDatePickerBir(getActivity(), tvBirthday.getText().toString(), 0, "yyyy-MM-dd", 0.8f,
                        new DatePickerUtils.SelectDateListener() {
                            @Override
                            public void select(String dateStr) {
                                tvBirthday.setText(dateStr);
                            }
                        });
                break;
            case R.id.rlout_sales:
                // Guides are read from the list saved under the shoppingGuide key; a pick stores
                // the ID for the request and shows the name.
                List<MasterResponse.EMPSINFOBean> guides = SharedPreferencesUtil.getListData("shoppingGuide", MasterResponse.EMPSINFOBean.class);
                new WindowDialog().showGuideDialog(getActivity(), guides, new WindowDialog.OnItemListenter() {
                    @Override
                    public void onClick(MasterResponse.EMPSINFOBean guide) {
                        salerId = guide.getID();
                        tvSales.setText(guide.getENAME());
                    }
                });
                break;
            case R.id.rlout_address:
                startActivityForResult(new Intent(getActivity(), MemberAddAddressActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.rlout_skin_files:
                rvSkinFiles.setVisibility(rvSkinFiles.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, missing data or a result without an ADDRESSBEAN parcelable leaves
        // the list untouched.
        if (resultCode != Activity.RESULT_OK || data == null || data.getParcelableExtra("ADDRESSBEAN") == null) {
            return;
        }
        SelectMemberResponse.VPCADDRBean address = data.getParcelableExtra("ADDRESSBEAN");
        // A new default first sets every existing address to N, so at most one stays Y. For
        // example, editing B in [A(Y), B(N)] to Y clears both, then puts the new B(Y) in place.
        if ("Y".equals(address.getISDEFAULT())) {
            for (SelectMemberResponse.VPCADDRBean other : addresses) {
                other.setISDEFAULT("N");
            }
        }
        // An edit replaces the remembered row only while that position is still in range, and an
        // add appends. In any other case only the default flags change.
        if (requestCode == REQUEST_EDIT_ADDRESS && editPosition >= 0 && editPosition < addresses.size()) {
            addresses.set(editPosition, address);
        } else if (requestCode == REQUEST_ADDRESS) {
            addresses.add(address);
        }
        // The same list is handed over again so the adapter redraws.
        addressAdapter.setNewData(addresses);
    }

    @Override
    public void showNextInputSoft(boolean show) {
        // true keeps the focus on the phone field; false moves it on to the name.
        if (show) {
            etPhone.requestFocus();
        } else {
            etName.requestFocus();
        }
    }

    @Override
    public void vipRegisterSuccess() {
        ToastUtils.showShort(R.string.member_register_success);
        // Only a screen opened with ISCASH true posts the trimmed phone number as a MemberService
        // event.
        if (getArguments() != null && getArguments().getBoolean("ISCASH")) {
            EventBus.getDefault().post(new MemberService(etPhone.getText().toString().trim()));
        }
        // The activity is null once the fragment is detached, and then nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showPicture(String url, boolean isPreview) {
        // The URL is cached in every case, but only a preview request opens the large-picture
        // dialog.
        pictureUrl = url;
        if (isPreview) {
            new WindowDialog().showBigPicDialog(getActivity(), url);
        }
    }
}
