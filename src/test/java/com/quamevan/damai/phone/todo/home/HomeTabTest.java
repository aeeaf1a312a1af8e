/*
 * Drives the main screen's home tab and the screens it opens against the retail back-end stub,
 * which is started fresh for each test. Tests log in through loggedInMainScreen, and home waits
 * until the first pager page has a view and its figures and to-do list are filled, or its to-do
 * block is hidden, so assertions don't race the loading. The failed-upload test seeds the device
 * database with bills in the state the upload leaves them and reads them back through stored.
 * Back-end state is read with query and getRetail.
 */
package com.quamevan.damai.phone.todo.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.manager.DbManager;
import com.pelmemex.commonbase.service.DaoService;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.WebActivity;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.MemberAddActivity;
import com.quamevan.damai.phone.todo.member.query.MemberQueryActivity;
import com.quamevan.damai.phone.todo.message.MessageActivity;
import com.quamevan.damai.phone.todo.other.UploadErrorActivity;
import com.quamevan.damai.phone.todo.other.UploadErrorDetailActivity;
import com.quamevan.damai.phone.todo.retail.retaillist.RetailListActivity;
import com.quamevan.damai.phone.todo.scan.SweepCodeActivity;
import com.quamevan.damai.phone.todo.schedule.ScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static com.quamevan.damai.phone.AppTestSupport.loggedInMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab of the main screen after login, against the stubs/ back end and its H5 address, and
 * the screens it opens: messages, schedules, the bills that failed to upload.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static View home(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Takes the pager's first page, the home tab.
        android.support.v4.app.Fragment tab = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        await("the home tab's view", () -> tab.getView() != null);
        View view = tab.getView();
        // && binds before ||: either the achievement figure and the to-do list are both filled, or
        // the to-do block is hidden, the case of a store without to-dos.
        await("the home tab", () -> ((TextView) view.findViewById(R.id.tv_achievement)).getText().length() > 0
                && ((RecyclerView) view.findViewById(R.id.rcv_todo)).getAdapter().getItemCount() > 0
                || view.findViewById(R.id.llout_todo).getVisibility() == View.GONE);
        return view;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent clickItem(MainActivity main, RecyclerView list, int position) {
        // Taps a row and takes the intent it started, so the next check sees a fresh queue.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent started(MainActivity main, String what) throws Exception {
        // For starts that wait on a network call first, such as the H5 login.
        await(what, () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheStoreAndItsFiguresAndOpensItsShortcutsAndPages() throws Exception {
        MainActivity main = loggedInMainScreen("CPU-0001-NJ", backend.getUrl(), "zhangsan", "123456");
        View home = home(main);
        assertEquals("南京路店", text(home, R.id.tv_store_name));
        // The radio group holds three choices.
        assertEquals(3, ((RadioGroup) home.findViewById(R.id.radiogroup)).getChildCount());
        // the day's plan of store 101 and no bills today
        assertEquals("2000.00", text(home, R.id.tv_index_amount));
        assertEquals("0.00%", text(home, R.id.tv_percentage_complete));
        assertEquals("0.00", text(home, R.id.tv_achievement));
        RecyclerView todo = home.findViewById(R.id.rcv_todo);
        assertEquals(3, todo.getAdapter().getItemCount());
        assertEquals("会员日活动", text(todo.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        RecyclerView grid = home.findViewById(R.id.rcv_icon);
        assertEquals(6, grid.getAdapter().getItemCount());
        // The first four grid items open these screens in order.
        List<Class<?>> opened = Arrays.asList(MemberAddActivity.class, MemberQueryActivity.class, RetailListActivity.class, SweepCodeActivity.class);
        for (int i = 0; i < opened.size(); i++) {
            assertEquals(opened.get(i).getName(), clickItem(main, grid, i).getComponent().getClassName());
        }
        // 云仓发货 logs in at the H5 address first and opens its page with the session cookie
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent deliver = started(main, "the cloud warehouse page");
        assertEquals(WebActivity.class.getName(), deliver.getComponent().getClassName());
        assertEquals(backend.getUrl() + "p/c/receiveship/deliver", deliver.getStringExtra("url"));
        String sid = backend.query("SELECT SID FROM H5_SESSION").get(0).getString("SID");
        assertTrue(deliver.getStringArrayListExtra("intent_tag_cookielist").contains("JSESSIONID=" + sid + ";domain=127.0.0.1;path=/"));

        // The more link logs in again, leaving two H5 sessions, and opens the manager page for
        // store 101.
        home.findViewById(R.id.tv_achievement_more).performClick();
        Intent nav = started(main, "the store manager's page");
        assertEquals(backend.getUrl() + "p/c/storemanagernav?storeId=101", nav.getStringExtra("url"));
        assertEquals(2, backend.query("SELECT SID FROM H5_SESSION").size());
        // The web page built from that intent hosts an AccountWebFragment.
        Activity page = Robolectric.buildActivity(WebActivity.class, nav).setup().get();
        assertTrue(((WebActivity) page).getSupportFragmentManager().findFragmentById(R.id.web_view_fragment)
                instanceof com.sht.r3webview.AccountWebFragment);

        home.findViewById(R.id.iv_message).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tv_more).performClick();
        assertEquals(ScheduleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesAndSchedulesListTheirFirstPage() throws Exception {
        loggedInMainScreen("CPU-0001-NJ", backend.getUrl(), "zhangsan", "123456");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView messageList = messages.findViewById(R.id.rcv_message);
        await("the messages", () -> messageList.getAdapter().getItemCount() > 0);
        // zhangsan's own notice and the one to everybody, newest first
        assertEquals(2, messageList.getAdapter().getItemCount());
        assertEquals("密码到期提醒", text(messageList.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("2026-03-03 09:15", text(messageList.findViewHolderForAdapterPosition(0).itemView, R.id.tv_time));

        Activity schedules = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        RecyclerView scheduleList = schedules.findViewById(R.id.rcv_schedule);
        await("the schedules", () -> scheduleList.getAdapter().getItemCount() > 0);
        // Four schedules on the first page, the last at position 3.
        assertEquals(4, scheduleList.getAdapter().getItemCount());
        assertEquals("春季新品陈列", text(scheduleList.findViewHolderForAdapterPosition(3).itemView, R.id.tv_title));
    }

    @Test
    public void aStoreWithoutPlanOrToDosShowsItsTargetReachedAndNoToDoList() throws Exception {
        MainActivity main = loggedInMainScreen("CPU-0002-XH", backend.getUrl(), "wangwu", "wangwu888");
        View home = home(main);
        assertEquals("西湖店", text(home, R.id.tv_store_name));
        // With no plan the store counts as 100% with a target of 0.00, and the to-do block is
        // hidden.
        assertEquals("100%", text(home, R.id.tv_percentage_complete));
        assertEquals("0.00", text(home, R.id.tv_index_amount));
        assertEquals(View.GONE, home.findViewById(R.id.llout_todo).getVisibility());
    }

    /** A bill of today kept on the device that failed to upload (status 2), as UpLoadService leaves it. */
    private static TemporaryRetail failedBill(String billNo, String sku) {
        // The header is inserted first; the item and the cash payment are then linked to it by its
        // ID.
        Retail retail = new Retail();
        retail.setBILL_NO(billNo);
        retail.setCP_C_STORE_ID("101");
        retail.setBILL_DATE(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        CommonDao.insertOrReplaceDaoBean(retail);
        RetailItem item = new RetailItem();
        item.setDL_B_RETAIL_ID(retail.getID());
        item.setPS_C_SKU_ECODE(sku);
        item.setQTY_BILL("1");
        item.setAMT_LIST(199);
        item.setAMT_ACTUAL(199);
        item.setCONSUME_SCORE("0.0");
        RetailPayItem cash = new RetailPayItem();
        cash.setDL_B_RETAIL_ID(retail.getID());
        cash.setPAY_WAY_ID("1");
        cash.setPAY_AMT(199);
        CommonDao.insertOrReplaceDaoBeanList(Arrays.asList(item));
        CommonDao.insertOrReplaceDaoBeanList(Arrays.asList(cash));
        TemporaryRetail bill = new TemporaryRetail();
        bill.setBillNo(billNo);
        // Status 2 with one attempt and a network error message.
        bill.setBillStatus(2);
        bill.setUploadNum(1);
        bill.setErrorMeaasge("网络连接失败，请检查网络");
        CommonDao.insertOrReplaceDaoBean(bill);
        return bill;
    }

    private static TemporaryRetail stored(String billNo) throws Exception {
        // Clears the session's cached entities so the query returns what is in the database,
        // including the app's own writes.
        DbManager.getMdaoSession().clear();
        List<TemporaryRetail> rows = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class,
                gen.dao.TemporaryRetailDao.Properties.BillNo.eq(billNo));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * A drag from y 10 down to 1000 in 40-pixel steps, far enough to start the refresh; every
     * event shares one timestamp.
     */
    private static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1000; y += 40) {
            refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
    }

    @Test
    public void aFailedBillIsUploadedAgainOrKeepsItsRefusalOrIsDeleted() throws Exception {
        // Seeded before login so the home tab shows it on its first load.
        failedBill("S00101-HOME-001", "P1001001M");
        MainActivity main = loggedInMainScreen("CPU-0001-NJ", backend.getUrl(), "zhangsan", "123456");
        View home = home(main);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llout_upload_error).getVisibility());
        assertEquals("S00101-HOME-001", text(home, R.id.tv_order_no));
        home.findViewById(R.id.tv_more_upload_error).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadErrorActivity.class.getName(), list.getComponent().getClassName());
        Activity errors = Robolectric.buildActivity(UploadErrorActivity.class, list).setup().get();
        // The upload-error list holds the one failed bill.
        assertEquals(1, ((RecyclerView) errors.findViewById(R.id.rcv_upload_error)).getAdapter().getItemCount());

        home.findViewById(R.id.llout_item_error).performClick();
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(UploadErrorDetailActivity.class, detailIntent).setup().get();
        // The detail screen shows the attempt count of 1.
        assertEquals("1次", text(detail.getWindow().getDecorView(), R.id.tv_upload_num));
        detail.findViewById(R.id.btn_upload).performClick();
        // A successful upload finishes the screen, stores the bill at the back end, marks it
        // status 3 and hides the home tab's banner.
        await("the upload", detail::isFinishing);
        assertNotNull(backend.getRetail("S00101-HOME-001"));
        assertEquals(Integer.valueOf(3), stored("S00101-HOME-001").getBillStatus());
        assertEquals(View.GONE, home.findViewById(R.id.llout_upload_error).getVisibility());
        // pulled down, the figures count the bill kept today
        home.findViewById(R.id.scrollView).scrollTo(0, 0);
        pullDown(home.findViewById(R.id.smartlout));
        // The figures now count the uploaded bill: 199 of 2000 is 9.95%.
        await("the figures", () -> "199.00".equals(text(home, R.id.tv_achievement)));
        assertEquals("9.95%", text(home, R.id.tv_percentage_complete));

        // refused: the back end's message is kept with one more attempt, the screen stays
        TemporaryRetail refused = failedBill("S00101-HOME-002", "NO-SUCH-SKU");
        Activity again = Robolectric.buildActivity(UploadErrorDetailActivity.class,
                new Intent().putExtra(UploadErrorDetailActivity.TEMPORARYRETAIL, new com.google.gson.Gson().toJson(refused))).setup().get();
        again.findViewById(R.id.btn_upload).performClick();
        await("the refusal", () -> latestToast() != null && latestToast().contains("条码不存在"));
        TemporaryRetail kept = stored("S00101-HOME-002");
        // A refusal keeps status 2, raises the attempt count to 2, stores the back end's message
        // and leaves the screen open.
        assertEquals(Integer.valueOf(2), kept.getBillStatus());
        assertEquals(2, kept.getUploadNum());
        assertEquals("单据 S00101-HOME-002 第1行: 条码不存在: NO-SUCH-SKU", kept.getErrorMeaasge());
        assertTrue(!again.isFinishing());

        // deleted after the confirmation
        again.findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's button only listens once subscribed, so the main looper is idled before the
        // tap.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the dialog's button listens once subscribed
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(again.isFinishing());
        // Confirming deletes the bill from the device and finishes the screen.
        assertEquals(null, stored("S00101-HOME-002"));
    }
}
