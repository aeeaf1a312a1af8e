package com.quamevan.damai.phone.todo.member;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 会员消费记录 of the accounts whose ids arrive in the string-list extra "IDS". For now the screen
 * shows only its title.
 */
public class MemberConsumeRecordActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_member_consume_record;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_member_consume_record);
    }
}
