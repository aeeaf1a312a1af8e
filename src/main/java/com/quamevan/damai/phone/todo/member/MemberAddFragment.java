package com.quamevan.damai.phone.todo.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerFragment;

/**
 * 添加会员. For now the form is only laid out and bound: the registration itself is not wired, so
 * the row clicks and the presenter callbacks do nothing yet.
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

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_member_add;
    }

    @Override
    public void initView(View rootView) {
        topBar.getTvTitle().setText(R.string.home_menber_add);
    }

    @OnClick({R.id.rlout_birthday, R.id.rlout_sales, R.id.rlout_address, R.id.rlout_skin_files})
    public void onViewClicked(View view) {
    }

    @Override
    public void showNextInputSoft(boolean show) {
    }

    @Override
    public void vipRegisterSuccess() {
    }

    @Override
    public void showPicture(String url, boolean isPreview) {
    }
}
