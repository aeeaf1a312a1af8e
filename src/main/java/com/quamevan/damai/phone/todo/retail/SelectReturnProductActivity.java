package com.quamevan.damai.phone.todo.retail;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.pelmemex.commonbase.base.BaseDaggerActivity;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.pelmemex.commonbase.bean.http.RetailPayBean;

import java.util.ArrayList;

/**
 * 补积分 - 选择退货商品: opened with a bill, its products and its pay lines. For now the screen shows
 * only its title.
 */
public class SelectReturnProductActivity extends BaseDaggerActivity {

    @BindView(R.id.top_bar)
    MyTopBar topBar;

    /**
     * Extra keys. ReturnGoodsActivity passes its extras under the same keys, and
     * ReturnGoodsFragment reads them from its arguments.
     */
    public static final String RETAILINFO = "RETAILINFO";
    public static final String proInfoBeans = "proInfoBeans";
    public static final String MEMBERBEAN = "MEMBERBEAN";
    public static final String payInfoBean = "payInfoBean";
    public static final String canReturnPayInfoBean = "canReturnPayInfoBean";
    public static final String ALLRETURNMONEY = "ALLRETURNMONEY";
    public static final String ISABNORMALORDER = "ISABNORMALORDER";

    /**
     * @param retailInfo        the bill as RetailBean JSON
     * @param proInfos          the bill's products
     * @param memberInfo        the member as SelectMemberResponse JSON, or ""
     * @param payInfos          the bill's pay lines
     * @param canReturnPayInfos the pay lines with the amount each can still refund
     */
    public static void launch(Context context, String retailInfo, ArrayList<RetailItemBean> proInfos, String memberInfo,
                              ArrayList<RetailPayBean> payInfos, ArrayList<RetailPayBean> canReturnPayInfos) {
        Intent intent = new Intent(context, SelectReturnProductActivity.class);
        intent.putExtra(RETAILINFO, retailInfo);
        intent.putParcelableArrayListExtra(proInfoBeans, proInfos);
        intent.putExtra(MEMBERBEAN, memberInfo);
        intent.putParcelableArrayListExtra(payInfoBean, payInfos);
        intent.putParcelableArrayListExtra(canReturnPayInfoBean, canReturnPayInfos);
        context.startActivity(intent);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_select_return_product;
    }

    @Override
    public void initView() {
        super.initView();
        topBar.getTvTitle().setText(R.string.title_select_return_product);
    }
}
