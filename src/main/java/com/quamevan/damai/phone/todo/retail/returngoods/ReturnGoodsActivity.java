package com.quamevan.damai.phone.todo.retail.returngoods;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.retail.SelectReturnProductActivity;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailPayBean;

import java.util.ArrayList;

/**
 * 退货: hosts ReturnGoodsFragment, which gets the launch extras as its arguments. The extras use
 * the keys of SelectReturnProductActivity, the other screen that opens the return.
 */
public class ReturnGoodsActivity extends BaseDaggerActivity {

    /**
     * @param retailInfo     the bill as RetailBean JSON
     * @param memberInfo     the member as SelectMemberResponse JSON, or ""
     * @param payInfos       the pay lines refunds may go back to
     * @param proInfos       the products to return
     * @param allReturnMoney the amount to refund
     * @param isAbnormalOrder true for a return left unfinished earlier
     */
    public static void launch(Context context, String retailInfo, String memberInfo, ArrayList<RetailPayBean> payInfos,
                              ArrayList<RetailItemBean> proInfos, double allReturnMoney, boolean isAbnormalOrder) {
        Intent intent = new Intent(context, ReturnGoodsActivity.class);
        intent.putExtra(SelectReturnProductActivity.RETAILINFO, retailInfo);
        intent.putExtra(SelectReturnProductActivity.MEMBERBEAN, memberInfo);
        intent.putParcelableArrayListExtra(SelectReturnProductActivity.payInfoBean, payInfos);
        intent.putParcelableArrayListExtra(SelectReturnProductActivity.proInfoBeans, proInfos);
        intent.putExtra(SelectReturnProductActivity.ALLRETURNMONEY, allReturnMoney);
        intent.putExtra(SelectReturnProductActivity.ISABNORMALORDER, isAbnormalOrder);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // After a re-creation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            ReturnGoodsFragment fragment = new ReturnGoodsFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }
    }

    /**
     * The back key follows the same rule as the fragment's back button: it is refused while the
     * return still owes money.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment instanceof ReturnGoodsFragment && !((ReturnGoodsFragment) fragment).isGone()) {
            return;
        }
        super.onBackPressed();
    }
}
