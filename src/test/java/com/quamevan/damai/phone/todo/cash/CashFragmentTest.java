/*
 * Drives the cash tab through Robolectric against two local HTTP stubs: a retail back end and a
 * promotion engine served from an HttpServer. Both are started before each test and stopped after
 * it. Each test gets the tab from cashTab with both URLs and feeds it codes through the input
 * field. It then waits with await until the engine has received a counted number of pricing
 * requests, and that count is how every step knows the cart was priced again. Screens the tab
 * opens for a result are built by started and answered by finished, and CashRulesTest reuses
 * enter, price and line.
 */
package com.quamevan.damai.phone.todo.cash;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.service.DaoService;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.pay.PayActivity;
import com.quamevan.damai.phone.todo.pay.PayFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.List;

import stubs.backend.RetailBackend;
import stubs.engine.PromotionEngine;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.cashTab;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static com.quamevan.damai.phone.AppTestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cash tab from the launcher, logged in, against the stubs/ back end and a promotion engine.
 */
@RunWith(RobolectricTestRunner.class)
public class CashFragmentTest {
    private RetailBackend backend;
    /**
     * The engine stub is handed this server rather than making its own, so the test owns the
     * server's start and stop.
     */
    private HttpServer engineHttp;
    private PromotionEngine engine;

    @Before
    public void startServers() throws Exception {
        backend = new RetailBackend(0);
        // Port 0 binds a free ephemeral port on loopback and backlog 0 takes the system default,
        // so the URL is only known after binding and is read through engine.getUrl().
        engineHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        engineHttp.start();
        engine = new PromotionEngine(engineHttp);
    }

    @After
    public void stopServers() {
        // Teardown runs in reverse order of setup: the engine first, then the server it was given,
        // then the back end.
        engine.stop();
        engineHttp.stop(0);
        backend.stop();
    }

    /** Types a code into the input field and taps it (the field takes one tap a second). */
    static void enter(CashFragment cash, String code) throws InterruptedException {
        // Waits past the field's one-tap-a-second guard, so a tap right after the previous one is
        // not dropped; every call costs 1.1 s.
        Thread.sleep(1100);
        cash.etInput.setText(code);
        cash.etInput.performClick();
    }

    static double price(CashFragment cash, int line) {
        // The SKU's current price on a cart line; callers compare it with == inside await, so it
        // must equal the expected value exactly, e.g. 199 after the engine's special price.
        return cash.cashierProductBeanList.get(line).getSku().getCurrentPrice();
    }

