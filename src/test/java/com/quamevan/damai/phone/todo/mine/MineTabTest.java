package com.quamevan.damai.phone.todo.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelmemex.commonbase.manager.DbManager;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.bluetooth.BTsettingActivity;
import com.quamevan.damai.phone.todo.bluetooth.SearchBTActivity;
import com.quamevan.damai.phone.todo.login.LoginActivity;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.speechrecognize.BindOssActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import stubs.activation.ActivationServer;
import stubs.backend.RetailBackend;
import stubs.printer.CloudPrinter;
import stubs.upgrade.AppUpgradeServer;
import zpSDK.zpSDK.zpBluetoothPrinter;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static com.quamevan.damai.phone.AppTestSupport.loggedInMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab of the main screen after login and the screens it opens, against the stubs/ back
 * end, the stand-ins of the *.example:20070 hosts and the cloud POS printer.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private RetailBackend backend;
    private Object other;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopServers() {
        backend.stop();
        if (other instanceof ActivationServer) {
            ((ActivationServer) other).stop();
        } else if (other instanceof AppUpgradeServer) {
            ((AppUpgradeServer) other).stop();
        } else if (other instanceof CloudPrinter) {
            ((CloudPrinter) other).stop();
        }
    }

    private MainActivity login() throws Exception {
        return loggedInMainScreen("CPU-0001-NJ", backend.getUrl(), "zhangsan", "123456");
    }

    private static View mine(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.vp_main);
        pager.setCurrentItem(2);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        await("the mine tab", () -> tab.getView() != null);
        ShadowLooper.idleMainLooper();
        return tab.getView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks once the view's throttled click subscriptions (posted to the main thread) are in. */
    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    private static <T extends Activity> T open(Activity from, View row, Class<T> screen) {
        click(row);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void mineTabShowsTheUserAndDownloadsTheDataPackageAndItsRowsFollowTheSwitches() throws Exception {
        MainActivity main = login();
        View mine = mine(main);
        assertEquals("张三", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("南京路店", ((TextView) mine.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rlout_download).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rlout_set_oss).getVisibility());

        DbManager.getMdaoSession().getProductInfoDao().deleteAll();
        click(mine.findViewById(R.id.rlout_download));
        await("the download", () -> main.getString(R.string.download_success).equals(latestToast()));
        assertEquals(4, DbManager.getMdaoSession().getProductInfoDao().count());

        SPUtils.getInstance().put("pos.DmDataBagDownloadIsShow", false);
        SPUtils.getInstance().put("pos.DmVoiceAssistantIsShow", true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        View switched = mine(again);
        await("the download row", () -> switched.findViewById(R.id.rlout_download).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, switched.findViewById(R.id.rlout_set_oss).getVisibility());

        // device binding: the key, name, secret and host are kept until unbound
        BindOssActivity bind = open(again, switched.findViewById(R.id.rlout_set_oss), BindOssActivity.class);
        ((EditText) bind.findViewById(R.id.et_productkey)).setText("a1B2c3D4");
        ((EditText) bind.findViewById(R.id.et_device_name)).setText("pos-s001-01");
        ((EditText) bind.findViewById(R.id.et_device_secret)).setText("s3cr3t");
        click(bind.findViewById(R.id.checkbox_change));
        ((EditText) bind.findViewById(R.id.et_ip)).setText("tcp://iot.example:1883");
        click(bind.findViewById(R.id.btn_bind));
        assertTrue(bind.isFinishing());
        assertEquals("a1B2c3D4", SPUtils.getInstance().getString("DEVICEINFO_PRODUCTKEY"));
        assertEquals("tcp://iot.example:1883", SPUtils.getInstance().getString("CHANNELHOST"));
        BindOssActivity bound = Robolectric.buildActivity(BindOssActivity.class).setup().get();
        assertFalse(bound.findViewById(R.id.et_productkey).isEnabled());
        assertEquals("s3cr3t", text(bound, R.id.et_device_secret));
        click(bound.findViewById(R.id.btn_unbind));
        assertEquals("", SPUtils.getInstance().getString("DEVICEINFO_PRODUCTKEY"));
        assertEquals("", SPUtils.getInstance().getString("CHANNELHOST"));
    }

    @Test
    public void settingsClearTheCacheAndChangeThePasswordRefusingEmptyFields() throws Exception {
        MainActivity main = login();
        SettingActivity settings = open(main, mine(main).findViewById(R.id.iv_setting), SettingActivity.class);
        assertTrue(text(settings, R.id.tv_cash_size).length() > 0);
        click(settings.findViewById(R.id.rlout_clear_cash));
        confirmLatestDialog();
        assertEquals("0.00KB", text(settings, R.id.tv_cash_size));
        assertEquals(settings.getString(R.string.cache_clear_success), latestToast());

        ModifyPasswordActivity password = open(settings, settings.findViewById(R.id.rlout_modify_password), ModifyPasswordActivity.class);
        EditText old = password.findViewById(R.id.et_old_password);
        EditText renewed = password.findViewById(R.id.et_new_password);
        click(password.findViewById(R.id.btn_confirm));
        assertEquals(password.getString(R.string.input_old_password), latestToast());
        old.setText("wrong");
        Thread.sleep(2100); // the button takes one click in two seconds
        click(password.findViewById(R.id.btn_confirm));
        assertEquals(password.getString(R.string.input_new_password), latestToast());
        renewed.setText("zs2026");
        Thread.sleep(2100);
        click(password.findViewById(R.id.btn_confirm));
        await("the refusal", () -> "密码错误".equals(latestToast()));
        assertFalse(password.isFinishing());
        old.setText("123456");
        Thread.sleep(2100);
        click(password.findViewById(R.id.btn_confirm));
        await("the change", password::isFinishing);
        assertEquals(password.getString(R.string.modify_success), latestToast());
        assertEquals("zs2026", backend.query("SELECT PASSWORD FROM USERS WHERE NAME = 'zhangsan'").get(0).getString("PASSWORD"));

        // the new password logs in, after a logout
        SPUtils.getInstance().put("WEATHERLOGIN", false);
        loggedInMainScreen("CPU-0001-NJ", backend.getUrl(), "zhangsan", "zs2026");
        assertEquals(2, backend.getLoginLogs().size());
    }

    @Test
    public void aRefusedReActivationKeepsTheDialogAndTheBackEndAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = login();
        SettingActivity settings = open(main, mine(main).findViewById(R.id.iv_setting), SettingActivity.class);
        ActivationServer activation = new ActivationServer(20070);
        other = activation;
        click(settings.findViewById(R.id.rlout_register_again));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_activation_code)).setText("A2026-0002");
        click(dialog.findViewById(R.id.tv_confirm));
        await("the refusal", () -> latestToast() != null && latestToast().contains("激活码无效"));
        assertEquals(1, activation.getRefused().size());
        assertTrue(dialog.isShowing());
        assertFalse(settings.isFinishing());

        // later requests still reach the back end
        ModifyPasswordActivity password = open(settings, settings.findViewById(R.id.rlout_modify_password), ModifyPasswordActivity.class);
        ((EditText) password.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) password.findViewById(R.id.et_new_password)).setText("zs2026");
        click(password.findViewById(R.id.btn_confirm));
        await("the change", password::isFinishing);
        assertEquals("zs2026", backend.query("SELECT PASSWORD FROM USERS WHERE NAME = 'zhangsan'").get(0).getString("PASSWORD"));

        click(settings.findViewById(R.id.btn_logout));
        confirmLatestDialog();
        Intent toLogin = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(toLogin.getBooleanExtra(LoginActivity.ISACCOUNT, false));
        assertFalse(SPUtils.getInstance().getBoolean("WEATHERLOGIN"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void personalInformationAndTheAppVersionsOffered() throws Exception {
        AppUpgradeServer upgrade = new AppUpgradeServer(20070);
        other = upgrade;
        MainActivity main = login();
        View mine = mine(main);
        PersonalActivity personal = open(main, mine.findViewById(R.id.tv_personal_info), PersonalActivity.class);
        assertEquals("张三", text(personal, R.id.tv_name));
        assertEquals("南京路店", text(personal, R.id.tv_store_name));
        assertEquals("CPU-0001-NJ", text(personal, R.id.tv_device));
        assertEquals("A1001", text(personal, R.id.tv_activation_code));

        // a version released to this device's activation code is newer than the app's 1.0
        AboutAppActivity about = open(main, mine.findViewById(R.id.rlout_about_us), AboutAppActivity.class);
        await("the version check", () -> text(about, R.id.tv_check_update).equals(about.getString(R.string.download_new_version)));
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_new_version).getVisibility());
        click(about.findViewById(R.id.rlout_checked_version));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content)).getText().toString().contains("V1.2.0"));
        confirmLatestDialog();
        // DownLoadRunnable hands the address to the DownloadManager, whose Robolectric stand-in
        // downloads nothing: the download ends as failed
        await("the download's end", () -> about.getString(R.string.download_fail).equals(latestToast()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.pelmemex.commonbase.down.DownloadDialog);

        // another code has only the version the app is
        SPUtils.getInstance("ACTIVATION_CODE").put("ACTIVATION_CODE", "B2002");
        AboutAppActivity latest = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        await("the version check", () -> text(latest, R.id.tv_check_update).equals(latest.getString(R.string.is_last_version)));
        assertEquals(View.GONE, latest.findViewById(R.id.iv_new_version).getVisibility());
    }

    @Test
    public void printersOfEveryKindAreSetAndMarkedAndThePrintCountKept() throws Exception {
        CloudPrinter printer = new CloudPrinter(0);
        other = printer;
        MainActivity main = login();
        View mine = mine(main);
        click(mine.findViewById(R.id.rlout_setting_printer));
        org.robolectric.android.controller.ActivityController<PrinterSettingActivity> shown =
                Robolectric.buildActivity(PrinterSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        PrinterSettingActivity printers = shown.get();
        assertEquals("1次", text(printers, R.id.tv_print_times));
        assertEquals(View.GONE, printers.findViewById(R.id.tv_pos_defalut).getVisibility());

        // A: the cloud POS printer's connection test
        PosPrinterActivity pos = open(printers, printers.findViewById(R.id.rlout_pos_print), PosPrinterActivity.class);
        ((EditText) pos.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ((EditText) pos.findViewById(R.id.et_port)).setText(String.valueOf(printer.getPort()));
        click(pos.findViewById(R.id.btn_test));
        await("the connection test", pos::isFinishing);
        assertEquals("/posapi/check_connect", printer.getJobs().get(0).path);
        assertEquals("127.0.0.1", printer.getJobs().get(0).body.getString("ip"));
        assertEquals("A", SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL"));
        assertEquals("http://127.0.0.1:" + printer.getPort(), SPUtils.getInstance().getString("POS_PRINTER_URL"));
        shown.pause().resume(); // back from the setup screen
        assertEquals(View.VISIBLE, printers.findViewById(R.id.tv_pos_defalut).getVisibility());

        // B: a B-POS test print
        SPUtils.getInstance().put("pos.DmPosCategory", "B");
        PosPrinterActivity bpos = Robolectric.buildActivity(PosPrinterActivity.class).setup().get();
        assertEquals("127.0.0.1", text(bpos, R.id.et_ip));
        assertEquals("8686", text(bpos, R.id.et_port));
        ((EditText) bpos.findViewById(R.id.et_port)).setText(String.valueOf(printer.getPort()));
        click(bpos.findViewById(R.id.btn_test));
        await("the test print", bpos::isFinishing);
        assertEquals("/print", printer.getJobs().get(1).path);
        assertEquals("B", SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL"));

        // D: a Wi-Fi printer through the zpSDK
        zpBluetoothPrinter.getCommands().clear();
        SearchWifiActivity wifi = open(printers, printers.findViewById(R.id.rlout_wifi_print), SearchWifiActivity.class);
        ((EditText) wifi.findViewById(R.id.et_ip)).setText("192.168.1.50");
        click(wifi.findViewById(R.id.btn_test));
        await("the Wi-Fi test page", wifi::isFinishing);
        assertEquals("D", SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL"));
        assertTrue(zpBluetoothPrinter.getCommands().contains("connectIP 192.168.1.50 ok"));

        // C: the Bluetooth printer connected before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.getInstance().put("BOOTHNAME", "QR-386A");
        SPUtils.getInstance().put("BOOTHADDRESS", "00:11:22:AA:BB:CC");
        SearchBTActivity bt = open(printers, printers.findViewById(R.id.rlout_bluetooth_print), SearchBTActivity.class);
        click(bt.findViewById(R.id.tv_setting));
        await("the Bluetooth connection", () -> "C".equals(SPUtils.getInstance().getString("pos.DmPosCategory_LOCAL")));
        shown.pause().resume(); // back from the setup screen
        assertEquals(View.VISIBLE, printers.findViewById(R.id.tv_bluetooth_defalut).getVisibility());
        assertEquals(View.GONE, printers.findViewById(R.id.tv_pos_defalut).getVisibility());

        click(printers.findViewById(R.id.rlout_print_number));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_qty)).setText("3");
        confirmLatestDialog();
        assertEquals(3, SPUtils.getInstance().getInt("PRINTNUMBER"));
        assertEquals("3次", text(printers, R.id.tv_print_times));

        ScanSettingActivity scan = open(main, mine.findViewById(R.id.rlout_use_pda), ScanSettingActivity.class);
        click(scan.findViewById(R.id.rlout_use_pda));
        click(scan.findViewById(R.id.btn_confirm));
        assertTrue(SPUtils.getInstance().getBoolean("USE_PDA"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theBluetoothSettingListsPairedPrintersConnectsOneAndPrintsATestReceipt() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice paired = adapter.getRemoteDevice("00:11:22:AA:BB:CD");
        shadowOf(paired).setName("QR-386A");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        zpBluetoothPrinter.getCommands().clear();

        Activity setting = Robolectric.buildActivity(BTsettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BTsettingActivity.class).putExtra("isConnected", true)).setup().get();
        ListView list = setting.findViewById(R.id.listView1);
        await("the paired printers", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        await("the connection", () -> "QR-386A".equals(text(setting, R.id.tv_connected_blue_booth)));
        assertEquals("00:11:22:AA:BB:CD", SPUtils.getInstance().getString("BOOTHADDRESS"));

        click(setting.findViewById(R.id.buttonPrint));
        assertTrue(zpBluetoothPrinter.getCommands().toString(), zpBluetoothPrinter.getCommands().toString().contains("打印测试小票"));
        setting.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    }
}
