/*
 * Drives the payment screen end to end under Robolectric against local servers. A RetailBackend, a
 * CloudPrinter and one HttpServer shared by PayGateway and PromotionEngine are started before each
 * test and stopped after it. A cart reaches PayActivity in one of two ways. payFromCashTab types
 * codes into the cash tab, which prices each code through the engine. openPay builds the Retail
 * and TemporaryRetail itself and starts PayActivity with the four JSON extras. The helpers then
 * pick a payment way, enter amounts, answer scanners and apply coupons or points, and closedWith
 * waits for the sale to close, after which the uploaded bill, the backend tables and the local
 * TemporaryRetail are checked.
 */
package com.quamevan.damai.phone.todo.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.utils.DocumentNumberUtil;
import com.pelmemex.commonbase.utils.SharedPreferencesUtil;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.login.LoginActivity;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import gen.dao.TemporaryRetailDao;
import stubs.backend.RetailBackend;
import stubs.engine.PromotionEngine;
import stubs.pay.PayGateway;
import stubs.printer.CloudPrinter;

import static com.quamevan.damai.phone.AppTestSupport.activatedDevice;
import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment from the cashier's cart, logged in on an activated device, against the stubs/ back end,
 * the payment gateway stand-in on the fixed pay.example:20070 and the cloud printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
    /**
     * Holds bills, members, vouchers, points and SMS codes; tests read its tables through query()
     * and getRetail().
     */
    RetailBackend backend;
    /**
     * Bound to a fixed loopback port rather than port 0, so the port must be free when each test
     * starts; stopServers releases it with hosts.stop(0).
     */
    HttpServer hosts;
    PayGateway gateway;
    CloudPrinter printer;
    PromotionEngine engine;
    /**
     * Set only by payFromCashTab, to the activity hosting the cash tab; the recovery test switches
     * tabs on it.
     */
    Activity main;
    /**
     * Set only by payFromCashTab. It stays null for tests that use openPay, so only cash-tab tests
     * may reuse its intent or destroy it.
     */
    org.robolectric.android.controller.ActivityController<PayActivity> payScreen;

    @Before
    public void startServers() throws Exception {
        // Uses a free port, like the printer.
        backend = new RetailBackend(0);
        hosts = HttpServer.create(new InetSocketAddress("127.0.0.1", 20070), 0);
        // The gateway and the engine register their handlers on the shared server, so both must be
        // built before hosts.start() below.
        gateway = new PayGateway(hosts);
        engine = new PromotionEngine(hosts);
        hosts.start();
        printer = new CloudPrinter(0);
    }

    /** Logged in from the launcher as LoginFlowTest does. */
    static void logIn(String backendUrl) throws Exception {
        activatedDevice("CPU-0001-NJ", backendUrl);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView store = login.findViewById(R.id.tv_store);
        await("the device check", () -> store.getText().length() > 0);
        ((EditText) login.findViewById(R.id.login_et_account)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        await("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null
                && !SPUtils.getInstance().getString("pay_url").isEmpty()
                && !SharedPreferencesUtil.getListData("PAYMENT", MasterResponse.PAYMENTBean.class).isEmpty()
                && SPUtils.getInstance().contains("pos.needVerifyCode"));
        // Consumes the main screen's intent so that later peeks at started activities see only
        // what the payment flow starts.
        shadowOf(login).getNextStartedActivity();
    }

    /** The cash tab: the codes typed in (products, then a member's mobile), each pricing the cart, then Pay. */
    PayFragment payFromCashTab(String... codes) throws Exception {
        // Waits for the gateway URL and the verification flag because the payment screen reads
        // both when it opens.
        android.support.v4.app.Fragment cash = com.quamevan.damai.phone.AppTestSupport.cashTab(backend.getUrl(), engine.getUrl());
        await("the gateway's address and the parameters", () -> !SPUtils.getInstance().getString("pay_url").isEmpty()
                && SPUtils.getInstance().contains("pos.needVerifyCode"));
        main = cash.getActivity();
        EditText input = cash.getView().findViewById(R.id.et_input);
        // Each code is followed by a wait for the engine's request count to reach i + 1. With two
        // codes it waits for 1 and then for 2, so every line is priced before the next code is
        // typed.
        for (int i = 0; i < codes.length; i++) {
            Thread.sleep(1100); // the field takes one tap a second
            input.setText(codes[i]);
            input.performClick();
            // A fresh local is needed because the lambda cannot capture the changing loop
            // variable.
            int priced = i + 1;
            await("the line priced", () -> engine.getPricedRequests().size() == priced);
        }
        // Drains whatever the cash tab started while codes were typed, so the next intent read is
        // the one Pay starts.
        while (shadowOf(cash.getActivity()).getNextStartedActivity() != null) {
        }
        Thread.sleep(1100);
        cash.getView().findViewById(R.id.btn_pay).performClick();
        Intent intent = shadowOf(cash.getActivity()).getNextStartedActivity();
        // Fails here if Pay started anything other than PayActivity.
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // Keeps the controller in payScreen so that tests can rebuild from its intent or drive its
        // lifecycle.
        payScreen = Robolectric.buildActivity(PayActivity.class, intent).setup();
        return (PayFragment) payScreen.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /**
     * Stops the servers in roughly the reverse of their start order, ending with the backend.
     */
    @After
    public void stopServers() {
        printer.stop();
        engine.stop();
        gateway.stop();
        hosts.stop(0);
        backend.stop();
    }

    // ------------------------------------------------------------------ the cart and the screen

    static SelectProductResponse.Sku sku(String code, long skuId, int proId, String proCode, double price) {
        SelectProductResponse.Sku sku = new SelectProductResponse().new Sku();
        sku.setECODE(code);
        sku.setID(String.valueOf(skuId));
        sku.setProductId(proId);
        sku.setProductCode(proCode);
        sku.setProductName(proCode);
        sku.setPriceList(price);
        sku.setRetailPrice(price);
        sku.setCurrentPrice(price);
        return sku;
    }

    /** A T-shirt P1001001M at 199.00 and jeans P1002003M at 299.00. */
    static List<CashierProductBean> tShirtAndJeans() {
        List<CashierProductBean> cart = tShirt(1);
        cart.add(new CashierProductBean(null, sku("P1002003M", 10021, 1002, "P1002", 299.00), 1));
        return cart;
    }

    /**
     * Lists the pay types in the fragment's own order; tests compare it whole or use indexOf to
     * find a row position.
     */
    static List<String> types(PayFragment pay) {
        List<String> types = new ArrayList<>();
        for (MasterResponse.PAYMENTBean way : pay.payMentList) {
            types.add(way.getPAYTYPE());
        }
        return types;
    }

    /** One T-shirt P1001001M at 199.00. */
    static List<CashierProductBean> tShirt(int qty) {
        List<CashierProductBean> cart = new ArrayList<>();
        cart.add(new CashierProductBean(null, sku("P1001001M", 10012, 1001, "P1001", 199.00), qty));
        return cart;
    }

    /**
     * Pay with a cart set out exactly (list prices, no engine) or one the cash tab can't make (a
     * line at 0.00), for the member (mobile or card number) as the member search answers it: the order as
     * CashFragment makes it (createNewOrder, refreshRetailAmtPrice), stored, PayActivity with its four JSON
     * extras, then the order kept with status 0 (saveRetail).
     */
    PayFragment openPay(List<CashierProductBean> cart, String memberCode) throws Exception {
        // Logs in first, since both the member search and the store and user fields below read
        // what login stored.
        logIn(backend.getUrl());
        SelectMemberResponse vip = memberCode == null ? null : member(memberCode);
        Retail retail = new Retail();
        // The serial number is the document number's last four characters.
        String number = DocumentNumberUtil.getDocumentNumber(RuntimeEnvironment.getApplication());
        retail.setBILL_NO(number);
        retail.setCONSUME_SCORE("");
        retail.setPAY_CHANGE(0d);
        retail.setSERIAL_NUMBER(number.substring(number.length() - 4));
        retail.setBILL_DATE(DateTimeHelper.format(new Date(), "yyyyMMdd"));
        retail.setCREATIONDATE(DateTimeHelper.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        CpuResponse cpu = new Gson().fromJson(SPUtils.getInstance().getString("CHECKCPU"), CpuResponse.class);
        retail.setCP_C_STORE_ECODE(cpu.getCP_C_STORE_ECODE());
        retail.setCP_C_STORE_ENAME(cpu.getCP_C_STORE_ENAME());
        retail.setCP_C_STORE_ID(String.valueOf(cpu.getCP_C_STORE_ID()));
        retail.setPOS_NO(cpu.getPOS_CODE());
        LoginResponse user = new Gson().fromJson(SPUtils.getInstance().getString("LOGINRESPONSE"), LoginResponse.class);
        retail.setOWNERENAME(user.getENAME());
        retail.setOWNERID(String.valueOf(user.getID()));
        retail.setOWNERNAME(user.getNAME());
        // Sums the quantity and the list and current amounts per line as qty × price. For
        // tShirtAndJeans this gives 2, 498.00 and 498.00. BigDecimal.valueOf(double) goes through
        // the double's string form, so 199.0 adds as 199.0 and not as a long binary expansion.
        int qty = 0;
        BigDecimal list = BigDecimal.ZERO, current = BigDecimal.ZERO;
        for (CashierProductBean line : cart) {
            qty += line.getQty();
            list = list.add(BigDecimal.valueOf(line.getSku().getPriceList()).multiply(BigDecimal.valueOf(line.getQty())));
            current = current.add(BigDecimal.valueOf(line.getSku().getCurrentPrice()).multiply(BigDecimal.valueOf(line.getQty())));
        }
        retail.setSUM_QTY_BILL(qty);
        // The amounts are stored as strings of a double, so 498.00 becomes "498.0". Receivable and
        // retail both take the current total.
        retail.setSUM_AMT_LIST(String.valueOf(list.doubleValue()));
        retail.setSUM_AMT_RECEIVABLE(String.valueOf(current.doubleValue()));
        retail.setSUM_AMT_RETAIL(String.valueOf(current.doubleValue()));
        if (vip != null) {
            // The member's code comes from the first account in the answer; the mobile comes from
            // the member record.
            retail.setVP_C_VIP_ECODE(vip.getVP_C_VIP_ACC().get(0).getECODE());
            retail.setVP_C_VIP_MOBIL(vip.getVP_C_VIP().getMOBIL());
        }
        // The Retail row is stored before the screen opens, as the cash tab would do.
        CommonDao.insertOrReplaceDaoBean(retail);
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        // With no member the extra is an empty string and not absent. The optimal-discount extra
        // is likewise always empty here.
        intent.putExtra(PayFragment.VIPINFO, vip == null ? "" : gson.toJson(vip));
        intent.putExtra(PayFragment.PRODUCTINFO, gson.toJson(cart));
        intent.putExtra(PayFragment.OPTIMALDIS, "");
        intent.putExtra(PayFragment.RETAILINFO, gson.toJson(retail));
        // The TemporaryRetail is kept with status 0. The tests later expect 1 while an online line
        // waits, 2 after a refused upload and 3 once uploaded.
        TemporaryRetail kept = new TemporaryRetail();
        kept.setRetailJSONstr(gson.toJson(retail));
        kept.setBillNo(retail.getBILL_NO());
        if (vip != null) {
            kept.setVipJSONstr(gson.toJson(vip));
        }
        kept.setProductsJSONstr(gson.toJson(cart));
        kept.setBillStatus(0);
        CommonDao.insertOrReplaceDaoBean(kept);
        // setup() runs the activity through create, start and resume, so the fragment is attached
        // and can be looked up at once.
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        return (PayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Picks the way of that type in the list and taps Pay: its amount dialog. */
    static Dialog tapPay(PayFragment pay, String payType) throws Exception {
        // If several rows have the same type, the last match wins. payType must be in the list,
        // because position stays -1 otherwise.
        int position = -1;
        for (int i = 0; i < pay.payMentList.size(); i++) {
            if (payType.equals(pay.payMentList.get(i).getPAYTYPE())) {
                position = i;
            }
        }
        RecyclerView list = pay.rcvPayment;
        // Measuring and laying out the list gives it a size, so it creates view holders and the
        // row can be found and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Clicks the row only when another way is selected, so an already chosen way is not tapped
        // again.
        if (pay.payMentAdapter.getSelectPosition() != position) {
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rll_pay).performClick();
        }
        // Remembers the current latest dialog so the wait below can tell the new amount dialog
        // from any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        Thread.sleep(1100); // Pay takes one tap a second
        pay.btnPay.performClick();
        await("the amount dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.et_money) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Types the amount and confirms without closing the dialog, so the bank test can enter a
     * second amount into the same dialog after a refusal.
     */
    static void enter(Dialog dialog, String money) {
        ((EditText) dialog.findViewById(R.id.et_money)).setText(money);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * get(0) throws if no row has that bill number.
     */
    static TemporaryRetail kept(String billNo) throws Exception {
        return DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, TemporaryRetailDao.Properties.BillNo.eq(billNo)).get(0);
    }

    /** The screen that opened after the sale closed. */
    static Intent closedWith(PayFragment pay) throws Exception {
        await("the sale closed", () -> shadowOf(pay.getActivity()).peekNextStartedActivity() != null);
        return shadowOf(pay.getActivity()).getNextStartedActivity();
    }

    /** Lets the 2 s polls run until the condition holds. */
    static void poll(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 40 && !condition.call(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
            Thread.sleep(150);
        }
        await(what, condition);
    }

    /** The scanner the amount dialog opened, answering the buyer's code. */
    static void scan(PayFragment pay, String code) throws Exception {
        // The amount dialog starts the scanner for a result.
        await("the scanner", () -> shadowOf(pay.getActivity()).peekNextStartedActivityForResult() != null);
        Intent scanner = shadowOf(pay.getActivity()).getNextStartedActivityForResult().intent;
        // The same start is also queued as a plain started activity; consuming it keeps closedWith
        // and later peeks from taking the scanner for the next screen.
        shadowOf(pay.getActivity()).getNextStartedActivity();
        // Asserts that the camera scanner opened and not the PDA one; the PDA test checks the
        // other case itself.
        assertEquals(com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(pay.getActivity()).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", code));
    }

    /**
     * Returns the pay lines stored locally for this sale, keyed by the retail's ID. These include
     * an online line still pending, with STATE 0, which retailPayItemList does not yet hold.
     */
    static List<com.pelmemex.commonbase.bean.db.RetailPayItem> storedLines(PayFragment pay) throws Exception {
        return CommonDao.selectDaoBeanWhereCondition(com.pelmemex.commonbase.bean.db.RetailPayItem.class,
                gen.dao.RetailPayItemDao.Properties.DL_B_RETAIL_ID.eq(pay.retail.getID()));
    }

    /**
     * The width is measured exactly at 480 and the layout is 2000 tall, so rows far down the list
     * are bound and findViewHolderForAdapterPosition does not return null.
     */
    static void tapRow(RecyclerView list, int position, int viewId) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /** A member as the member search answers the logged-in store (by mobile or card number). */
    static SelectMemberResponse member(String code) {
        LoginResponse user = com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils.getLoginInfo();
        return com.quamevan.damai.phone.AppTestSupport.daMaiHttpService().selectFromelastic(new com.pelmemex.commonbase.bean.http.SelectMemberRequest(
                code, user.getNAME(), String.valueOf(user.getCP_C_STORE_ID()), com.pelmemex.commonbase.utils.DaMaiLoginInfoUtils.getIntBrandIds()))
                .blockingFirst().getData();
    }

    /** Taps the points icon and takes the offer in that row of the dialog. */
    static void takePoints(PayFragment pay, int row) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        Thread.sleep(1100);
        pay.ivIntegral.performClick();
        await("the points offers", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.rcv_integral) != null);
        Dialog offers = ShadowDialog.getLatestDialog();
        tapRow(offers.findViewById(R.id.rcv_integral), row, R.id.colayout);
        offers.findViewById(R.id.tv_confirm).performClick();
    }

    /** The coupon screen the coupon icon opens, a coupon number typed in, its answer handed back. */
    static void useCoupon(PayFragment pay, String couponNo, int listed) throws Exception {
        Thread.sleep(1100);
        pay.ivCoupon.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(pay.getActivity()).getNextStartedActivityForResult();
        shadowOf(pay.getActivity()).getNextStartedActivity();
        com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity coupons = Robolectric.buildActivity(
                com.quamevan.damai.phone.todo.selectcoupon.SelectCouponActivity.class, opened.intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rcv_coupon);
        await("the member's coupons", () -> list.getAdapter().getItemCount() == listed);
        ((EditText) coupons.findViewById(R.id.et_coupon_num)).setText(couponNo);
        coupons.findViewById(R.id.tv_use).performClick();
        await("the coupon taken", coupons::isFinishing);
        shadowOf(pay.getActivity()).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }

    /**
     * The tests expect O while a coupon is held by an open sale, U once it is written off and N
     * once it is freed.
     */
    String voucherStatus(String couponNo) {
        return backend.query("SELECT STATUS FROM VP_VOUCHER WHERE ECODE = ?", couponNo).get(0).getString("STATUS");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void cashWithChangeClosesTheSaleAndUploadsIt() throws Exception {
        // One T-shirt priced by the engine leaves 199.00 due; 200 tendered gives 1.00 in change.
        PayFragment pay = payFromCashTab("P1001001M");
        assertEquals("199.00", pay.tvMoney.getText().toString());
        enter(tapPay(pay, "CASH"), "200");

        Intent success = closedWith(pay);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        String billNo = pay.retail.getBILL_NO();
        JSONObject bill = backend.getRetail(billNo);
        assertNotNull(bill);
        // 200 − 199.00 = 1.00. The cash line is stored as the 199.00 due, while SUM_PAYMENT keeps
        // the 200 tendered, as "200.0".
        assertEquals(0, new BigDecimal("1.00").compareTo(bill.getBigDecimal("PAY_CHANGE")));
        assertEquals(0, new BigDecimal("199.00").compareTo(bill.getBigDecimal("SUM_AMT_ACTUAL")));
        assertEquals("200.0", JSONObject.parseObject(bill.getString("RETAIL_JSON")).getString("SUM_PAYMENT"));
        List<JSONObject> pays = (List<JSONObject>) bill.get("pays");
        assertEquals(1, pays.size());
        assertEquals("CASH", pays.get(0).getString("PAY_TYPE"));
        assertEquals(0, new BigDecimal("199.00").compareTo(pays.get(0).getBigDecimal("PAY_AMT")));
        // Status 3 is the kept order once the upload succeeded.
        assertEquals(Integer.valueOf(3), kept(billNo).getBillStatus());

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        // The order line is the order1 string followed directly by the bill number.
        assertEquals(done.getString(R.string.order1) + billNo, ((TextView) done.findViewById(R.id.tv_order)).getText().toString());
        assertEquals(199.0, Double.parseDouble(((TextView) done.findViewById(R.id.pay_success_money)).getText().toString()), 0);
    }

    @Test
    public void bankCardTakesNoMoreThanIsDueAndStoresEachLine() throws Exception {
        // Two T-shirts leave 398.00 due.
        PayFragment pay = payFromCashTab("P1001001M", "P1001001M");
        Dialog dialog = tapPay(pay, "BANK");
        // 400 is more than the 398.00 due, so a card amount is refused with a toast.
        enter(dialog, "400");
        await("the refusal", () -> pay.getString(R.string.money_more_than_wait_pay).equals(latestToast()));
        Thread.sleep(2100); // the dialog takes one tap in two seconds
        // 398.00 − 98 = 300.00 still due, with one line stored.
        enter(dialog, "98");
        await("the line", () -> "300.00".equals(pay.tvMoney.getText().toString()));
        assertEquals(1, pay.retailPayItemList.size());
        enter(tapPay(pay, "BANK"), "300");

        closedWith(pay);
        List<JSONObject> pays = (List<JSONObject>) backend.getRetail(pay.retail.getBILL_NO()).get("pays");
        assertEquals(2, pays.size());
        assertEquals("BANK", pays.get(1).getString("PAY_TYPE"));
        // The two bank lines, 98 and 300, add up to the 398.00 due.
        assertEquals(0, new BigDecimal("398.00").compareTo(pays.get(0).getBigDecimal("PAY_AMT").add(pays.get(1).getBigDecimal("PAY_AMT"))));
    }

    @Test
    public void aRefusedUploadKeepsTheSaleForLaterAndPrintsNothing() throws Exception {
        PayFragment pay = payFromCashTab("P1001001M");
        String billNo = pay.retail.getBILL_NO();
        // numbers are date, time and a per-device count: a till of another store has uploaded the same one meanwhile
        backend.query("SELECT ID FROM FINAL TABLE (INSERT INTO M_RETAIL (BILL_NO, CP_C_STORE_ID) VALUES (?, 102))", billNo);
        enter(tapPay(pay, "CASH"), "199");

        Intent success = closedWith(pay);
        TemporaryRetail kept = kept(billNo);
        // After the refusal the kept sale has status 2, one upload attempt and the backend's
        // message, and no bill exists for the logged-in store.
        assertEquals(Integer.valueOf(2), kept.getBillStatus());
        assertEquals(1, kept.getUploadNum());
        assertTrue(kept.getErrorMeaasge(), kept.getErrorMeaasge().contains(billNo + " 已被其他门店使用"));
        assertTrue(backend.query("SELECT ID FROM M_RETAIL WHERE BILL_NO = ? AND CP_C_STORE_ID = 101", billNo).isEmpty());

        // Category A with a printer URL set would print through the cloud printer, but a sale that
        // was not uploaded only raises a toast and sends no job.
        SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "A");
        SPUtils.getInstance().put("POS_PRINTER_URL", "http://127.0.0.1:" + printer.getPort() + "/");
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        done.findViewById(R.id.tv_print_small_ticket).performClick();
        await("the refusal", () -> "零售单上传失败".equals(latestToast()));
        assertTrue(printer.getJobs().isEmpty());
    }

    @Test
    public void cashThenWechatWaitsForTheBuyerAndClosesOncePaid() throws Exception {
        // Paying 100 in cash leaves 99.00 for WeChat.
        PayFragment pay = payFromCashTab("P1001001M");
        enter(tapPay(pay, "CASH"), "100");
        await("the cash line", () -> "99.00".equals(pay.tvMoney.getText().toString()));
        enter(tapPay(pay, "WECHAT"), "99");
        scan(pay, "134567890123456789");

        // One order exists at the gateway for 99.00, held as 9900 in cents, on channel WA and with
        // the scanned code.
        await("the order at the gateway", () -> gateway.getOrders().size() == 1);
        PayGateway.Order order = gateway.getOrders().values().iterator().next();
        assertEquals(9900, order.totalAmount);
        assertEquals("WA", order.payChannel);
        assertEquals("134567890123456789", order.authCode);
        TemporaryRetail kept = kept(pay.retail.getBILL_NO());
        // While the buyer has not paid, the kept sale is status 1 and records the order's
        // out-trade number.
        assertEquals(Integer.valueOf(1), kept.getBillStatus());
        assertEquals(order.outTradeNo, kept.getLastOutTradeNo());
        // Index 1 is the stored WeChat line, after the cash line at index 0. It is pending with
        // STATE 0 and carries the gateway order's number.
        com.pelmemex.commonbase.bean.db.RetailPayItem pending = storedLines(pay).get(1);
        assertEquals(0, pending.getSTATE());
        assertEquals(order.outTradeNo, pending.getOUT_TRADE_NO());
        // Runs three 2-second query rounds. The pending line stays out of retailPayItemList and
        // the due stays 99.00 until the gateway reports payment.
        for (int i = 0; i < 3; i++) { // a few queries while the buyer has not paid
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
            Thread.sleep(300);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, pay.retailPayItemList.size());
        assertEquals("99.00", pay.tvMoney.getText().toString());

        // Once the order is marked paid, poll lets the queries run until the success screen is
        // started.
        gateway.setPaid(order.outTradeNo);
        poll("the payment", () -> shadowOf(pay.getActivity()).peekNextStartedActivity() != null);
        List<JSONObject> pays = (List<JSONObject>) backend.getRetail(pay.retail.getBILL_NO()).get("pays");
        assertEquals(2, pays.size());
        assertEquals("WECHAT", pays.get(1).getString("PAY_TYPE"));
        assertEquals(order.outTradeNo, pays.get(1).getString("OUT_TRADE_NO"));
        assertEquals(0, new BigDecimal("99.00").compareTo(pays.get(1).getBigDecimal("PAY_AMT")));
    }

    @Test
    public void aPdaScansTheCodeAndARefusedCodeDropsThePendingLine() throws Exception {
        // With USE_PDA set, the amount dialog opens PdaScanActivity in place of the camera
        // scanner.
        SPUtils.getInstance().put("USE_PDA", true);
        PayFragment pay = payFromCashTab("P1001001M");
        enter(tapPay(pay, "ALIPAY"), "199");
        Intent scanner = shadowOf(pay.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(pay.getActivity()).getNextStartedActivity();
        PdaScanActivity pda = Robolectric.buildActivity(PdaScanActivity.class, scanner).setup().get();
        EditText code = pda.findViewById(R.id.et_code);
        code.setText("12345");
        // An Enter key-up submits the typed code and sets the PDA screen's result.
        code.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        shadowOf(pay.getActivity()).receiveResult(scanner, Activity.RESULT_OK, shadowOf(pda).getResultIntent());
        // A refused code shows the gateway's refusal toast, deletes the pending line and leaves
        // 199.00 due.
        await("the refusal", () -> String.valueOf(latestToast()).contains("付款码无效"));
        await("the pending line dropped", () -> storedLines(pay).isEmpty());
        assertEquals("199.00", pay.tvMoney.getText().toString());

        enter(tapPay(pay, "ALIPAY"), "199");
        scanner = shadowOf(pay.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(pay.getActivity()).getNextStartedActivity();
        assertEquals(PdaScanActivity.class.getName(), scanner.getComponent().getClassName());
        // Passes only result_string this time, with no result_type, and the payment still
        // proceeds.
        shadowOf(pay.getActivity()).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_string", "284567890123456789"));
        await("the order at the gateway", () -> gateway.getOrders().size() == 1);
        PayGateway.Order order = gateway.getOrders().values().iterator().next();
        // ALIPAY orders go to the gateway on channel AL.
        assertEquals("AL", order.payChannel);
        gateway.setPaid(order.outTradeNo);
        poll("the payment", () -> shadowOf(pay.getActivity()).peekNextStartedActivity() != null);
        List<JSONObject> pays = (List<JSONObject>) backend.getRetail(pay.retail.getBILL_NO()).get("pays");
        assertEquals("ALIPAY", pays.get(0).getString("PAY_TYPE"));
        assertEquals(order.outTradeNo, pays.get(0).getString("OUT_TRADE_NO"));
    }

    @Test
    public void theReceiptGoesToThePrinterOfTheChosenKind() throws Exception {
        PayFragment pay = payFromCashTab("P1001001M");
        enter(tapPay(pay, "CASH"), "199");
        Intent success = closedWith(pay);
        String billNo = pay.retail.getBILL_NO();
        // Two copies per print. The printer URL, the Bluetooth address and the Wi-Fi address are
        // set before any success screen is built.
        SPUtils.getInstance().put("POS_PRINTER_URL", "http://127.0.0.1:" + printer.getPort() + "/");
        SPUtils.getInstance().put("PRINTNUMBER", 2);
        SPUtils.getInstance().put("BOOTHADDRESS", "00:11:22:AA:BB:CC");
        SPUtils.getInstance().put("WIFI_ADDRESS", "192.168.1.50");
        // Clears the Bluetooth SDK's command log so that only commands from this test are checked.
        List<String> commands = zpSDK.zpSDK.zpBluetoothPrinter.getCommands();
        commands.clear();

        // One success screen is built per printer kind A to D, each printing the same closed sale.
        for (String kind : new String[]{"A", "B", "C", "D"}) {
            SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", kind);
            PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
            Thread.sleep(200); // the logos load on a pool thread
            done.findViewById(R.id.tv_print_small_ticket).performClick();
        }
        // Kinds A and B each send two jobs to the cloud printer, 4 in all, while C and D leave
        // their traces in the command log.
        await("two copies of A and of B", () -> printer.getJobs().size() == 4);
        await("C and D", () -> commands.contains("disconnectIP"));
        // Jobs 0 and 1 are A's, on /posapi/retail_print with the bill in the body. Jobs 2 and 3
        // are B's, on /print with the bill in m_retail_refno.
        assertEquals("/posapi/retail_print", printer.getJobs().get(1).path);
        assertTrue(printer.getJobs().get(0).body.toJSONString().contains(billNo));
        assertEquals("/print", printer.getJobs().get(3).path);
        assertEquals(billNo, printer.getJobs().get(2).body.getString("m_retail_refno"));
        assertTrue(commands.contains("connect 00:11:22:AA:BB:CC ok"));
        assertTrue(commands.contains("connectIP 192.168.1.50 ok"));
        // The joined log is the failure message, so a missing logo draw shows everything that was
        // sent.
        assertTrue(String.join("\n", commands), String.join("\n", commands).contains("drawGraphic 120,10"));

        // With no kind and no printer URL, printing opens the printer settings screen.
        SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "");
        SPUtils.getInstance().remove("POS_PRINTER_URL");
        PaySuccessActivity none = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        none.findViewById(R.id.tv_print_small_ticket).performClick();
        assertEquals(com.quamevan.damai.phone.todo.mine.PrinterSettingActivity.class.getName(),
                shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        // New order simply finishes the success screen.
        none.findViewById(R.id.tv_new_order).performClick();
        assertTrue(none.isFinishing());
    }

    @Test
    public void aCouponIsHeldSharedWrittenOffAtTheClose() throws Exception {
        // The cash tab is given a product and then a member's mobile. The coupon icon shows for
        // the member.
        PayFragment pay = payFromCashTab("P1001001M", "13800000001");
        assertEquals(android.view.View.VISIBLE, pay.ivCoupon.getVisibility());
        // This member has two coupons listed. C1001 takes 30.00 off: 199.00 − 30.00 = 169.00. It
        // is held (O) and the whole 30.00 is put on the only line.
        useCoupon(pay, "C1001", 2);
        await("the coupon shared", () -> "169.00".equals(pay.tvMoney.getText().toString()));
        assertEquals("O", voucherStatus("C1001"));
        assertEquals(30.0, pay.cashierProductBeanList.get(0).getSku().getShareCouponDisAmount(), 0);
        assertEquals(android.view.View.VISIBLE, pay.tvDiscountDetail.getVisibility());

        enter(tapPay(pay, "CASH"), "169");
        closedWith(pay);
        // At the close the coupon is written off (U). It appears as a VOUCHER pay of 30 after the
        // cash line, while SUM_AMT_ACTUAL counts only the 169.00 in cash, and one write-off row
        // records the bill.
        assertEquals("U", voucherStatus("C1001"));
        JSONObject bill = backend.getRetail(pay.retail.getBILL_NO());
        List<JSONObject> pays = (List<JSONObject>) bill.get("pays");
        assertEquals("VOUCHER", pays.get(1).getString("PAY_TYPE"));
        assertEquals(0, new BigDecimal("30").compareTo(pays.get(1).getBigDecimal("PAY_AMT")));
        assertEquals(0, new BigDecimal("169.00").compareTo(bill.getBigDecimal("SUM_AMT_ACTUAL")));
        assertEquals(1, backend.query("SELECT * FROM VP_VOUCHER_WRITEOFF WHERE COUPON_NO = 'C1001' AND BILL_NO = ?", pay.retail.getBILL_NO()).size());
    }

    @Test
    public void aFailedWriteOffKeepsTheSaleOpenUntilTheCouponIsFreed() throws Exception {
        // The coupon is applied as in the previous test, then freed by bill and coupon number
        // before the cash is taken.
        PayFragment pay = payFromCashTab("P1001001M", "13800000001");
        useCoupon(pay, "C1001", 2);
        await("the coupon shared", () -> "169.00".equals(pay.tvMoney.getText().toString()));
        // the hold is let go elsewhere (another till) before the sale closes
        com.quamevan.damai.phone.AppTestSupport.daMaiHttpService().setFreeCoupon(new com.pelmemex.commonbase.bean.http.SetFreeCouponRquest(
                new com.pelmemex.commonbase.bean.http.SetFreeCouponRquest.FixcolumnBean(pay.retail.getBILL_NO(), "C1001"), "CP")).blockingFirst();
        enter(tapPay(pay, "CASH"), "169");
        // The failed write-off shows a toast naming the coupon, starts no screen and uploads
        // nothing.
        await("the failure", () -> String.valueOf(latestToast()).contains(pay.getString(R.string.write_off_coupon_fail, "C1001")));
        assertEquals(null, shadowOf(pay.getActivity()).peekNextStartedActivity());
        assertNull(backend.getRetail(pay.retail.getBILL_NO()));

        // The discount detail's first row can free the coupon. The cash 169 line stays, so 199.00
        // − 169.00 = 30.00 is due and the voucher is back to N.
        pay.tvDiscountDetail.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        tapRow(detail.findViewById(R.id.rcv_discount), 0, R.id.tv_set_free);
        await("the coupon freed", () -> pay.selectCouponList.isEmpty() && "30.00".equals(pay.tvMoney.getText().toString()));
        assertEquals("N", voucherStatus("C1001"));
        enter(tapPay(pay, "CASH"), "30");
        closedWith(pay);
        // Both pays are cash, 169 and 30, and no voucher pay is listed.
        assertEquals(2, ((List<?>) backend.getRetail(pay.retail.getBILL_NO()).get("pays")).size());
    }

    @Test
    public void pointsTakeCashOffAndAreTakenAtTheClose() throws Exception {
        // For this member, offer row 1 is 39.00 off for 3900 points: 199.00 − 39.00 = 160.00.
        PayFragment pay = payFromCashTab("P1001001M", "13800000002");
        takePoints(pay, 1);
        await("39.00 off for 3900 points", () -> "160.00".equals(pay.tvMoney.getText().toString()));
        enter(tapPay(pay, "CASH"), "160");

        closedWith(pay);
        // The balance read back through the member search drops by the 3900 points taken.
        assertEquals(1100, member("13800000002").getVP_C_VIP_ACC().get(0).getINTE()); // as the member screens show it
        JSONObject bill = backend.getRetail(pay.retail.getBILL_NO());
        List<JSONObject> pays = (List<JSONObject>) bill.get("pays");
        // Points appear as an INTEGRAL pay of 39 after the cash line, and the single item carries
        // all 3900 points as CONSUME_SCORE.
        assertEquals("INTEGRAL", pays.get(1).getString("PAY_TYPE"));
        assertEquals(0, new BigDecimal("39").compareTo(pays.get(1).getBigDecimal("PAY_AMT")));
        assertEquals(0, new BigDecimal("3900").compareTo(((List<JSONObject>) bill.get("items")).get(0).getBigDecimal("CONSUME_SCORE")));
    }

    @Test
    public void withVerificationPointsApplyOnlyAfterTheRightSmsCode() throws Exception {
        PayFragment pay = payFromCashTab("P1001001M", "13800000002");
        SPUtils.getInstance().put("pos.needVerifyCode", true); // after the login's parameters
        // Offer row 2 with verification on asks for the SMS code. The backend stores the code it
        // sent, and the app keeps the same code in VerificationCode.
        takePoints(pay, 2);
        await("the code dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.et_tips_content) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        String sent = backend.query("SELECT CODE FROM VP_SMS_CODE WHERE MOBIL = '13800000002'").get(0).getString("CODE");
        assertEquals(sent, SPUtils.getInstance().getString("VerificationCode"));
        ((EditText) ask.findViewById(R.id.et_tips_content)).setText("x" + sent);
        ask.findViewById(R.id.tv_confirm).performClick();
        await("the refusal", () -> pay.getString(R.string.verification_code_error).equals(latestToast()));
        assertNull(pay.selectedInteTypeBean);

        // A second attempt opens a new code dialog, told from the first by identity.
        takePoints(pay, 2);
        await("the code dialog", () -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.et_tips_content) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_tips_content)).setText(SPUtils.getInstance().getString("VerificationCode"));
        again.findViewById(R.id.tv_confirm).performClick();
        // The right code applies row 2: 10.00 off for 500 points, leaving 189.00.
        await("10.00 off", () -> "189.00".equals(pay.tvMoney.getText().toString()));
        assertEquals(500.0, pay.selectedInteTypeBean.getINTE(), 0);
    }

    @Test
    public void pointsSpentMeanwhileAreRefusedThenRetriedOrCleared() throws Exception {
        // Offer row 1 for this member is 3.00 off for 300 points, leaving 196.00. The member's
        // points are then spent through the same service by another bill.
        PayFragment pay = payFromCashTab("P1001001M", "13800000001");
        takePoints(pay, 1);
        await("3.00 off for 300 points", () -> "196.00".equals(pay.tvMoney.getText().toString()));
        // the points are spent at another till before this sale closes
        List<com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest.RetailBean.ItemsBean> items = new ArrayList<>();
        items.add(new com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest.RetailBean.ItemsBean("DM0001", "1", "20260101", "1", "100"));
        com.quamevan.damai.phone.AppTestSupport.daMaiHttpService().upDateInteflow(new com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest(
                new com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest.RetailBean("OTHER-1", "101", items), "zhangsan")).blockingFirst();

        // At the close, taking points is refused and a tips dialog shows update_inte_flow_fail.
        enter(tapPay(pay, "CASH"), "196");
        await("the refusal", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(pay.getString(R.string.update_inte_flow_fail), ((TextView) refused.findViewById(R.id.tv_tips_content)).getText().toString());
        // Confirm retries and is refused again; Back drops the points.
        refused.findViewById(R.id.tv_confirm).performClick(); // retry: refused again
        await("the refusal again", () -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_back).performClick(); // go on without points
        // With the points gone, the 196 cash line stays and 199.00 − 196.00 = 3.00 is due. Nothing
        // is uploaded yet.
        await("the points cleared", () -> "3.00".equals(pay.tvMoney.getText().toString()));
        assertNull(backend.getRetail(pay.retail.getBILL_NO()));
        enter(tapPay(pay, "CASH"), "3");

        closedWith(pay);
        // With the points cleared, the balance expected is 220 and the bill carries only the two
        // cash pays.
        assertEquals(0, new BigDecimal("220").compareTo(backend.query("SELECT INTE FROM VP_C_VIP_ACC WHERE ECODE = 'DM0001'").get(0).getBigDecimal("INTE")));
        assertEquals(2, ((List<?>) backend.getRetail(pay.retail.getBILL_NO()).get("pays")).size());
    }

    @Test
    public void aSaleLeftWhileTheBuyerPaysIsRecoveredFromTheCashTab() throws Exception {
        PayFragment pay = payFromCashTab("P1001001M");
        enter(tapPay(pay, "CASH"), "100");
        await("the cash line", () -> "99.00".equals(pay.tvMoney.getText().toString()));
        enter(tapPay(pay, "WECHAT"), "99");
        scan(pay, "134567890123456789");
        await("the order at the gateway", () -> gateway.getOrders().size() == 1);
        String outTradeNo = gateway.getOrders().keySet().iterator().next();
        // Back: no online line is listed yet, so the screen closes; its pending query stops
        pay.getActivity().onBackPressed();
        // The screen finishes, and its controller is destroyed so that the delayed query stops.
        // The looper then runs past one 2 s round.
        assertTrue(pay.getActivity().isFinishing());
        payScreen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));

        // the cash tab finds the sale with a line still waiting and offers to finish it
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.rb_cash).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.have_exception_order), ((TextView) offer.findViewById(R.id.tv_tips_content)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the button's listener is set on the main thread
        offer.findViewById(R.id.tv_confirm).performClick();
        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), reopen.getComponent().getClassName());
        PayActivity again = Robolectric.buildActivity(PayActivity.class, reopen).setup().get();
        PayFragment recovered = (PayFragment) again.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The reopened screen carries the same bill, still shows 99.00 due and holds the pending
        // line's out-trade number as its current online line.
        assertEquals(pay.retail.getBILL_NO(), recovered.retail.getBILL_NO());
        assertEquals("99.00", recovered.tvMoney.getText().toString());
        assertEquals(outTradeNo, recovered.currentRetailPayItem.getOUT_TRADE_NO());

        // Back: the WECHAT line is listed now, so the screen stays until it is paid
        again.onBackPressed();
        // With an online line now listed, Back only shows the wait_pay_success tip and the screen
        // stays open.
        assertEquals(again.getString(R.string.wait_pay_success), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content)).getText().toString());
        assertTrue(!again.isFinishing());

        // Once the order is paid, the recovered screen closes the sale, uploads both pays and sets
        // the kept order to status 3.
        gateway.setPaid(outTradeNo);
        poll("the payment", () -> shadowOf(again).peekNextStartedActivity() != null);
        List<JSONObject> pays = (List<JSONObject>) backend.getRetail(pay.retail.getBILL_NO()).get("pays");
        assertEquals(2, pays.size());
        assertEquals(outTradeNo, pays.get(1).getString("OUT_TRADE_NO"));
        assertEquals(Integer.valueOf(3), kept(pay.retail.getBILL_NO()).getBillStatus());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void theWaysComeFromTheStoreInTheirOrderAndVoucherAndPointsBecomeIcons() throws Exception {
        // The ways come in the store's order. Coupons are not a row but an icon. The points icon
        // is gone because no member is attached.
        PayFragment pay = payFromCashTab("P1001001M");
        assertEquals(java.util.Arrays.asList("CASH", "WECHAT", "ALIPAY", "BANK"), types(pay));
        assertEquals(android.view.View.VISIBLE, pay.ivCoupon.getVisibility());
        assertEquals(android.view.View.GONE, pay.ivIntegral.getVisibility()); // no member

        // C_PAYWAY_IDS limits a newly opened screen, built from the same intent, to CASH and BANK,
        // still in the store's order.
        SPUtils.getInstance().put("C_PAYWAY_IDS", "4,x,1,99");
        PayActivity other = Robolectric.buildActivity(PayActivity.class, payScreen.getIntent()).setup().get();
        assertEquals(java.util.Arrays.asList("CASH", "BANK"), types((PayFragment) other.getSupportFragmentManager().findFragmentById(R.id.contentFrame)));
    }

    @Test
    public void withOneMobilePaymentTheOrderIsNumberedAfterTheBillAndASecondIsRefused() throws Exception {
        // The flag is set after the screen opened and still applies to the mobile payments that
        // follow.
        PayFragment pay = payFromCashTab("P1001001M");
        SPUtils.getInstance().put("pos.DmMobilePayOneType", true);
        String billNo = pay.retail.getBILL_NO();
        enter(tapPay(pay, "WECHAT"), "19.99");
        // A refused code drops the pending line as usual.
        scan(pay, "12345"); // refused: the pending line goes, the number is spent
        await("the pending line dropped", () -> String.valueOf(latestToast()).contains("付款码无效") && storedLines(pay).isEmpty());
        enter(tapPay(pay, "WECHAT"), "19.99");
        scan(pay, "134567890123456789");
        // The accepted order is numbered as the bill number plus _01, for 19.99, sent to the
        // gateway as 1999 cents.
        await("the order at the gateway", () -> gateway.getOrder(billNo + "_01") != null);
        assertEquals(1999, gateway.getOrder(billNo + "_01").totalAmount);
        gateway.setPaid(billNo + "_01");
        // 199.00 − 19.99 = 179.01 once the WeChat line is paid.
        poll("the payment", () -> "179.01".equals(pay.tvMoney.getText().toString()));

        // A second mobile way is refused with cant_create_onlinepay before any amount dialog
        // opens.
        tapRow(pay.rcvPayment, types(pay).indexOf("ALIPAY"), R.id.rll_pay);
        Thread.sleep(1100);
        pay.btnPay.performClick();
        await("the refusal", () -> pay.getString(R.string.cant_create_onlinepay).equals(latestToast()));
        enter(tapPay(pay, "CASH"), "179.01");
        closedWith(pay);
        assertEquals(billNo + "_01", ((List<JSONObject>) backend.getRetail(billNo).get("pays")).get(0).getString("OUT_TRADE_NO"));
    }

    @Test
    public void pointsAreCutToWhatIsDueAndSplitOverTheLines() throws Exception {
        // The cart totals 498.00. Paying 480 in cash leaves 18.00, so row 1's offer of 50.00 is
        // cut to 18.00 for 1800 points and closes the sale.
        PayFragment pay = openPay(tShirtAndJeans(), "13800000002");
        enter(tapPay(pay, "CASH"), "480");
        await("the cash line", () -> "18.00".equals(pay.tvMoney.getText().toString()));
        takePoints(pay, 1); // 50.00 for 5000 points offered, 18.00 for 1800 taken: the sale closes

        closedWith(pay);
        // The balance ends at 3200, lower by the 1800 points taken.
        assertEquals(0, new BigDecimal("3200").compareTo(backend.query("SELECT INTE FROM VP_C_VIP_ACC WHERE ECODE = 'DM0002'").get(0).getBigDecimal("INTE")));
        JSONObject bill = backend.getRetail(pay.retail.getBILL_NO());
        List<JSONObject> items = (List<JSONObject>) bill.get("items");
        // The numbers match a split by line price with the last line taking the rest. For points,
        // 1800 × 199/498 ≈ 719.28, giving 719, and 1800 − 719 = 1081. For cash, 480 × 199/498 ≈
        // 191.81 and 480 − 191.81 = 288.19.
        assertEquals(0, new BigDecimal("719").compareTo(items.get(0).getBigDecimal("CONSUME_SCORE")));
        assertEquals(0, new BigDecimal("1081").compareTo(items.get(1).getBigDecimal("CONSUME_SCORE")));
        assertEquals(0, new BigDecimal("191.81").compareTo(items.get(0).getBigDecimal("AMT_ACTUAL")));
        assertEquals(0, new BigDecimal("288.19").compareTo(items.get(1).getBigDecimal("AMT_ACTUAL")));
        assertEquals(0, new BigDecimal("18").compareTo(((List<JSONObject>) bill.get("pays")).get(1).getBigDecimal("PAY_AMT")));
    }

    @Test
    public void couponsAreCutToWhatIsDueAndSharedOverTheLinesTheyCover() throws Exception {
        PayFragment pay = openPay(tShirtAndJeans(), "13800000001");
        useCoupon(pay, "C1002", 2); // 10% off the T-shirt only
        await("19.90 off", () -> "478.10".equals(pay.tvMoney.getText().toString()));
        assertEquals(19.90, pay.cashierProductBeanList.get(0).getSku().getShareCouponDisAmount(), 0.001);
        assertEquals(0, pay.cashierProductBeanList.get(1).getSku().getShareCouponDisAmount(), 0);
        // 478.10 − 470 = 8.10 due.
        enter(tapPay(pay, "CASH"), "470");
        await("the cash line", () -> "8.10".equals(pay.tvMoney.getText().toString()));
        // Only one coupon is listed now. C1001's 30.00 is cut to the 8.10 due, which closes the
        // sale.
        useCoupon(pay, "C1001", 1); // 30.00 off, cut to the 8.10 due: the sale closes

        closedWith(pay);
        // The write-offs come in the order used: C1002 first, then C1001 recorded at 8.10.
        List<JSONObject> offs = backend.query("SELECT COUPON_NO, AMT FROM VP_VOUCHER_WRITEOFF ORDER BY ID");
        assertEquals("C1002", offs.get(0).getString("COUPON_NO"));
        assertEquals(0, new BigDecimal("8.10").compareTo(offs.get(1).getBigDecimal("AMT")));
        List<JSONObject> items = (List<JSONObject>) backend.getRetail(pay.retail.getBILL_NO()).get("items");
        // AMT_ACTUAL spreads only the 470 in cash. The T-shirt's share, 470 × 179.10/478.10 ≈
        // 176.07, is taken over its price after the coupon.
        assertEquals(0, new BigDecimal("470").compareTo(items.get(0).getBigDecimal("AMT_ACTUAL").add(items.get(1).getBigDecimal("AMT_ACTUAL"))));
        assertEquals(0, new BigDecimal("176.07").compareTo(items.get(0).getBigDecimal("AMT_ACTUAL")));
    }

    @Test
    public void aCouponOnSomeLinesIsSharedByTheirPrices() throws Exception {
        // A third line of the same product at 9.00 brings the cart to 507.00.
        List<CashierProductBean> cart = tShirtAndJeans();
        cart.add(new CashierProductBean(null, sku("P1001001S", 10013, 1001, "P1001", 9.00), 1));
        PayFragment pay = openPay(cart, "13800000001");
        useCoupon(pay, "C1002", 2); // 10% off the two T-shirts (199.00 and 9.00) only
        // 10% of 199.00 and of 9.00 gives 19.90 + 0.90 = 20.80, so 507.00 − 20.80 = 486.20. The
        // jeans take no share.
        await("20.80 off", () -> "486.20".equals(pay.tvMoney.getText().toString()));
        assertEquals(19.90, pay.cashierProductBeanList.get(0).getSku().getShareCouponDisAmount(), 0.001);
        assertEquals(0, pay.cashierProductBeanList.get(1).getSku().getShareCouponDisAmount(), 0);
        assertEquals(0.90, pay.cashierProductBeanList.get(2).getSku().getShareCouponDisAmount(), 0.001);
    }

    @Test
    public void theCloseWritesOffCouponsThenTakesPointsThenUploads() throws Exception {
        // C2001 takes 10.00 off and points take 3.00, so 199.00 − 13.00 = 186.00. The member's
        // points are then spent through the same service by another bill.
        PayFragment pay = openPay(tShirt(1), "13800000001");
        useCoupon(pay, "C2001", 2);
        takePoints(pay, 1);
        await("10.00 and 3.00 off", () -> "186.00".equals(pay.tvMoney.getText().toString()));
        List<com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest.RetailBean.ItemsBean> spent = new ArrayList<>();
        spent.add(new com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest.RetailBean.ItemsBean("DM0001", "1", "20260101", "1", "100"));
        com.quamevan.damai.phone.AppTestSupport.daMaiHttpService().upDateInteflow(new com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest(
                new com.pelmemex.commonbase.bean.http.UpdateInteFlowRequest.RetailBean("OTHER-1", "101", spent), "zhangsan")).blockingFirst();

        enter(tapPay(pay, "CASH"), "186");
        await("the points refused", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null);
        // When the points are refused, the coupon is already written off and the bill is not
        // uploaded, which shows the order: coupons, then points, then the upload.
        assertEquals("U", voucherStatus("C2001")); // written off first
        assertNull(backend.getRetail(pay.retail.getBILL_NO())); // not uploaded
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_back).performClick();
        // Dropping the points leaves the 186 cash line, so 3.00 is due.
        await("the points cleared", () -> "3.00".equals(pay.tvMoney.getText().toString()));
        enter(tapPay(pay, "CASH"), "3");

        closedWith(pay);
        // The coupon is written off only once, although the close ran twice, and the bill carries
        // three pays.
        assertEquals(1, backend.query("SELECT * FROM VP_VOUCHER_WRITEOFF WHERE COUPON_NO = 'C2001'").size());
        assertEquals(3, ((List<?>) backend.getRetail(pay.retail.getBILL_NO()).get("pays")).size());
    }

    @Test
    public void aCartWithNothingToPayClosesWithAZeroCashLine() throws Exception {
        // A single line priced 0 with no member.
        List<CashierProductBean> gift = new ArrayList<>();
        gift.add(new CashierProductBean(null, sku("P1001001M", 10012, 1001, "P1001", 0), 1));
        PayFragment pay = openPay(gift, null);

        // The screen closes on its own with no tap, uploading one CASH line of zero.
        closedWith(pay);
        List<JSONObject> pays = (List<JSONObject>) backend.getRetail(pay.retail.getBILL_NO()).get("pays");
        assertEquals(1, pays.size());
        assertEquals("CASH", pays.get(0).getString("PAY_TYPE"));
        assertEquals(0, BigDecimal.ZERO.compareTo(pays.get(0).getBigDecimal("PAY_AMT")));
    }
}