    static void clickItem(RecyclerView list, int position) {
        // The window is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that were never laid out, and the chained itemView call would then throw.
        layOut(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The row of a cart line (inside the swipe menu's frame). */
    static android.view.View line(CashFragment cash, int position) {
        layOut(cash.rcvProduct.getRootView());
        // The click listener sits on the row inside the swipe menu's frame, so the parent of the
        // product image is returned rather than itemView.
        return (android.view.View) cash.rcvProduct.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_product).getParent();
    }

    @Test
    public void aSaleByCodesPricedByTheEngineGoesToPay() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        cash.btnPay.performClick();
        // Pay on an empty cart is refused with the select-product toast before any code is
        // entered.
        await("the empty cart refused", () -> cash.getString(R.string.select_product).equals(latestToast()));

        // a SKU code: one line, 299 lowered to 199 by the engine's special price
        enter(cash, "p1002003m");
        // The wait needs both the first engine request and the lowered price; the code was typed
        // in lower case and is stored upper case, as the next line checks.
        await("the priced line", () -> engine.getPricedRequests().size() == 1 && price(cash, 0) == 199);
        assertEquals("P1002003M", cash.cashierProductBeanList.get(0).getSku().getECODE());
        assertEquals(299, cash.cashierProductBeanList.get(0).getSku().getPriceList(), 0);
        assertEquals("http://img.example:20070/pro/P1002-1.jpg", cash.cashierProductBeanList.get(0).getSku().getIMAGRURL());
        // The total and discount drop ".00" so the check holds however the cents are printed: list
        // 299 less special price 199 leaves 100 of discount.
        assertEquals("¥199", cash.tvAll.getText().toString().replace(".00", ""));
        assertEquals("¥100", cash.tvDiscount.getText().toString().replace(".00", ""));

        // a product code: the spec picker, white M
        enter(cash, "P1001");
        // A product code without a SKU opens the spec picker dialog, recognised by its first spec
        // list.
        await("the spec picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcv_spec1) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Position 1 in both spec lists picks the second colour and the second size, which yields
        // SKU P1001002M.
        clickItem(picker.findViewById(R.id.rcv_spec1), 1);
        clickItem(picker.findViewById(R.id.rcv_spec2), 1);
        picker.findViewById(R.id.tv_confirm).performClick();
        // The confirmed spec adds a second line and a second engine request.
        await("the second line", () -> engine.getPricedRequests().size() == 2 && cash.cashierProductBeanList.size() == 2);
        assertEquals("P1001002M", cash.cashierProductBeanList.get(1).getSku().getECODE());
        assertEquals(199, price(cash, 1), 0);

        // a tapped line shows the product's text
        line(cash, 0).performClick();
        await("the product text", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null);
        // Tapping the row (not the swipe menu) opens a tips dialog with the product's description.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content)).getText().toString().contains("98%棉"));

        // an unknown code is no product
        enter(cash, "X404");
        // The wait skips the earlier empty-cart toast so it catches the refusal of the unknown
        // code, and the cart keeps its two lines.
        await("the refusal", () -> latestToast() != null && !latestToast().equals(cash.getString(R.string.select_product)));
        assertEquals(2, cash.cashierProductBeanList.size());

        // a mobile finds a member, and the cart is priced again for the member
        enter(cash, "13800000001");
        // An 11-digit mobile number is looked up as a member; the member's name appears and the
        // third engine request prices the cart for them.
        await("the member", () -> "林小雨".equals(cash.tvVipName.getText().toString()) && engine.getPricedRequests().size() == 3);
        assertEquals("13800000001", cash.retail.getVP_C_VIP_MOBIL());

        // The pay button carries the same one-second guard as the input field.
        Thread.sleep(1100);
        cash.btnPay.performClick();
        // Pay starts PayActivity with the member, products, best discount and retail header as
        // JSON string extras.
        Intent pay = shadowOf(cash.getActivity()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra(PayFragment.VIPINFO).contains("林小雨"));
        assertTrue(pay.getStringExtra(PayFragment.PRODUCTINFO).contains("P1001002M"));
        assertTrue(pay.getStringExtra(PayFragment.OPTIMALDIS).contains("牛仔裤特价199"));
        // The receivable is the two lines at 199 each, 398.0.
        assertTrue(pay.getStringExtra(PayFragment.RETAILINFO).contains("\"SUM_AMT_RECEIVABLE\":\"398.0\""));
        // Going to pay also stores the order as a TemporaryRetail with BillStatus 0 whose products
        // JSON holds the first line's code.
        List<TemporaryRetail> saved = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class,
                gen.dao.TemporaryRetailDao.Properties.BillStatus.eq(0));
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getProductsJSONstr().contains("P1002003M"));
    }

