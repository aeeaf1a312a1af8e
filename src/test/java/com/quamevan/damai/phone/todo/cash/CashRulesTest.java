/*
 * Checks the cash tab's pricing rules against the same back-end and engine stubs as
 * CashFragmentTest, using its helpers. The cases are the store's carry-way rounding of engine
 * prices and the discount detail it produces, a line the engine splits in two, and the salesperson
 * prompt on entering the tab. The split case calls refreshProductAfterPosEngine directly with a
 * hand-made engine response instead of going over HTTP.
 */
package com.quamevan.damai.phone.todo.cash;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.bean.http.PosEngineResponse;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

import stubs.backend.RetailBackend;
import stubs.engine.PromotionEngine;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.cashTab;
import static com.quamevan.damai.phone.todo.cash.CashFragmentTest.enter;
import static com.quamevan.damai.phone.todo.cash.CashFragmentTest.price;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cash tab's rules: the store's carry-way on engine prices, totals and the discount detail,
 * lines the engine splits, the salesperson prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class CashRulesTest {
    private RetailBackend backend;
    private HttpServer engineHttp;
    private PromotionEngine engine;

    @Before
    public void startServers() throws Exception {
        backend = new RetailBackend(0);
        engineHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        engineHttp.start();
        engine = new PromotionEngine(engineHttp);
    }

    @After
    public void stopServers() {
        engine.stop();
        engineHttp.stop(0);
        backend.stop();
    }

    @Test
    public void theStoresCarryWayRoundsTheMembersPriceAndTheDetailKeepsTheRest() throws Exception {
        // 西湖店 rounds to whole yuan (retail.carryway 2)
        CashFragment cash = cashTab("CPU-0002-XH", "wangwu", "wangwu888", backend.getUrl(), engine.getUrl());
        enter(cash, "P1003002S");
        await("the line", () -> engine.getPricedRequests().size() == 1);
        assertEquals(259, price(cash, 0), 0);
        enter(cash, "13800000001"); // a 小麦 member: 会员针织衫九折, 233.10
        // The member's 10% off gives 233.10, which the carry-way rounds to 233; the wait needs
        // both the second request and the rounded price.
        await("the member's price", () -> engine.getPricedRequests().size() == 2 && price(cash, 0) == 233);
        assertEquals("¥233.00", cash.tvAll.getText().toString());
        // Discount 259 − 233 = 26.00.
        assertEquals("¥26.00", cash.tvDiscount.getText().toString());
        // the line's label: 233 of 259 is 九折, not 0.90折
        CashFragmentTest.line(cash, 0);
        // The label is the price ratio times ten with two decimals: 233 / 259 = 0.8996, which
        // prints as 9.00.
        assertEquals("9.00折", ((TextView) cash.rcvProduct.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_discount)).getText().toString());

        // The detail lists the promotion's 25.90 (259 − 233.10) and the 0.10 lost to rounding as a
        // separate row; together they make the 26.00 shown.
        cash.rloutDiscountDetail.performClick();
        LinearLayout rows = cash.lloutDiscountDetailItem;
        assertEquals(2, rows.getChildCount());
        assertEquals("1.会员针织衫九折", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-25.90", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_dis)).getText().toString());
        assertEquals("2.其他优惠", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-0.10", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_dis)).getText().toString());
    }

    @Test
    public void aLineTheEngineSplitsIsAddedByItsOriginalLine() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        enter(cash, "P1001001S");
        await("the line", () -> engine.getPricedRequests().size() == 1);
        // Set locally so the line matches the three units the engine response splits.
        cash.cashierProductBeanList.get(0).setQty(3);
        PosEngineResponse split = new Gson().fromJson("{\"products\":[{\"lineno\":1,\"ori_lineno\":1,\"qtty\":2,\"amt_receivable\":150.004},"
                + "{\"lineno\":2,\"ori_lineno\":1,\"qtty\":1,\"amt_receivable\":99.5}]}", PosEngineResponse.class);
        cash.refreshProductAfterPosEngine(split);
        assertEquals(2, cash.cashierProductBeanList.size());
        assertEquals(2, cash.cashierProductBeanList.get(0).getQty());
        // The receivable 150.004 becomes a line price of exactly 150; the second line keeps the
        // same SKU at 99.5.
        assertEquals(150, price(cash, 0), 0);
        assertEquals("P1001001S", cash.cashierProductBeanList.get(1).getSku().getECODE());
        assertEquals(1, cash.cashierProductBeanList.get(1).getQty());
        assertEquals(99.5, price(cash, 1), 0);
        // Total 2 × 150 + 99.5 = 399.50; against 3 × 199 = 597 at list that leaves 197.50 of
        // discount.
        assertEquals("¥399.50", cash.tvAll.getText().toString());
        assertEquals("¥197.50", cash.tvDiscount.getText().toString());
    }

    @Test
    public void theCashTabAsksForASalespersonWhenOneIsRequired() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        // Set after the tab is open, so the check only runs when the tab is entered again.
        SPUtils.getInstance().put("pos.requiredSalerSelect", true);
        // Switching to home and back to cash re-enters the tab and raises the select-salesperson
        // prompt.
        cash.getActivity().findViewById(R.id.rb_home).performClick();
        cash.getActivity().findViewById(R.id.rb_cash).performClick();
        await("the prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null);
        assertEquals(cash.getString(R.string.p_select_saler),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content)).getText().toString());
        // Confirming the prompt opens the guide picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(SelectGuideActivity.class.getName(),
                shadowOf(cash.getActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
