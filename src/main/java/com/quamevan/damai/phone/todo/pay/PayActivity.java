package com.quamevan.damai.phone.todo.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.event.BackEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 付款: hosts PayFragment, which gets the launch extras as its arguments.
 */
public class PayActivity extends BaseDaggerActivity {

    /**
     * Opens the screen without a new sale, so PayFragment restores the interrupted one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PayActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each argument is JSON, or "" for none: the member (SelectMemberResponse), the cart
     * (a list of CashierProductBean), the promotion result (PosEngineResponse) and the retail.
     */
    public static void launch(Context context, String vipInfo, String productInfo, String optimalDis, String retailInfo) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PayFragment.VIPINFO, vipInfo);
        intent.putExtra(PayFragment.PRODUCTINFO, productInfo);
        intent.putExtra(PayFragment.OPTIMALDIS, optimalDis);
        intent.putExtra(PayFragment.RETAILINFO, retailInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            PayFragment fragment = new PayFragment();
            // PayFragment reads nothing without arguments, so launch(context) still passes an
            // empty bundle, under which it restores the interrupted sale.
            Bundle arguments = getIntent().getExtras();
            fragment.setArguments(arguments == null ? new Bundle() : arguments);
            addFragment(fragment);
        }
    }

    /**
     * PayFragment decides on BackEvent whether the screen may close while a payment is pending.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new BackEvent());
    }
}