    /** Starts the screen the fragment opened for a result and hands its result back to the fragment. */
    static android.app.Activity started(CashFragment cash, Class<? extends android.app.Activity> screen) {
        // Peeks rather than takes, so finished can still consume the same request and send its
        // result.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(cash.getActivity()).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        // setup runs the screen through create, start and resume with the fragment's own intent.
        return org.robolectric.Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    static void finished(CashFragment cash, android.app.Activity screen) {
        // The screen must already have called finish; the pending request is then consumed and the
        // screen's result code and data delivered to the tab's activity.
        assertTrue(screen.isFinishing());
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(cash.getActivity()).getNextStartedActivityForResult();
        shadowOf(cash.getActivity()).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void theCodeSearchReturnsTheTypedCodeOnly() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        // An empty code opens the code search screen for a result instead of looking anything up.
        enter(cash, "");
        android.app.Activity search = started(cash, com.quamevan.damai.phone.todo.scan.SearchCodeActivity.class);
        assertTrue(search.getIntent().getBooleanExtra("isCashFragemnt", false));
        // An empty search is refused with the enter-code toast and the screen stays open.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(search.getString(R.string.enter_code), latestToast());
        assertTrue(!search.isFinishing());
        ((TextView) search.findViewById(R.id.et_search)).setText(" p1002003l ");
        search.findViewById(R.id.btn_search).performClick();
        // The returned code is trimmed but keeps its case; the tab upper-cases it once it looks
        // the code up.
        assertEquals("p1002003l", shadowOf(search).getResultIntent().getStringExtra("RESULTDATA"));
        finished(cash, search);
        await("the line", () -> cash.cashierProductBeanList.size() == 1 && price(cash, 0) == 199);
        assertEquals("P1002003L", cash.cashierProductBeanList.get(0).getSku().getECODE());
    }

    @Test
    public void aSalespersonIsChosenForTheOrderAndForALine() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        enter(cash, "P1004001L");
        await("the line", () -> cash.cashierProductBeanList.size() == 1 && engine.getPricedRequests().size() == 1);
        cash.ivGuide.performClick();
        // The order guide is chosen on SelectGuideActivity, which lists the store's guides.
        android.app.Activity guides = started(cash, com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity.class);
        RecyclerView list = guides.findViewById(R.id.rcv_guide);
        assertEquals(2, list.getAdapter().getItemCount()); // the store's active guides
        // Choosing a guide for the order also sets it on the existing line and puts the guide's id
        // 202 into the retail header.
        clickItem(list, 1);
        finished(cash, guides);
        assertEquals("陈明", cash.tvGuide.getText().toString());
        assertEquals("202", cash.retail.getCP_C_SALER_ID());
        assertEquals("陈明", cash.cashierProductBeanList.get(0).getEmpsinfoBean().getENAME());

        // the line's guide: the chosen one is marked, another replaces it on that line only
        layOut(cash.rcvProduct.getRootView());
        // The line's own guide button opens the same picker.
        cash.rcvProduct.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_guide).performClick();
        guides = started(cash, com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity.class);
        assertEquals(0, guides.getIntent().getIntExtra("SELECTPOSITION", -1));
        list = guides.findViewById(R.id.rcv_guide);
        layOut(list.getRootView());
        // The row of the guide already on the line is drawn in the highlight colour.
        assertEquals(guides.getResources().getColor(R.color.color_FF7490D8),
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getCurrentTextColor());
        // Choosing another guide here changes only that line; the order's guide stays as it was.
        clickItem(list, 0);
        finished(cash, guides);
        assertEquals("王芳", cash.cashierProductBeanList.get(0).getEmpsinfoBean().getENAME());
        assertEquals("陈明", cash.tvGuide.getText().toString());

