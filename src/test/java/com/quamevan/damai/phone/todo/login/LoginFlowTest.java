/*
 * Drives the login screen end to end under Robolectric, against a local RetailBackend that each
 * test gets fresh in startBackend. Most tests first mark the device as activated for the back
 * end's URL, then launch LoginActivity. They wait for the asynchronous device check to fill the
 * screen, type into the account and password fields, and click login. Results are read from three
 * places: the screen's views and toasts, the shared preferences and local tables the app writes,
 * and the back end's own records of devices and login logs. stopServers stops the back end, and
 * the activation server when a test started one; repeated clicks on the login button are spaced
 * more than two seconds apart.
 */
package com.quamevan.damai.phone.todo.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.manager.DbManager;
import com.pelmemex.commonbase.service.DaoService;
import com.pelmemex.commonbase.service.UpLoadService;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.cash.CashFragment;
import com.quamevan.damai.phone.todo.home.HomePageFragment;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.activation.ActivationServer;
import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.activatedDevice;
import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program from its launcher: device check, registration, login, the data package and the
 * main screen, against the stubs/ back end; the activation stand-in, which always refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * A new back end per test, so devices, users and login logs written by one test never reach
     * the next.
     */
    private RetailBackend backend;
    /**
     * Only the activation test creates this server; it stays null otherwise, hence the null check
     * in stopServers.
     */
    private ActivationServer activation;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopServers() {
        backend.stop();
        if (activation != null) {
            activation.stop();
        }
    }

    /**
     * setup() runs create, start and resume, so the returned LoginActivity has its views laid out
     * and its device check already under way.
     */
    private Activity launch() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        return controller.get();
    }

    /**
     * Fills both fields before the click, so the click handler sees these values.
     */
    private static void login(Activity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.login_et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.login_et_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void loginReachesTheMainScreenWithItsThreeTabs() throws Exception {
        // A serial the back end knows, so the device check can fill in the store name and machine
        // number.
        activatedDevice("CPU-0001-NJ", backend.getUrl());
        Activity activity = launch();
        TextView store = activity.findViewById(R.id.tv_store);
        // The device check answers asynchronously; polling until the store field has text keeps
        // the assertions from reading it too early.
        await("the device check", () -> store.getText().length() > 0);
        assertEquals("南京路店", store.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_machine_number)).getText().toString().length() > 0);

        login(activity, "zhangsan", "123456");
        // peekNextStartedActivity leaves the intent in the queue, so the same intent can be read
        // again on the next line.
        await("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent main = shadowOf(activity).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean("WEATHERLOGIN"));
        // One successful login writes exactly one login log entry on the back end.
        assertEquals(1, backend.getLoginLogs().size());
        // the data package of the store's products was loaded into the local tables
        assertEquals(4, DbManager.getMdaoSession().getProductInfoDao().count());

        // the main screen's tabs come from the ARouter routes; the cash tab shows the button to
        // the temporarily saved orders while one is pending
        TemporaryRetail pending = new TemporaryRetail();
        // A bill status of -1 is the pending state the cash tab's button depends on here; the row
        // is stored before MainActivity is built, so the tab can find it when its view is created.
        pending.setBillStatus(-1);
        DaoService.insertOrReplaceDaoBean(pending);
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building MainActivity starts UpLoadService; getNextStartedService takes that intent from
        // the queue.
        Intent service = shadowOf(mainActivity).getNextStartedService();
        assertEquals(UpLoadService.class.getName(), service.getComponent().getClassName());
        ViewPager pager = mainActivity.findViewById(R.id.vp_main);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof HomePageFragment);
        assertTrue(tabs.getItem(1) instanceof CashFragment);
        assertTrue(tabs.getItem(2) instanceof MineFragment);
        // Selecting tab 1 makes the pager create the cash fragment's view, which the await below
        // polls for.
        pager.setCurrentItem(1);
        Fragment cash = tabs.getItem(1);
        await("the cash tab", () -> cash.getView() != null);
        assertEquals(View.VISIBLE, cash.getView().findViewById(R.id.btn_to_temporary).getVisibility());
    }

    @Test
    public void anUnregisteredDeviceIsRegisteredWithAnAccount() throws Exception {
        // An unknown serial: instead of filling the store, the device check relabels the login
        // button with the activation text.
        activatedDevice("CPU-0009-NEW", backend.getUrl());
        Activity activity = launch();
        Button button = activity.findViewById(R.id.btn_login);
        await("the device check", () -> button.getText().length() > 0);
        assertEquals(activity.getString(R.string.login_activation), button.getText().toString());

        // With an unregistered device the same click registers the device under this account
        // rather than logging in.
        login(activity, "zhangsan", "123456");
        TextView store = activity.findViewById(R.id.tv_store);
        await("the registration", () -> store.getText().length() > 0);
        assertEquals("南京路店", store.getText().toString());
        assertEquals(activity.getString(R.string.login_button), button.getText().toString());
        // The loop ORs over every device record, so registered becomes true if any record's text
        // contains the new serial.
        boolean registered = false;
        for (Object device : backend.getDevices()) {
            registered |= device.toString().contains("CPU-0009-NEW");
        }
        assertTrue(registered);
        // Registration alone starts no other screen; a second login click is needed, as the next
        // test shows.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void anAccountNameWithAnAmpersandRegistersTheDeviceAndLogsIn() throws Exception {
        // Renames the seeded user to a name with an ampersand; FINAL TABLE lets the UPDATE run
        // through the back end's query method, which returns rows.
        backend.query("SELECT ID FROM FINAL TABLE (UPDATE USERS SET NAME = ? WHERE NAME = 'zhangsan')", "zhang&san");
        activatedDevice("CPU-0009-NEW", backend.getUrl());
        Activity activity = launch();
        Button button = activity.findViewById(R.id.btn_login);
        await("the device check", () -> button.getText().length() > 0);

        login(activity, "zhang&san", "123456");
        // Waits until the button switches from the activation label back to the login label, the
        // sign that registration finished.
        await("the registration", () -> activity.getString(R.string.login_button).equals(button.getText().toString()));
        Thread.sleep(2100); // the button takes one click in two seconds
        login(activity, "zhang&san", "123456");
        await("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The log keeps the whole name, so the ampersand neither split nor cut the account name on
        // its way to the back end.
        assertEquals("zhang&san", backend.getLoginLogs().get(0).getString("LOGIN_USER_NAME"));
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        activatedDevice("CPU-0001-NJ", backend.getUrl());
        Activity activity = launch();
        TextView store = activity.findViewById(R.id.tv_store);
        await("the device check", () -> store.getText().length() > 0);

        // An empty account is caught before any request: the toast is the local name_is_null
        // string.
        login(activity, "", "123456");
        await("the toast", () -> activity.getString(R.string.name_is_null).equals(latestToast()));
        Thread.sleep(2100); // the button takes one click in two seconds
        login(activity, "zhangsan", "");
        await("the toast", () -> activity.getString(R.string.pwd_is_null).equals(latestToast()));
        Thread.sleep(2100);
        login(activity, "zhangsan", "wrong");
        // Waits until the toast is no longer the empty-password one, that is, until the back end's
        // refusal has replaced it.
        await("the refusal", () -> !activity.getString(R.string.pwd_is_null).equals(latestToast()));
        // The toast text doubles as the failure message, so a failing run shows what was actually
        // displayed.
        assertTrue(latestToast(), latestToast().contains("密码"));
        // WEATHERLOGIN stays false and no login log is written, so none of the three attempts
        // counted as a login.
        assertFalse(SPUtils.getInstance().getBoolean("WEATHERLOGIN"));
        assertTrue(backend.getLoginLogs().isEmpty());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void theActivationServerRefusesTheDeviceAndEveryCode() throws Exception {
        activation = new ActivationServer(20070);
        // This test does not call activatedDevice, so the launch goes to the activation-code
        // dialog; the storage permission is granted before launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = launch();
        await("the activation code dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_activation_code)).setText("A2024-0001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // One confirm is expected to produce two refusals on the server, one for the device and
        // one for the typed code.
        await("the refusal", () -> activation.getRefused().size() == 2);
        await("the refusal shown", () -> latestToast() != null && latestToast().contains("激活码"));
        // The dialog stays open after the refusal, so another code can still be typed.
        assertTrue(dialog.isShowing());
        // The refusal leaves no base URL stored and no other screen started.
        assertEquals("", com.pelmemex.commonbase.utils.LoginInfoUtils.getBaseUrl());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
