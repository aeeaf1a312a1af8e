package com.quamevan.damai.phone.todo.retail.itemdetail;

import android.content.Context;
import android.content.Intent;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.utils.ActivityFinishUtil;

/**
 * 零售单详情: hosts RetailListDetailFragment, which gets the launch extras as its arguments.
 */
public class RetailListDetailActivity extends BaseDaggerActivity {

    /**
     * retailBean is a RetailBean as JSON, passed on under the key the fragment reads.
     */
    public static void launch(Context context, String retailBean) {
        Intent intent = new Intent(context, RetailListDetailActivity.class);
        intent.putExtra("retailBean", retailBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // "返回零售单" on the result screen of a return closes the bill's detail too.
        ActivityFinishUtil.addActivity(this);
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            RetailListDetailFragment fragment = new RetailListDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }
    }
}
