package com.quamevan.damai.phone.todo.member.query;

import android.content.Context;
import android.content.Intent;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 会员查询: hosts MemberQueryFragment in the common content frame.
 */
public class MemberQueryActivity extends BaseDaggerActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, MemberQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            addFragment(new MemberQueryFragment());
        }
    }
}
