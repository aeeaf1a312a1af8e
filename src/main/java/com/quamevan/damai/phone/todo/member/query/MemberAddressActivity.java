package com.quamevan.damai.phone.todo.member.query;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 会员收货地址, opened with the extras "NUMBER_PHONE" and "VIPID". For now the screen shows only its
 * title.
 */
public class MemberAddressActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_member_address;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_member_address);
    }
}