        // the marked guide tapped again: nobody for the order
        Thread.sleep(1100);
        cash.ivGuide.performClick();
        guides = started(cash, com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity.class);
        // Choosing the marked guide again clears the order's guide: the label reads not-selected
        // and the saler id becomes empty.
        clickItem(guides.findViewById(R.id.rcv_guide), 1);
        finished(cash, guides);
        assertEquals(cash.getString(R.string.not_selected), cash.tvGuide.getText().toString());
        assertEquals("", cash.retail.getCP_C_SALER_ID());
    }

    /** Taps a button of the cash tab (each takes one tap a second) and confirms its dialog. */
    static void confirm(CashFragment cash, android.view.View button) throws InterruptedException {
        Thread.sleep(1100);
        button.performClick();
        // The dialog's confirm button only gets its listener on the next main-looper turn, so the
        // looper is idled before the tap and again after it to run the confirmed action.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog's button listens from the next turn
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The bill date picker set to its earliest day: pos.updateSaleDate "-7,0" allows a week back. */
    static void pickEarliestBillDate(CashFragment cash) throws Exception {
        cash.ivBillDate.performClick();
        // The picker is a DialogFragment found by its tag, so the test waits until it is added.
        await("the date picker", () -> cash.getActivity().getSupportFragmentManager().findFragmentByTag("year_month_day") != null);
        Dialog picker = ((android.support.v4.app.DialogFragment) cash.getActivity().getSupportFragmentManager()
                .findFragmentByTag("year_month_day")).getDialog();
        // Each wheel is set to its minimum, giving the earliest day the picker allows, seven days
        // back under the -7 setting.
        for (int id : new int[]{R.id.np_date_year, R.id.np_date_month, R.id.np_date_day}) {
            android.widget.NumberPicker wheel = picker.findViewById(id);
            wheel.setValue(wheel.getMinValue());
        }
        picker.findViewById(R.id.tv_date_sure).performClick();
    }

    @Test
    public void aHeldOrderKeepsItsBillDateAndIsRestoredOrDeleted() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        enter(cash, "P1002003M");
        await("the line", () -> engine.getPricedRequests().size() == 1);
        pickEarliestBillDate(cash);
        // Expected bill date computed the same way, now minus 7 × 24 × 3600 × 1000 ms, in both the
        // stored yyyyMMdd form and the displayed month-day form.
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        String billDate = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(weekAgo));
        assertEquals(billDate, cash.retail.getBILL_DATE());
        assertEquals(new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date(weekAgo)), cash.tvBilldate.getText().toString());
        // Kept so the restored order can be matched to this held bill later.
        String heldBill = cash.retail.getBILL_NO();
        // Saving holds the order, empties the cart and shows the held-orders button.
        confirm(cash, cash.btnSave);
        assertTrue(cash.cashierProductBeanList.isEmpty());
        assertEquals(android.view.View.VISIBLE, cash.btnToTemporary.getVisibility());

        enter(cash, "P1001001S");
        await("the second order", () -> engine.getPricedRequests().size() == 2);
        confirm(cash, cash.btnSave);
        // A third cart is left open so the restore has something to replace.
        enter(cash, "P1004001L"); // the cart the restore replaces
        await("the third order", () -> engine.getPricedRequests().size() == 3);

        cash.btnToTemporary.performClick();
        android.app.Activity held = started(cash, TemporaryRetailActivity.class);
        // The held list totals both held orders: 199 + 199 = 398.00 over 2 pieces.
        assertEquals("¥398.00", ((TextView) held.findViewById(R.id.tv_all)).getText().toString());
        assertEquals("2件", ((TextView) held.findViewById(R.id.tv_all_qty)).getText().toString());
        RecyclerView list = held.findViewById(R.id.rcv_retail);
        // The list order is not fixed, so other picks whichever row is not the first held bill.
        int other = ((TemporaryRetailActivity) held).temporaryRetailList.get(0).getBillNo().equals(heldBill) ? 1 : 0;
        clickItem(list, other);
        // Deleting the selected held order drops the totals to one order of 199.00 and 1 piece.
        held.findViewById(R.id.btn_delete).performClick();
        assertEquals("¥199.00", ((TextView) held.findViewById(R.id.tv_all)).getText().toString());
        assertEquals("1件", ((TextView) held.findViewById(R.id.tv_all_qty)).getText().toString());
        clickItem(list, 0);
        held.findViewById(R.id.btn_handle).performClick();
        // Restoring sends the remaining held order back to the tab.
        finished(cash, held);

        // The restored cart is priced again, the fourth engine request, and keeps its bill number
        // and the week-old bill date.
        await("the restored order", () -> engine.getPricedRequests().size() == 4);
        assertEquals(1, cash.cashierProductBeanList.size());
        assertEquals("P1002003M", cash.cashierProductBeanList.get(0).getSku().getECODE());
        assertEquals(heldBill, cash.retail.getBILL_NO());
        assertEquals(billDate, cash.retail.getBILL_DATE());
        assertEquals(new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date(weekAgo)), cash.tvBilldate.getText().toString());
        // No held bill is left with BillStatus -1 after the delete and the restore.
        assertTrue(DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, gen.dao.TemporaryRetailDao.Properties.BillStatus.eq(-1)).isEmpty());
    }

    static android.view.View tab(android.support.v4.app.FragmentActivity screen, Class<?> page) {
        // Finds the fragment of the given class among the activity's fragments and returns its
        // view; fails with the class name when there is none.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(page.getName());
    }

    @Test
    public void aLinePriceAndTheOrderAmountAreChanged() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        // The same SKU entered three times stays one line with quantity 3; each entry waits for
        // its own engine request so they don't overlap.
        for (int i = 1; i <= 3; i++) {
            enter(cash, "P1001001S");
            final int n = i;
            await("the line", () -> engine.getPricedRequests().size() == n);
        }
        assertEquals(3, cash.cashierProductBeanList.get(0).getQty());

        // the line's price
        cash.ivEditPrice.performClick();
        // The price editor is started without a result, so it is built straight from the started
        // intent.
        android.support.v4.app.FragmentActivity edit = org.robolectric.Robolectric.buildActivity(
                com.quamevan.damai.phone.todo.cash.editprice.EditePriceActivity.class, shadowOf(cash.getActivity()).getNextStartedActivity()).setup().get();
        android.view.View single = tab(edit, com.quamevan.damai.phone.todo.cash.editprice.EditPriceSingleLineFragment.class);
        // Confirming with no line chosen is refused with the select-product toast.
        single.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先选择商品", latestToast());
        RecyclerView lines = single.findViewById(R.id.rcv_product);
        layOut(lines.getRootView());
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlout_product_info).performClick();
        ((TextView) single.findViewById(R.id.et_price)).setText("150");
        single.findViewById(R.id.btn_confirm).performClick();
        assertTrue(edit.isFinishing());
        await("the new price", () -> engine.getPricedRequests().size() == 4);
        assertEquals(150, price(cash, 0), 0);
        assertEquals("¥450", cash.tvAll.getText().toString().replace(".00", ""));

        // the order amount: 3 × 33.33 and a cent more on one unit, kept apart when priced again
        Thread.sleep(1100);
        cash.ivEditPrice.performClick();
        edit = org.robolectric.Robolectric.buildActivity(com.quamevan.damai.phone.todo.cash.editprice.EditePriceActivity.class,
                shadowOf(cash.getActivity()).getNextStartedActivity()).setup().get();
        android.view.View whole = tab(edit, com.quamevan.damai.phone.todo.cash.editprice.EditPriceWholeOrderFragment.class);
        ((TextView) whole.findViewById(R.id.et_amount)).setText("100");
        whole.findViewById(R.id.btn_confirm).performClick();
        await("the amount", () -> engine.getPricedRequests().size() == 5);
        assertEquals(2, cash.cashierProductBeanList.size());
        assertEquals(2, cash.cashierProductBeanList.get(0).getQty());
        assertEquals(33.33, price(cash, 0), 0);
        assertEquals(33.34, price(cash, 1), 0);
        assertEquals("¥100.00", cash.tvAll.getText().toString());
    }

    static void toHome(CashFragment cash, int line) {
        // Lays out the list and taps the to-home icon of the given cart line.
        layOut(cash.rcvProduct.getRootView());
        cash.rcvProduct.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.iv_to_home).performClick();
    }

    @Test
    public void aLineInStockGoesToTheMembersDefaultAddress() throws Exception {
        CashFragment cash = cashTab(backend.getUrl(), engine.getUrl());
        enter(cash, "P1001002M");
        await("the first line", () -> engine.getPricedRequests().size() == 1);
        enter(cash, "P1002003M");
        await("two lines", () -> cash.cashierProductBeanList.size() == 2 && engine.getPricedRequests().size() == 2);
        toHome(cash, 0); // none left in the store
        await("no stock", () -> cash.getString(R.string.stock_not_enough).equals(latestToast()));
        assertTrue(!cash.cashierProductBeanList.get(0).isToHome());

        toHome(cash, 1);
        await("to home", () -> cash.cashierProductBeanList.get(1).isToHome());
        assertEquals(android.view.View.VISIBLE, cash.rllAddAddress.getVisibility());
        Thread.sleep(1100);
        // With a line to deliver and no address, pay is refused and nothing is started.
        cash.btnPay.performClick();
        assertEquals(cash.getString(R.string.input_address), latestToast());
        assertNull(shadowOf(cash.getActivity()).getNextStartedActivity());
        // A second tap clears the flag and hides the address row again.
        toHome(cash, 1);
        assertEquals(android.view.View.GONE, cash.rllAddAddress.getVisibility());

        enter(cash, "13800000001");
        await("the member", () -> cash.vipInfo != null && engine.getPricedRequests().size() == 3);
        // Once a member is known, flagging the line fills in the member's default address, which
        // then travels in the retail JSON to pay.
        toHome(cash, 1);
        await("the default address", () -> cash.tvAddress.getText().toString().contains("南京东路200号3楼"));
        Thread.sleep(1100);
        cash.btnPay.performClick();
        Intent pay = shadowOf(cash.getActivity()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra(PayFragment.RETAILINFO).contains("\"VIP_ADDRESS\":\"南京东路200号3楼\""));
    }
}
