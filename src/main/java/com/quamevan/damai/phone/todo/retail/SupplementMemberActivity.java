package com.quamevan.damai.phone.todo.retail;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;

/**
 * 补单入会: hosts SupplementMemberFragment, which gets the launch extras ("BILL_NO" and the string
 * list "BRAND_IDS") as its arguments. The screen is opened for a result; the member comes back as
 * SelectMemberResponse JSON in the "vipBean" extra.
 */
public class SupplementMemberActivity extends BaseDaggerActivity {

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            SupplementMemberFragment fragment = new SupplementMemberFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }
    }
}
