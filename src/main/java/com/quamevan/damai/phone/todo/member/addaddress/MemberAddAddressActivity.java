package com.quamevan.damai.phone.todo.member.addaddress;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 新增地址: hosts MemberAddAddressFragment. The screen is opened for a result; the address comes
 * back as a VPCADDRBean in the "ADDRESSBEAN" extra.
 */
public class MemberAddAddressActivity extends BaseDaggerActivity {

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            MemberAddAddressFragment fragment = new MemberAddAddressFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }
    }
}
