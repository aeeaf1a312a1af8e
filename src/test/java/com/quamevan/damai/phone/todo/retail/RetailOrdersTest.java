package com.quamevan.damai.phone.todo.retail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.backend.RetailBackend;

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
public class RetailOrdersTest {
    private static final long DAY = 86400000L;
    private RetailBackend backend;

    @Before
    public void loggedIn() throws Exception {
        backend = new RetailBackend(0);
        activatedDevice("CPU-0001-NJ", backend.getUrl());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView store = login.findViewById(R.id.tv_store);
        await("the device check", () -> store.getText().length() > 0);
        ((EditText) login.findViewById(R.id.login_et_account)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        await("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the started screens are looked at one by one from here on
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String day(int daysBack, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(System.currentTimeMillis() - daysBack * DAY));
    }

    /**
     * A paid sale kept as the cash desk keeps it (lines, one pay line of the way given), then sent
     * by UpLoadService; skuPrice holds SKU and price pairs, one piece each.
     */
    private String sale(String billNo, int daysBack, String payWayId, String tradeNo, Object... skuPrice) throws Exception {
        Retail retail = new Retail();
        retail.setBILL_NO(billNo);
        retail.setCP_C_STORE_ID("101");
        retail.setBILL_DATE(day(daysBack, "yyyyMMdd"));
        retail.setCREATIONDATE(day(daysBack, "yyyy/MM/dd HH:mm:ss"));
        CommonDao.insertOrReplaceDaoBean(retail);
        List<RetailItem> items = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < skuPrice.length; i += 2) {
            double price = ((Number) skuPrice[i + 1]).doubleValue();
            RetailItem item = new RetailItem();
            item.setDL_B_RETAIL_ID(retail.getID());
            item.setPS_C_SKU_ECODE((String) skuPrice[i]);
            item.setQTY_BILL("1");
            item.setPRICE_LIST(String.valueOf(price));
            item.setPRICE_RECEIVABLE(String.valueOf(price));
            item.setPRICE_ACTUAL(String.valueOf(price));
            item.setRETAIL_PRICE(String.valueOf(price));
            item.setAMT_LIST(price);
            item.setAMT_RECEIVABLE(price);
            item.setAMT_ACTUAL(price);
            item.setSALE_TYPE("1");
            item.setCONSUME_SCORE("0.0");
            items.add(item);
            total += price;
        }
        RetailPayItem pay = new RetailPayItem();
        pay.setDL_B_RETAIL_ID(retail.getID());
        pay.setPAY_WAY_ID(payWayId);
        pay.setPAY_AMT(total);
        pay.setOUT_TRADE_NO(tradeNo);
        CommonDao.insertOrReplaceDaoBeanList(items);
        CommonDao.insertOrReplaceDaoBeanList(Arrays.asList(pay));
        TemporaryRetail bill = new TemporaryRetail();
        bill.setBillNo(billNo);
        bill.setBillStatus(2);
        CommonDao.insertOrReplaceDaoBean(bill);
        Robolectric.buildService(UpLoadService.class).create().startCommand(0, 1);
        await("the upload of " + billNo, () -> backend.getRetail(billNo) != null);
        return billNo;
    }

    /** Lays the list out and clicks the row of that adapter position. */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Home tab → shortcut 零售单 → the retail list screen. */
    private RetailListActivity openRetailList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the home shortcuts", () -> main.findViewById(R.id.rcv_icon) != null
                && ((RecyclerView) main.findViewById(R.id.rcv_icon)).getAdapter() != null);
        RecyclerView icons = main.findViewById(R.id.rcv_icon);
        List<?> labels = ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getData();
        clickRow(icons, labels.indexOf("零售单"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RetailListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RetailListActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<RetailBean> rows(Activity list) {
        return ((BaseQuickAdapter<RetailBean, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static List<String> billNos(Activity list) {
        List<String> nos = new ArrayList<>();
        for (RetailBean bean : rows(list)) {
            nos.add(bean.getBILL_NO());
        }
        return nos;
    }

    private static void search(Activity list, String text) {
        EditText field = list.findViewById(R.id.et_search);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void theListShowsTodaysBillsAndNarrowsBySearchAndRange() throws Exception {
        String a = sale("NJ01-01" + day(0, "yyMMdd") + "0001", 0, "1", null, "P1001001M", 199);
        String b = sale("NJ01-01" + day(0, "yyMMdd") + "0002", 0, "1", null, "P1002003M", 299);
        String old = sale("NJ01-01" + day(3, "yyMMdd") + "0001", 3, "1", null, "P1001001S", 199);

        Activity list = openRetailList();
        await("today's bills", () -> rows(list).size() == 2);
        assertTrue(billNos(list).containsAll(Arrays.asList(a, b)));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        clickRow(rows, 0); // the header row does nothing
        assertEquals(null, shadowOf(list).peekNextStartedActivity());
        TextView type = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status);
        assertEquals(list.getString(R.string.normal_retail), type.getText().toString());

        // fewer than four characters: refused, no query (an answer would clear the field)
        search(list, "0001".substring(1));
        await("the refusal", () -> list.getString(R.string.more_four).equals(latestToast()));
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("001", ((EditText) list.findViewById(R.id.et_search)).getText().toString());

        // a bill number narrows the list to that bill
        search(list, b.substring(b.length() - 6));
        await("the bill searched for", () -> rows(list).size() == 1);
        assertEquals(b, rows(list).get(0).getBILL_NO());

        // seven days back brings the older bill; a range of 31 days or one ending before it starts is refused
        list.findViewById(R.id.rll_seven_today).performClick();
        await("seven days", () -> rows(list).size() == 3);
        assertTrue(billNos(list).contains(old));
        list.findViewById(R.id.rll_more).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the popup's buttons subscribe on the main thread
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView start = pop.getContentView().findViewById(R.id.tv_start_time);
        TextView end = pop.getContentView().findViewById(R.id.tv_end_time);
        start.setText(day(31, "yyyy-MM-dd"));
        end.setText(day(0, "yyyy-MM-dd"));
        pop.getContentView().findViewById(R.id.tv_query).performClick();
        await("the span refused", () -> list.getString(R.string.end_start_inMonth).equals(latestToast()));
        Thread.sleep(1100);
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
    }

    /** The list of today → the row of that bill → its detail screen, once items and pays are shown. */
    private Activity openDetail(String billNo) throws Exception {
        Activity list = openRetailList();
        await("the bill in the list", () -> billNos(list).contains(billNo));
        clickRow(list.findViewById(R.id.recyclerView), 1 + billNos(list).indexOf(billNo));
        Activity detail = Robolectric.buildActivity(RetailListDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await("the lines and pays", () -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0
                && ((android.view.ViewGroup) detail.findViewById(R.id.ll_pay_way)).getChildCount() > 0);
        return detail;
    }

    @Test
    public void theDetailShowsLinesPaysBrandsAndReprintsABillNotHeldHere() throws Exception {
        String bill = sale("NJ01-01" + day(0, "yyMMdd") + "0003", 0, "1", null, "P1001001M", 199, "P1003002S", 259);
        com.pelmemex.commonbase.manager.DbManager.getMdaoSession().getRetailDao().deleteAll();
        com.blankj.utilcode.util.SPUtils.getInstance().put("pos.DmPosCategory_LOCAL", "C");
        com.blankj.utilcode.util.SPUtils.getInstance().put("BOOTHADDRESS", "00:11:22:33:44:55");

        Activity detail = openDetail(bill);
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        List<?> items = ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData();
        assertEquals(2, items.size());
        await("the brands", () -> "小麦".equals(((com.pelmemex.commonbase.bean.http.RetailItemBean) items.get(1)).getBrandName()));
        android.view.ViewGroup pays = detail.findViewById(R.id.ll_pay_way);
        assertEquals(1, pays.getChildCount());
        assertEquals("现金", ((TextView) pays.getChildAt(0).findViewById(R.id.tv_pay)).getText().toString());
        assertTrue(((TextView) pays.getChildAt(0).findViewById(R.id.tv_money)).getText().toString().contains("458"));

        zpSDK.zpSDK.zpBluetoothPrinter.getCommands().clear();
        detail.findViewById(R.id.tv_print).performClick();
        await("the ticket", () -> zpSDK.zpSDK.zpBluetoothPrinter.getCommands().contains("disconnect"));
        String ticket = String.join("\n", zpSDK.zpSDK.zpBluetoothPrinter.getCommands());
        assertTrue(ticket, ticket.contains("南京路店") && ticket.contains("259.0") && ticket.contains("单号: " + bill));
    }
}
