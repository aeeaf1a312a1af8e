package com.quamevan.damai.phone.todo.member;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 添加会员: hosts MemberAddFragment, which gets the launch extras as its arguments.
 */
public class MemberAddActivity extends BaseDaggerActivity {

    private static final int REQUESTCODE = 23;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MemberAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a result from a fragment; isCash is true when that fragment is the
     * cash screen. It is passed on in the "ISCASH" extra.
     */
    public static void launchForResult(Fragment fragment, boolean isCash) {
        Intent intent = new Intent(fragment.getActivity(), MemberAddActivity.class);
        intent.putExtra("ISCASH", isCash);
        fragment.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            MemberAddFragment fragment = new MemberAddFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }
    }
}
