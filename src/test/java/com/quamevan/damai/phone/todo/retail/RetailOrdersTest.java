/*
 * Drives the retail order screens end to end under Robolectric. Every test first seeds paid sales
 * through sale(), which writes them to the local database and runs UpLoadService until the stub
 * back end holds them. The test then opens the list from the home shortcut and works through
 * search, detail, reprint and returns. loggedIn() runs before each test: it starts the back end
 * and the HTTP server the pay gateway stub is mounted on, activates the device and logs in; stop()
 * tears the three down afterwards. Helpers such as row(), openDetail(), openSelect(), pickReason()
 * and refundBy() wrap the clicks, while await(), looper idles and sleeps let asynchronous work
 * land before assertions, which check what the back end and the gateway recorded.
 */
package com.quamevan.damai.phone.todo.retail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.service.UpLoadService;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.login.LoginActivity;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailActivity;
import com.quamevan.damai.phone.todo.retail.retaillist.RetailListActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.backend.RetailBackend;
import stubs.pay.PayGateway;

import static com.quamevan.damai.phone.AppTestSupport.activatedDevice;
import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Retail orders from the home shortcut 零售单, logged in to store 101 of the stubs/ back end, with
 * bills the app's UpLoadService sent there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RetailOrdersTest.ShadowNetworkUtils.class)
public class RetailOrdersTest {
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000. It is a long, so daysBack * DAY in day() is done
     * in long arithmetic and cannot overflow int.
     */
    private static final long DAY = 86400000L;
    /**
     * Stub back end the device is activated against. sale() waits until it holds each uploaded
     * bill, and the return tests read the bills it kept.
     */
    private RetailBackend backend;
    private HttpServer hosts;
    /**
     * Pay gateway stub. Tests mark its orders paid or unpaid and read how much of each order was
     * refunded.
     */
    private PayGateway gateway;

    /** "ping www.baidu.com" answered as on a device that is online (this host has no ping). */
    @Implements(NetworkUtils.class)
    public static class ShadowNetworkUtils {
        /**
         * Returns true for any address it is given, so every ping check the app makes reports the
         * device as online.
         */
        @Implementation
        protected static boolean isAvailableByPing(String ip) {
            return true;
        }
    }

    /**
     * Runs before each test. The back end must be up before activatedDevice() is given its URL.
     * The test waits for the device check to fill the store name before it types the credentials.
     */
    @Before
    public void loggedIn() throws Exception {
        backend = new RetailBackend(0);
        // A backlog of 0 leaves the connection queue length to the system default.
        hosts = HttpServer.create(new InetSocketAddress("127.0.0.1", 20070), 0);
        gateway = new PayGateway(hosts);
        hosts.start();
        activatedDevice("CPU-0001-NJ", backend.getUrl());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView store = login.findViewById(R.id.tv_store);
        await("the device check", () -> store.getText().length() > 0);
        ((EditText) login.findViewById(R.id.login_et_account)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("123456");
        // Login counts as done only when another screen has been started and the pay_url setting
        // is non-empty. Waiting on both keeps the tests from starting before that setting is
        // stored.
        login.findViewById(R.id.btn_login).performClick();
        await("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null
                && !com.blankj.utilcode.util.SPUtils.getInstance().getString("pay_url").isEmpty());
        // Takes every screen started so far off the queue. The loop body is empty because each
        // call removes one intent, so later getNextStartedActivity() calls see only screens the
        // tests' own clicks start.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the started screens are looked at one by one from here on
        }
    }

    /**
     * Stops the gateway, then its server, then the back end. stop(0) gives open exchanges no time
     * to finish.
     */
    @After
    public void stop() {
        gateway.stop();
        hosts.stop(0);
        backend.stop();
    }

