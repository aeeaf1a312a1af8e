package com.quamevan.damai.phone.todo.member.addaddress;

import android.content.Intent;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 选择会员地址: opened for a result with a member mobile and id; the chosen VPCADDRBean comes
 * back in the "ADDRESSBEAN" extra. For now the screen shows only its title.
 */
public class SelectAddressActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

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
        topBar.getTvTitle().setText(R.string.title_select_address);
    }
}
