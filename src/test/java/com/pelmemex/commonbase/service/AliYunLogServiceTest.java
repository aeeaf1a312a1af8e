/*
 * Checks the log service that the app's module builds. An entry written while the ping reports
 * online is posted to a local stub log service as a log group. An entry that cannot be posted,
 * because the ping reports offline or the stub no longer answers, is kept as an AliYunLogBean row
 * in the local database. setUp fakes a connected Wi-Fi network and stores the login, user info and
 * store code in SPUtils before the module builds the service, so every entry carries store and
 * user fields. Each test sets ShadowNetworkUtils.online before it logs, and the stub is stopped
 * after each test unless the test already stopped it.
 */
package com.pelmemex.commonbase.service;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.UserInfo;
import com.pelmemex.commonbase.di.AliYunLogModule;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.service.bean.AliYunLogBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import stubs.logservice.LogService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AliYunLogService as the app's AliYunLogModule provides it (endpoint, empty key, Wi-Fi only),
 * posting to the stubs/ log service behind the endpoint's host (stubs/hosts); whether the device is
 * online is the ping the service makes first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AliYunLogServiceTest.ShadowNetworkUtils.class)
public class AliYunLogServiceTest {

    /** "ping www.baidu.com" answered as on a device that is online or not (this host has no ping). */
    @Implements(NetworkUtils.class)
    public static class ShadowNetworkUtils {
        /**
         * Static, so it keeps its value from one test to the next; each test therefore sets it
         * before logging anything.
         */
        static boolean online;

        @Implementation
        protected static boolean isAvailableByPing(String ip) {
            // The address asked for is ignored, so every ping in a test gets the same answer.
            return online;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private LogService logService;
    private AliYunLogService service;

    @Before
    public void setUp() throws Exception {
        // A new stub for each test, so getLogGroups holds only what this test posted.
        logService = new LogService(20070);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network as active, the kind of network the module's service
        // sends on.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LoginResponse login = new LoginResponse();
        login.setNAME("zhangsan");
        login.setID(1);
        // The service reads its user and store fields from these keys, and the expected log line
        // comes from them: 南京路店 as shopName, S001 as shopId, and the login's name and ID 1 as
        // shopUserName and shopUserId.
        SPUtils.getInstance().put("LOGINRESPONSE", new Gson().toJson(login));
        SPUtils.getInstance().put("uerInfo", new Gson().toJson(new UserInfo("南京路店", "zhangsan", "101", "张三", "")));
        SPUtils.getInstance().put("CHECKCPUSTORECODE", "S001");

        AliYunLogModule module = new AliYunLogModule();
        // The client is built first and passed in, as the app's component does.
        service = module.provideLogService(module.provideLogClient(app), app);
    }

    @After
    public void stop() {
        // A test that stops the stub itself sets the field to null, so the stub is not stopped
        // twice.
        if (logService != null) {
            logService.stop();
        }
    }

    /**
     * Reads back every entry that the service stored locally instead of sending.
     */
    private static List<AliYunLogBean> kept() throws Exception {
        return CommonDao.loadAllDbBean(AliYunLogBean.class);
    }

    @Test
    public void anEntryIsPostedWithTheStoreAndUser() throws Exception {
        ShadowNetworkUtils.online = true;
        service.e("PayPresenter", "支付失败");
        // Posting happens off the test thread, so this polls every 50 ms for at most 100 rounds (5
        // seconds) until a group arrives; get(0) below fails if none did.
        for (int i = 0; i < 100 && logService.getLogGroups().isEmpty(); i++) {
            Thread.sleep(50);
        }

        JSONObject group = logService.getLogGroups().get(0);
        assertEquals("damai-pos", group.getString("PROJECT"));
        assertEquals("damai-pos-log", group.getString("LOGSTORE"));
        JSONObject log = group.getJSONArray("logs").getJSONObject(0);
        // For e(), the service writes the log type ERROE next to the message, the tag and the
        // store and user fields set in setUp.
        assertEquals("ERROE 支付失败 PayPresenter 南京路店 S001 zhangsan 1",
                String.join(" ", log.getString("logType"), log.getString("context"), log.getString("tag"),
                        log.getString("shopName"), log.getString("shopId"), log.getString("shopUserName"), log.getString("shopUserId")));
        // The device id on each log must match the device id in the group's tags.
        assertEquals(group.getJSONObject("TAGS").getString("DEVICEID"), log.getString("deviceId"));
        // An entry that was posted leaves no row behind.
        assertTrue(kept().isEmpty());
    }

    @Test
    public void entriesThatCannotBeSentAreKeptLocally() throws Exception {
        // offline: kept at once, nothing posted
        ShadowNetworkUtils.online = false;
        // With the ping reporting offline, the entry is stored before the call returns, so no wait
        // is needed before reading it.
        service.i("CashFragment", "挂单");
        assertEquals("挂单", kept().get(0).getContext());

        // online, but the log service does not answer
        ShadowNetworkUtils.online = true;
        // Stopping the stub makes the post fail, and the null keeps stop() from stopping it again.
        logService.stop();
        logService = null;
        service.e("PayPresenter", "支付失败");
        // The failed post is noticed asynchronously, so this waits up to 5 seconds for a second
        // row.
        for (int i = 0; i < 100 && kept().size() < 2; i++) {
            Thread.sleep(50);
        }
        // Index 0 is the offline entry and index 1 the failed post, which keeps its log type.
        assertEquals("支付失败", kept().get(1).getContext());
        assertEquals("ERROE", kept().get(1).getLogType());
    }
}
