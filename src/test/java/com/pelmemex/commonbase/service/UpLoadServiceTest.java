/*
 * Runs UpLoadService against a local stub back end and checks what it does with the bills in the
 * local database. Each TemporaryRetail of status 2 is sent with its Retail, items and pays. A bill
 * the back end accepts moves to status 3; one it refuses or cannot reach stays at status 2, with
 * its upload count raised and the error text kept. Before each test, the stub is started, its URL
 * is set as the base URL, and the login name is stored for the USERNAME field. paidBill builds the
 * rows, uploadPass runs the service until every pending bill has an answer, and bill reads a row
 * again by its number.
 */
package com.pelmemex.commonbase.service;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.manager.DbManager;
import com.pelmemex.commonbase.utils.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.Arrays;

import stubs.backend.RetailBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * UpLoadService as MainActivity starts it, on a device that is logged in to store 101 of the stubs/
 * back end and has bills waiting (status 2) in its local database.
 */
@RunWith(RobolectricTestRunner.class)
public class UpLoadServiceTest {

    private RetailBackend backend;

    @Before
    public void loggedIn() throws Exception {
        // The stub is created with 0 and its URL is read back from it, so the test fixes no port.
        backend = new RetailBackend(0);
        // The service builds its requests from this base URL, so it must be set before the service
        // starts.
        LoginInfoUtils.setBaseUrl(backend.getUrl());
        LoginResponse login = new LoginResponse();
        login.setNAME("zhangsan");
        SPUtils.getInstance().put("LOGINRESPONSE", new Gson().toJson(login));
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A paid bill of one line, kept as PayFragment.uploadRetailOrder keeps it. */
    static void paidBill(String billNo, String sku, int status) {
        Retail retail = new Retail();
        retail.setBILL_NO(billNo);
        retail.setCP_C_STORE_ID("101");
        retail.setBILL_DATE("20240302");
        // The Retail is inserted first so that its ID exists for the item and pay rows to point
        // at.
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
        // The TemporaryRetail is tied to the Retail only by the bill number, and its status
        // decides whether the service sends it.
        TemporaryRetail bill = new TemporaryRetail();
        bill.setBillNo(billNo);
        bill.setBillStatus(status);
        CommonDao.insertOrReplaceDaoBean(bill);
    }

    /** Starts the service and runs the main looper until every bill of status 2 was answered. */
    static void uploadPass() throws Exception {
        // No start flags, start id 1.
        Robolectric.buildService(UpLoadService.class).create().startCommand(0, 1);
        // Polls every 50 ms, at most 200 times (10 seconds), idling the main looper each round so
        // that the service's callbacks posted there can run and write their results.
        for (int i = 0; i < 200 && pendingUnanswered() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // read the rows again from the database, not the session's cached objects
        DbManager.getMdaoSession().clear();
    }

    /**
     * A bill counts as unanswered while it has status 2 and has not been tried yet; a success
     * moves it to 3 and a failure raises uploadNum to 1, and either one ends the wait.
     */
    private static long pendingUnanswered() throws Exception {
        long count = 0;
        for (TemporaryRetail bill : CommonDao.loadAllDbBean(TemporaryRetail.class)) {
            count += bill.getBillStatus() == 2 && bill.getUploadNum() == 0 ? 1 : 0;
        }
        return count;
    }

    static TemporaryRetail bill(String billNo) throws Exception {
        // Bill numbers are unique in these tests, so the first match is the bill.
        return DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, gen.dao.TemporaryRetailDao.Properties.BillNo.eq(billNo)).get(0);
    }

    @Test
    public void pendingBillsAreSentAndMarkedOrKeepTheirError() throws Exception {
        paidBill("S00101240302001", "P1001001M", 2);
        paidBill("S00101240302002", "NO-SUCH-SKU", 2);
        paidBill("S00101240302003", "P1001001M", 1);

        uploadPass();

        // The back end keeps what it accepted by bill number, along with the items and pays sent
        // with it.
        JSONObject kept = backend.getRetail("S00101240302001");
        assertEquals("zhangsan", kept.getString("USERNAME"));
        assertEquals(1, kept.getJSONArray("items").size());
        assertEquals(1, kept.getJSONArray("pays").size());
        // Acceptance moves the local bill from status 2 to 3.
        assertEquals(Integer.valueOf(3), bill("S00101240302001").getBillStatus());

        TemporaryRetail refused = bill("S00101240302002");
        // A refusal leaves the bill pending for a later pass, counts the try and stores the back
        // end's message, which names the bill and the line.
        assertEquals(Integer.valueOf(2), refused.getBillStatus());
        assertEquals(1, refused.getUploadNum());
        assertEquals("单据 S00101240302002 第1行: 条码不存在: NO-SUCH-SKU", refused.getErrorMeaasge());
        assertNull(backend.getRetail("S00101240302002"));

        // a bill still being worked on (status 1) is not sent
        assertNull(backend.getRetail("S00101240302003"));

        // the service comes back in five minutes
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Takes the PendingIntent of the next alarm and checks that it targets UpLoadService
        // itself.
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).getNextScheduledAlarm();
        Intent again = shadowOf(next.operation).getSavedIntent();
        assertEquals(UpLoadService.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void anUnreachableBackEndKeepsTheBillPending() throws Exception {
        paidBill("S00101240302001", "P1001001M", 2);
        // Opening and then closing a socket on a free port gives a port that nothing listens on,
        // so the connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // Replaces the stub's URL set in loggedIn; the stub itself still runs and is stopped
        // afterwards.
        LoginInfoUtils.setBaseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");

        uploadPass();

        TemporaryRetail bill = bill("S00101240302001");
        assertEquals(Integer.valueOf(2), bill.getBillStatus());
        assertEquals(1, bill.getUploadNum());
        // A connection failure is recorded like a refusal: the status stays 2 and the upload count
        // is 1, with the service's connection-failed text as the error.
        assertEquals("网络连接失败，请检查网络", bill.getErrorMeaasge());
    }
}