    /**
     * Formats the current time minus daysBack days with the given pattern in the default locale.
     * For example, day(3, "yyMMdd") is the date three days ago as six digits; the tests use it
     * both for bill dates and inside bill numbers.
     */
    private static String day(int daysBack, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(System.currentTimeMillis() - daysBack * DAY));
    }

    /**
     * A paid sale kept as the cash desk keeps it (lines, one pay line of the way given), then sent
     * by UpLoadService; lines holds SKU, pieces and price of each line. With trade numbers each
     * line is paid by a scanned code of its own, and the gateway keeps that order paid.
     */
    private String sale(String billNo, int daysBack, String payWayId, String[] tradeNos, Object... lines) throws Exception {
        // The retail record is saved first so it gets an ID for the item and pay rows to point to.
        // It is saved again at the end, once the sums are known.
        Retail retail = new Retail();
        retail.setBILL_NO(billNo);
        retail.setCP_C_STORE_ID("101");
        retail.setBILL_DATE(day(daysBack, "yyyyMMdd"));
        retail.setCREATIONDATE(day(daysBack, "yyyy/MM/dd HH:mm:ss"));
        CommonDao.insertOrReplaceDaoBean(retail);
        List<RetailItem> items = new ArrayList<>();
        List<RetailPayItem> pays = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < lines.length; i += 3) {
            int qty = (Integer) lines[i + 1];
            // Casting to Number accepts int or double prices. The list, receivable, actual and
            // retail prices all get the same value, so the sale carries no discount.
            double price = ((Number) lines[i + 2]).doubleValue();
            RetailItem item = new RetailItem();
            item.setDL_B_RETAIL_ID(retail.getID());
            item.setPS_C_SKU_ECODE((String) lines[i]);
            item.setQTY_BILL(String.valueOf(qty));
            item.setPRICE_LIST(String.valueOf(price));
            item.setPRICE_RECEIVABLE(String.valueOf(price));
            item.setPRICE_ACTUAL(String.valueOf(price));
            item.setRETAIL_PRICE(String.valueOf(price));
            item.setAMT_LIST(price * qty);
            item.setAMT_RECEIVABLE(price * qty);
            item.setAMT_ACTUAL(price * qty);
            item.setSALE_TYPE("1");
            item.setCONSUME_SCORE("0.0");
            items.add(item);
            total += price * qty;
            // With trade numbers there is one pay row per line, whose amount is that line's price
            // × pieces. In that case tradeNos needs at least one entry per line.
            if (tradeNos != null) {
                String[] ways = payWayId.split(","); // one pay way for all lines, or one a line
                pays.add(pay(retail, ways[ways.length == 1 ? 0 : i / 3], price * qty, tradeNos[i / 3]));
                // Registers the trade with the gateway as a scanned payment. total_amount is in
                // hundredths and rounded to absorb double error, e.g. 199 × 1 × 100 = 19900.
                gatewayCall("micropay", "{\"param\":{\"auth_code\":\"280000000000000001\",\"out_trade_no\":\"" + tradeNos[i / 3]
                        + "\",\"total_amount\":" + Math.round(price * qty * 100) + ",\"pay_channel\":\"AL\"}}");
                // Marks the order paid on the stub so that a later refund against it is accepted.
                gateway.setPaid(tradeNos[i / 3]);
            }
        }
        // Without trade numbers, the whole total is one pay row with a null trade number.
        if (tradeNos == null) {
            pays.add(pay(retail, payWayId, total, null));
        }
        // Every sum field gets the same total. As a double it becomes text like "458.0".
        String sum = String.valueOf(total);
        retail.setSUM_AMT_LIST(sum);
        retail.setSUM_AMT_RECEIVABLE(sum);
        retail.setSUM_AMT_RETAIL(sum);
        retail.setSUM_AMT_ACTUAL(sum);
        retail.setSUM_PAYMENT(sum);
        CommonDao.insertOrReplaceDaoBean(retail);
        CommonDao.insertOrReplaceDaoBeanList(items);
        CommonDao.insertOrReplaceDaoBeanList(pays);
        // Records the bill number with status 2 next to the full records. UpLoadService is then
        // started with one command, and the helper blocks until the back end has the bill, so
        // callers can open screens right away.
        TemporaryRetail bill = new TemporaryRetail();
        bill.setBillNo(billNo);
        bill.setBillStatus(2);
        CommonDao.insertOrReplaceDaoBean(bill);
        Robolectric.buildService(UpLoadService.class).create().startCommand(0, 1);
        await("the upload of " + billNo, () -> backend.getRetail(billNo) != null);
        return billNo;
    }

    /**
     * Builds one pay row of the sale. tradeNo is null for pays not made by scanned code.
     */
    private static RetailPayItem pay(Retail retail, String payWayId, double amount, String tradeNo) {
        RetailPayItem pay = new RetailPayItem();
        pay.setDL_B_RETAIL_ID(retail.getID());
        pay.setPAY_WAY_ID(payWayId);
        pay.setPAY_AMT(amount);
        pay.setOUT_TRADE_NO(tradeNo);
        return pay;
    }

    /** Posts a request of the app's gateway form to the gateway stand-in. */
    private static void gatewayCall(String path, String json) throws Exception {
        // Posts to the host and port that hosts listens on. Reading the response stream sends the
        // request and waits for the answer; an error status makes getInputStream() throw.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:20070/pay/" + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(json.getBytes("UTF-8"));
        http.getInputStream().close();
    }

    /** Lays the list out and answers the row of that adapter position. */
    static View row(RecyclerView list, int position) {
        // Runs pending main-thread work first, so adapter updates are applied before the holder is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An existing holder is used only when no layout is pending. Otherwise the list is
        // measured and laid out at 1080 × 8000 pixels, tall enough that rows far down the list are
        // bound too.
        if (!list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null) {
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the row view at that adapter position, which fires the adapter's item click.
     */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Home tab → shortcut 零售单 → the retail list screen. */
    private RetailListActivity openRetailList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the shortcut grid exists and has an adapter. Its data is the list of labels,
        // so a shortcut's position is the index of its label.
        await("the home shortcuts", () -> main.findViewById(R.id.rcv_icon) != null
                && ((RecyclerView) main.findViewById(R.id.rcv_icon)).getAdapter() != null);
        RecyclerView icons = main.findViewById(R.id.rcv_icon);
        List<?> labels = ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getData();
        clickRow(icons, labels.indexOf("零售单"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Asserts the shortcut starts the list screen, then builds that screen from the same
        // intent so it gets any extras the home screen set.
        assertEquals(RetailListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RetailListActivity.class, intent).setup().get();
    }

    /**
     * Reads the adapter's data anew on each call, so awaits that poll it see later loads. Data
     * index n sits at adapter position n + 1, because position 0 is a header row.
     */
    @SuppressWarnings("unchecked")
    private static List<RetailBean> rows(Activity list) {
        return ((BaseQuickAdapter<RetailBean, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /**
     * Bill numbers in list order, used to turn a bill into its data index.
     */
    private static List<String> billNos(Activity list) {
        List<String> nos = new ArrayList<>();
        for (RetailBean bean : rows(list)) {
            nos.add(bean.getBILL_NO());
        }
        return nos;
    }

    /**
     * Sets the search text, then sends an Enter key-up; the tests' searches rely on the list
     * taking that as the search action.
     */
    private static void search(Activity list, String text) {
        EditText field = list.findViewById(R.id.et_search);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void theListShowsTodaysBillsAndNarrowsBySearchAndRange() throws Exception {
        // Creates two bills today and one three days back. Only today's two are expected in the
        // first load.
        String a = sale("NJ01-01" + day(0, "yyMMdd") + "0001", 0, "1", null, "P1001001M", 1, 199);
        String b = sale("NJ01-01" + day(0, "yyMMdd") + "0002", 0, "1", null, "P1002003M", 1, 299);
        String old = sale("NJ01-01" + day(3, "yyMMdd") + "0001", 3, "1", null, "P1001001S", 1, 199);

        Activity list = openRetailList();
        await("today's bills", () -> rows(list).size() == 2);
        assertTrue(billNos(list).containsAll(Arrays.asList(a, b)));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        clickRow(rows, 0); // the header row does nothing
        assertEquals(null, shadowOf(list).peekNextStartedActivity());
        // Position 1 is the first bill row. A sale with no return shows the normal retail status.
        TextView type = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status);
        assertEquals(list.getString(R.string.normal_retail), type.getText().toString());

        // fewer than four characters: refused, no query (an answer would clear the field)
        search(list, "0001".substring(1));
        await("the refusal", () -> list.getString(R.string.more_four).equals(latestToast()));
        // Waits and runs main-thread work, so that an answer, had one come, would be applied
        // before the field is checked.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("001", ((EditText) list.findViewById(R.id.et_search)).getText().toString());

        // a bill number narrows the list to that bill
        search(list, b.substring(b.length() - 6));
        await("the bill searched for", () -> rows(list).size() == 1);
        assertEquals(b, rows(list).get(0).getBILL_NO());

        // a scanned bill number searches as typed
        list.findViewById(R.id.iv_right).performClick();
        Intent camera = shadowOf(list).getNextStartedActivity();
        assertEquals(com.pelmemex.commonbase.utils.sweepcode.activity.VCaptureActivity.class.getName(), camera.getComponent().getClassName());
        Intent scanned = new Intent().putExtra("result_type", 1).putExtra("result_string", a);
        shadowOf(list).receiveResult(camera, Activity.RESULT_OK, scanned);
        await("the bill scanned", () -> rows(list).size() == 1 && a.equals(rows(list).get(0).getBILL_NO()));

        // seven days back brings the older bill; a range of 31 days or one ending before it starts is refused
        list.findViewById(R.id.rll_seven_today).performClick();
        // All three bills made so far fall within seven days, so all three show.
        await("seven days", () -> rows(list).size() == 3);
        assertTrue(billNos(list).contains(old));
        list.findViewById(R.id.rll_more).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the popup's buttons subscribe on the main thread
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView start = pop.getContentView().findViewById(R.id.tv_start_time);
        TextView end = pop.getContentView().findViewById(R.id.tv_end_time);
        // A span from 31 days back to today is refused.
        start.setText(day(31, "yyyy-MM-dd"));
        end.setText(day(0, "yyyy-MM-dd"));
        pop.getContentView().findViewById(R.id.tv_query).performClick();
        await("the span refused", () -> list.getString(R.string.end_start_inMonth).equals(latestToast()));
        Thread.sleep(1100);
        // Today as start and yesterday as end puts the end before the start; this is refused and
        // the list keeps its three rows.
        start.setText(day(0, "yyyy-MM-dd"));
        end.setText(day(1, "yyyy-MM-dd"));
        pop.getContentView().findViewById(R.id.tv_query).performClick();
        await("the order refused", () -> list.getString(R.string.end_start).equals(latestToast()));
        assertEquals(3, rows(list).size());

        // a row opens the bill's detail
        clickRow(rows, 1 + billNos(list).indexOf(a));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RetailListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("retailBean").contains(a));

        // pulled down the list asks again from the first page of 20; pulled up at its end, the next
        for (int i = 10; i < 29; i++) {
            sale("NJ01-01" + day(0, "yyMMdd") + "00" + i, 0, "1", null, "P1001001M", 1, 199);
        }
        View pull = list.findViewById(R.id.refreshLayout);
        // Pulling down from y 0 to 400 refreshes, and the first page holds 20 of the 22.
        drag(pull, 0, 400);
        await("the first page", () -> rows(list).size() == 20);
        // Scrolls to the end so the following pull-up loads more. The next page brings the last
        // two (20 + 2 = 22), among them old.
        rows.scrollToPosition(20);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drag(pull, 400, 0);
        await("the next page", () -> rows(list).size() == 22);
        assertTrue(billNos(list).contains(old));
    }

    /**
     * Sends down, a move halfway, a move at toY and an up, at x 100 and 10 ms apart, all sharing t
     * as the gesture's down time. fromY < toY pulls down; the reverse pulls up.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    /** The list of today → the row of that bill → its detail screen, once items and pays are shown. */
    private Activity openDetail(Activity list, String billNo) throws Exception {
        // The list has a header, so the bill's row is its data index plus one.
        await("the bill in the list", () -> billNos(list).contains(billNo));
        clickRow(list.findViewById(R.id.recyclerView), 1 + billNos(list).indexOf(billNo));
        Activity detail = Robolectric.buildActivity(RetailListDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail counts as ready once its line list has items and at least one pay view has
        // been added.
        await("the lines and pays", () -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0
                && ((android.view.ViewGroup) detail.findViewById(R.id.ll_pay_way)).getChildCount() > 0);
        return detail;
    }

    @Test
    public void theDetailShowsLinesPaysBrandsAndReprintsABillNotHeldHere() throws Exception {
        // Two lines, 199 and 259, paid as one cash pay of 458.
        String bill = sale("NJ01-01" + day(0, "yyMMdd") + "0003", 0, "1", null, "P1001001M", 1, 199, "P1003002S", 1, 259);
        // Deletes every local retail record, so the detail and the reprint must rest on what the
        // back end returned.
        com.pelmemex.commonbase.manager.DbManager.getMdaoSession().getRetailDao().deleteAll();
        // Category C with a paired Bluetooth address; the print below is then checked on the
        // Bluetooth printer stub's recorded commands.
        com.blankj.utilcode.util.SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "C");
        com.blankj.utilcode.util.SPUtils.getInstance().put("BOOTHADDRESS", "00:11:22:33:44:55");

        Activity detail = openDetail(openRetailList(), bill);
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        List<?> items = ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData();
        assertEquals(2, items.size());
        // The second line's brand name arrives later than the lines, so it is awaited.
        await("the brands", () -> "小麦".equals(((com.pelmemex.commonbase.bean.http.RetailItemBean) items.get(1)).getBrandName()));
        android.view.ViewGroup pays = detail.findViewById(R.id.ll_pay_way);
        assertEquals(1, pays.getChildCount());
        assertEquals("现金", ((TextView) pays.getChildAt(0).findViewById(R.id.tv_pay)).getText().toString());
        // The money text must contain 458, the sum 199 + 259.
        assertTrue(((TextView) pays.getChildAt(0).findViewById(R.id.tv_money)).getText().toString().contains("458"));

        // Clears the recorded printer commands so the ticket checked holds only this print. A
        // recorded disconnect marks its end.
        zpSDK.zpSDK.zpBluetoothPrinter.getCommands().clear();
        detail.findViewById(R.id.tv_print).performClick();
        await("the ticket", () -> zpSDK.zpSDK.zpBluetoothPrinter.getCommands().contains("disconnect"));
        String ticket = String.join("\n", zpSDK.zpSDK.zpBluetoothPrinter.getCommands());
        assertTrue(ticket, ticket.contains("南京路店") && ticket.contains("259.0") && ticket.contains("单号: " + bill));

        // kind A: the bill as the back end keeps it, to the cloud printer
        stubs.printer.CloudPrinter printer = new stubs.printer.CloudPrinter(0);
        try {
            com.blankj.utilcode.util.SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "A");
            com.blankj.utilcode.util.SPUtils.getInstance().put("POS_PRINTER_URL", "http://127.0.0.1:" + printer.getPort() + "/");
            Thread.sleep(3100); // the button takes one click in three seconds
            detail.findViewById(R.id.tv_print).performClick();
            await("the cloud ticket", () -> printer.getJobs().size() == 1);
            JSONObject job = printer.getJobs().get(0).body;
            assertEquals("/posapi/retail_print", printer.getJobs().get(0).path);
            assertTrue(job.toJSONString(), job.toJSONString().contains(bill) && job.toJSONString().contains("259"));
        } finally {
            // Stopped in finally so that a failed assertion leaves no server running into the next
            // test.
            printer.stop();
        }
    }

    /** Detail → 退货 → the select screen of that bill. */
    private Activity openSelect(Activity detail) {
        // The return button must start the select screen. The screen is built from that intent so
        // it gets the bill and the refundable pays the detail passed.
        detail.findViewById(R.id.tv_return).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectReturnProductActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelectReturnProductActivity.class, intent).setup().get();
    }

    /** The reason of that display name picked for the line at that position. */
    private static void pickReason(RecyclerView lines, int position, String reason) {
        // Opens the reason dialog of that row. The latest dialog is taken to be the one just
        // shown.
        row(lines, position).findViewById(R.id.rll_return_reason).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rcv_return_reason);
        List<?> names = ((BaseQuickAdapter<?, ?>) reasons.getAdapter()).getData();
        // Clicks each reason whose display name matches. A name that is not listed clicks nothing.
        for (int i = 0; i < names.size(); i++) {
            if (reason.equals(((com.pelmemex.commonbase.bean.http.MasterResponse.ReturnReasonBean) names.get(i)).getDisplayMember())) {
                clickRow(reasons, i);
            }
        }
    }

    /** The tender of that type tapped, then 确认退款 and the dialog's confirmation. */
    private static void refundBy(Activity returnGoods, String payType) throws Exception {
        RecyclerView tenders = returnGoods.findViewById(R.id.recyclerView);
        List<?> ways = ((BaseQuickAdapter<?, ?>) tenders.getAdapter()).getData();
        // Taps every tender whose pay type matches, by its row position.
        for (int i = 0; i < ways.size(); i++) {
            if (payType.equals(((com.pelmemex.commonbase.bean.http.MasterResponse.PAYMENTBean) ways.get(i)).getPAYTYPE())) {
                row(tenders, i).findViewById(R.id.rll_pay).performClick();
            }
        }
        returnGoods.findViewById(R.id.btn_return).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // its button subscribes on the main thread
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aCashReturnOfOneOfTwoPiecesAndALineIsKeptAgainstTheBill() throws Exception {
        String bill = sale("NJ01-01" + day(0, "yyMMdd") + "0004", 0, "1", null, "P1001001M", 2, 199, "P1003002S", 1, 259);
        Activity list = openRetailList();
        Activity detail = openDetail(list, bill);
        Activity select = openSelect(detail);
        RecyclerView lines = select.findViewById(R.id.recyclerView);
        select.findViewById(R.id.btn_return).performClick(); // no line checked yet
        assertEquals(select.getString(R.string.select_return_goods), latestToast());
        row(lines, 0).findViewById(R.id.ck_box).performClick();
        row(lines, 0).findViewById(R.id.iv_sub).performClick();
        row(lines, 0).findViewById(R.id.iv_sub).performClick(); // not below one piece
        row(lines, 1).findViewById(R.id.ck_box).performClick();
        assertEquals("¥ 458.00", ((TextView) select.findViewById(R.id.tv_return_all_money)).getText().toString());
        select.findViewById(R.id.btn_return).performClick();
        assertEquals(select.getString(R.string.return_reason), latestToast()); // return.requiredreason is true
        assertEquals(null, shadowOf(select).peekNextStartedActivity());
        // Each checked line gets a different reason, and both are looked for later among the kept
        // items.
        pickReason(lines, 0, "尺码不合适");
        pickReason(lines, 1, "质量问题");
        select.findViewById(R.id.btn_return).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        Activity returnGoods = Robolectric.buildActivity(com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity.class, intent).setup().get();
        Thread.sleep(500); // the return bill is made on a worker thread
        returnGoods.findViewById(R.id.iv_right).performClick(); // the salesperson of the return
        // The salesperson picker is started for a result. The same intent is also taken off the
        // plain started list, so the later wait for the result screen does not see it.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(returnGoods).getNextStartedActivityForResult();
        shadowOf(returnGoods).getNextStartedActivity();
        Activity guides = Robolectric.buildActivity(com.quamevan.damai.phone.todo.selectguide.SelectGuideActivity.class, request.intent).setup().get();
        // Position 1 of the guide list is picked, and the picker's result code and intent are
        // handed back to the return screen.
        clickRow(guides.findViewById(R.id.rcv_guide), 1);
        shadowOf(returnGoods).receiveResult(request.intent, shadowOf(guides).getResultCode(), shadowOf(guides).getResultIntent());
        refundBy(returnGoods, "CASH");
        await("the result screen", () -> shadowOf(returnGoods).peekNextStartedActivity() != null);

        JSONObject kept = backend.getRetails().get(backend.getRetails().size() - 1);
        assertEquals(new BigDecimal("-2.00"), kept.getBigDecimal("SUM_QTY_BILL"));
        assertEquals("-458.0", JSON.parseObject(kept.getString("RETAIL_JSON")).getString("SUM_AMT_LIST"));
        JSONArray items = kept.getJSONArray("items");
        assertEquals(bill, items.getJSONObject(0).getString("FROM_BILL_NO"));
        assertEquals(new BigDecimal("-1.00"), items.getJSONObject(0).getBigDecimal("QTY_BILL"));
        assertEquals("1", items.getJSONObject(0).getString("RETURN_CASE"));
        assertEquals("2", items.getJSONObject(1).getString("RETURN_CASE"));
        assertEquals("陈明", items.getJSONObject(1).getString("CP_C_SALER_ENAME"));
        assertEquals(new BigDecimal("-458.00"), kept.getJSONArray("pays").getJSONObject(0).getBigDecimal("PAY_AMT"));
        // the local return keeps its lines for a reprint
        Retail local = com.pelmemex.commonbase.service.DaoService.selectDaoBeanWhereCondition(Retail.class,
                gen.dao.RetailDao.Properties.BILL_NO.eq(kept.getString("BILL_NO"))).get(0);
        assertEquals(2, local.getRetailItems().size());

        // 返回零售单 closes the select screen and the detail, and the list shows the return
        assertEquals(1, rows(list).size());
        // Before the result screen is left, the list still shows only the sold bill.
        Activity result = Robolectric.buildActivity(com.quamevan.damai.phone.todo.pay.PaySuccessActivity.class,
                shadowOf(returnGoods).getNextStartedActivity()).setup().get();
        result.onBackPressed();
        assertTrue(select.isFinishing() && detail.isFinishing());
        await("the refreshed list", () -> rows(list).size() == 2 && billNos(list).contains(kept.getString("BILL_NO")));
    }

    /** Select → both kinds of line checked with a reason → the return screen. */
    private Activity returnAll(Activity select) {
        RecyclerView lines = select.findViewById(R.id.recyclerView);
        // Every line of the select list is checked and given the reason 其他, at whatever piece
        // count was set before.
        for (int i = 0; i < lines.getAdapter().getItemCount(); i++) {
            row(lines, i).findViewById(R.id.ck_box).performClick();
            pickReason(lines, i, "其他");
        }
        select.findViewById(R.id.btn_return).performClick();
        return Robolectric.buildActivity(com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
    }

    /** Lets the detail's order queries come back. */
    private static void settle() throws Exception {
        // Ten rounds of a 100 ms sleep and a main-looper idle, about one second in all. It is a
        // fixed wait, not a condition.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScannedRefundGoesToTheGatewayOnlyForAPaidOrder() throws Exception {
        // Two pieces of 199 paid by scanned code T-PAID, 39800 in hundredths.
        String paid = sale("NJ01-01" + day(0, "yyMMdd") + "0005", 0, "3", new String[]{"T-PAID"}, "P1001001M", 2, 199);
        String unpaid = sale("NJ01-01" + day(0, "yyMMdd") + "0006", 0, "3", new String[]{"T-UNPAID"}, "P1003002S", 1, 259);
        // sale() marked T-UNPAID paid, so it is set back to unpaid here.
        gateway.getOrder("T-UNPAID").paid = false;
        // A refund of 5000 hundredths (50) made outside the app. That leaves 398 − 50 = 348
        // refundable, as the select screen's intent shows.
        gatewayCall("refund", "{\"param\":{\"out_refund_no\":\"R0\",\"out_trade_no\":\"T-PAID\",\"refund_amount\":5000}}");
        Activity list = openRetailList();

        // the detail goes on with what the gateway received less what it refunded
        Activity detail = openDetail(list, paid);
        settle();
        Activity select = openSelect(detail);
        List<com.pelmemex.commonbase.bean.http.RetailPayBean> refundable = select.getIntent()
                .getParcelableArrayListExtra(SelectReturnProductActivity.canReturnPayInfoBean);
        assertEquals(348.0, refundable.get(0).getCanReturnMoney(), 0.001);
        RecyclerView lines = select.findViewById(R.id.recyclerView);
        row(lines, 0).findViewById(R.id.iv_sub).performClick();
        Activity returnGoods = returnAll(select);
        Thread.sleep(300);
        refundBy(returnGoods, "ALIPAY");
        await("the result screen", () -> shadowOf(returnGoods).peekNextStartedActivity() != null);
        shadowOf(returnGoods).getNextStartedActivity();
        assertEquals(5000 + 19900, gateway.getOrder("T-PAID").refunded); // capped at the 199 owed, in fen
        JSONObject kept = backend.getRetails().get(backend.getRetails().size() - 1);
        assertEquals(paid, kept.getJSONArray("items").getJSONObject(0).getString("FROM_BILL_NO"));
        assertEquals(new BigDecimal("-199.00"), kept.getJSONArray("pays").getJSONObject(0).getBigDecimal("PAY_AMT"));
        assertEquals("ALIPAY", kept.getJSONArray("pays").getJSONObject(0).getString("PAY_TYPE"));

        // an order the buyer never paid is refused by the gateway, and nothing is uploaded
        int bills = backend.getRetails().size();
        Activity returnUnpaid = returnAll(openSelect(openDetail(list, unpaid)));
        Thread.sleep(300);
        refundBy(returnUnpaid, "ALIPAY");
        await("the refusal", () -> "订单未支付".equals(latestToast()));
        assertEquals(bills, backend.getRetails().size());
        assertEquals(0, gateway.getOrder("T-UNPAID").refunded);
        assertEquals(null, shadowOf(returnUnpaid).peekNextStartedActivity());
    }

    /** A new retail list → its prompt of the unfinished return confirmed → that return screen again. */
    private Activity reopenUnfinishedReturn() throws Exception {
        Activity again = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        await("the prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        prompt.findViewById(R.id.tv_confirm).performClick();
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(SelectReturnProductActivity.ISABNORMALORDER, false));
        return Robolectric.buildActivity(com.quamevan.damai.phone.todo.retail.returngoods.ReturnGoodsActivity.class, intent).setup().get();
    }

    @Test
    public void aReturnLeftHalfRefundedIsOfferedAgainAndFinished() throws Exception {
        // Two lines, each paid by its own trade: T-1 for 199 and T-2 for 259.
        String bill = sale("NJ01-01" + day(0, "yyMMdd") + "0007", 0, "3", new String[]{"T-1", "T-2"}, "P1001001M", 1, 199, "P1003002S", 1, 259);
        Activity list = openRetailList();
        Activity detail = openDetail(list, bill);
        settle();
        Activity returnGoods = returnAll(openSelect(detail));
        Thread.sleep(300);
        refundBy(returnGoods, "ALIPAY"); // the larger line first
        await("the first refund", () -> returnGoods.getString(R.string.return_money_success).equals(latestToast()));
        // One tap refunds only T-2's 259 (25900), leaving 199 owed.
        assertEquals(25900, gateway.getOrder("T-2").refunded);
        returnGoods.onBackPressed();
        assertEquals(returnGoods.getString(R.string.no_back), latestToast());
        assertTrue(!returnGoods.isFinishing());
        // Counted while the return is unfinished; the single upload is expected only after the
        // reopened screen refunds the rest.
        int bills = backend.getRetails().size();

        // the screen is gone (the app was closed); the list offers the unfinished return
        Activity abnormal = reopenUnfinishedReturn();
        abnormal.onBackPressed();
        assertTrue(!abnormal.isFinishing()); // refused while 199 is owed
        refundBy(abnormal, "ALIPAY");
        await("the result screen", () -> shadowOf(abnormal).peekNextStartedActivity() != null);
        // The reopened screen refunds T-1's 19900. Only then is one return bill uploaded, holding
        // both lines and both pays: −199 − 259 = −458.
        assertEquals(19900, gateway.getOrder("T-1").refunded);
        assertEquals(bills + 1, backend.getRetails().size());
        JSONObject kept = backend.getRetails().get(bills);
        assertEquals(2, kept.getJSONArray("items").size());
        assertEquals(2, kept.getJSONArray("pays").size());
        assertEquals(new BigDecimal("-458.00"), kept.getBigDecimal("SUM_PAYMENT"));
        // No RetailBean with status 1 may remain stored locally once the return is finished.
        assertEquals(0, com.pelmemex.commonbase.service.DaoService.selectDaoBeanWhereCondition(RetailBean.class,
                gen.dao.RetailBeanDao.Properties.Status.eq(1)).size());
    }

    @Test
    public void aReturnLeftAfterItsCashPartIsOfferedAgainForTheRest() throws Exception {
        String bill = sale("NJ01-01" + day(0, "yyMMdd") + "0008", 0, "1,3", new String[]{"C-1", "T-3"}, "P1001001M", 1, 199, "P1003002S", 1, 259);
        Activity list = openRetailList();
        Activity detail = openDetail(list, bill);
        settle();
        Activity returnGoods = returnAll(openSelect(detail));
        Thread.sleep(300);
        refundBy(returnGoods, "CASH"); // the 199 paid in cash
        returnGoods.onBackPressed();
        assertEquals(returnGoods.getString(R.string.no_back), latestToast());
        assertTrue(!returnGoods.isFinishing());
        int bills = backend.getRetails().size();

        // reopened, the return owes only the 259 paid online
        Activity abnormal = reopenUnfinishedReturn();
        // Only T-3's 25900 goes to the gateway here. The one bill kept has both pays and sums to
        // −458.
        refundBy(abnormal, "ALIPAY");
        await("the result screen", () -> shadowOf(abnormal).peekNextStartedActivity() != null);
        assertEquals(25900, gateway.getOrder("T-3").refunded);
        JSONObject kept = backend.getRetails().get(bills);
        assertEquals(2, kept.getJSONArray("pays").size());
        assertEquals(new BigDecimal("-458.00"), kept.getBigDecimal("SUM_PAYMENT"));
    }
}
