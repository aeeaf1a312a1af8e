/*
 * Registers new members through MemberAddActivity, reached from the home screen's tile or from the
 * cash tab's add icon, and checks the rows the local RetailBackend stores. MemberScreens supplies
 * the logged-in MainActivity and helpers that start screens, tap list rows, pick regions and hand
 * an activity's result back to its caller. The type helper fills one EditText by id. Each test
 * works on a fresh back end started in startBackend and stopped in stopBackend. Clicks on views of
 * the same screen are separated by idling the main looper, and repeat clicks on the register
 * button by waiting more than two seconds.
 */
package com.quamevan.damai.phone.todo.member;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.addaddress.MemberAddAddressActivity;
import com.quamevan.damai.phone.utils.MyTopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.RetailBackend;
import stubs.backend.VipQrCodeService;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 会员新增 from home and from the cash screen, against the back end's members. */
@RunWith(RobolectricTestRunner.class)
public class MemberAddTest {
    /**
     * A fresh back end per test, so members registered by one test never collide with the next.
     */
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Sets one field's text by view id; no key events are sent.
     */
    private static void type(MemberAddActivity add, int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    @Test
    public void aMemberRegisteredFromHomeGetsAnAccountPerBrandAndTheAddress() throws Exception {
        // Started before login because the registration code is fetched while the add screen
        // opens, and stopped in the finally block even when that setup fails.
        VipQrCodeService qrCodes = new VipQrCodeService(20070, backend);
        MainActivity main;
        MemberAddActivity add;
        try {
            SPUtils.getInstance("ACTIVATION_CODE").put("ACTIVATION_CODE", "A1001"); // kept by the activated device
            main = MemberScreens.loggedIn(backend.getUrl());
            add = MemberScreens.fromHome(main, "会员新增", MemberAddActivity.class);
            // The code arrives asynchronously into its own preferences file; store=S001 in it
            // shows it was made for the logged-in store.
            await("the registration code", () -> SPUtils.getInstance("DAMAI_REGIST_QRCODE").getString("DAMAI_REGIST_QRCODE").contains("store=S001"));
        } finally {
            qrCodes.stop();
        }
        // the brand's registration picture, large
        ((MyTopBar) add.findViewById(R.id.top_bar)).getIvRight().performClick();
        // The top bar's right icon opens the picture dialog; the await waits until that dialog
        // holds the picture view.
        await("the picture", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_pic) != null);
        type(add, R.id.et_phone, "13700000007");
        type(add, R.id.et_name, "郑晓");
        // The woman button is what the back end later stores as SEX W.
        add.findViewById(R.id.rb_woman).performClick();

        add.findViewById(R.id.rlout_birthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1992, 2, 8) is 8 March 1992, shown as 1992-03-08
        // and stored as 19920308.
        birthday.updateDate(1992, 2, 8);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback posted by the positive button before the
        // label is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1992-03-08", ((TextView) add.findViewById(R.id.tv_birthday)).getText().toString());

        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        add.findViewById(R.id.rlout_sales).performClick();
        // Picks the salesperson row by its text in the bottom dialog's list; the registration
        // later stores that salesperson's id, 202.
        MemberScreens.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rcy_bottom), "陈明");
        assertEquals("陈明", ((TextView) add.findViewById(R.id.tv_sales)).getText().toString());

        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        add.findViewById(R.id.rlout_address).performClick();
        MemberAddAddressActivity address = MemberScreens.started(add, MemberAddAddressActivity.class);
        ((EditText) address.findViewById(R.id.et_receiver)).setText("郑晓");
        ((EditText) address.findViewById(R.id.et_mobile)).setText("13700000007");
        ((EditText) address.findViewById(R.id.et_address)).setText("湖滨路1号");
        address.findViewById(R.id.cb_default).performClick();
        address.findViewById(R.id.tv_region).performClick();
        // The region is chosen level by level; the stored district id later reads 330106.
        MemberScreens.chooseRegion(address, "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省 杭州市 西湖区", ((TextView) address.findViewById(R.id.tv_region)).getText().toString());
        address.findViewById(R.id.btn_save).performClick();
        // Robolectric does not deliver activity results by itself, so returnResult hands the saved
        // address back to the add screen, whose list then shows one row.
        MemberScreens.returnResult(add, address);
        RecyclerView addresses = add.findViewById(R.id.rv_address);
        assertEquals(1, addresses.getAdapter().getItemCount());

        add.findViewById(R.id.btn_register).performClick();
        // The screen finishing marks a successful registration; the back end is queried only after
        // that.
        await("the registration", add::isFinishing);
        JSONObject vip = backend.query("SELECT * FROM VP_C_VIP WHERE MOBIL = ?", "13700000007").get(0);
        assertEquals("郑晓", vip.getString("ENAME"));
        assertEquals("W", vip.getString("SEX"));
        assertEquals(19920308, vip.getIntValue("BIRTHDATE"));
        assertEquals("202", vip.getString("CP_C_SALER_ID"));
        // The join goes from each account through its type group to the brand and orders by brand
        // id, so one card type per brand comes back in brand order.
        List<JSONObject> accounts = backend.query("SELECT G.PS_C_BRAND_ID, T.ENAME FROM VP_C_VIP_ACC A JOIN VP_C_VIPTYPEGROUP G "
                + "ON G.ID = A.VP_C_VIPTYPEGROUP_ID JOIN VP_C_VIPTYPE T ON T.ID = A.VP_C_VIPTYPE_ID WHERE A.VP_C_VIP_ID = ? ORDER BY 1", vip.get("ID"));
        assertEquals(2, accounts.size());
        assertEquals("大麦普卡", accounts.get(0).getString("ENAME"));
        assertEquals("小麦普卡", accounts.get(1).getString("ENAME"));
        List<JSONObject> kept = backend.query("SELECT * FROM VP_C_ADDR WHERE VP_C_VIP_ID = ?", vip.get("ID"));
        assertEquals(1, kept.size());
        // 330106 is the district picked above, and ISDEFAULT Y comes from the checked default box.
        assertEquals(330106, kept.get(0).getIntValue("CP_C_DIST_ID"));
        assertEquals("Y", kept.get(0).getString("ISDEFAULT"));
    }

    @Test
    public void aMemberRegisteredFromCashIsShownThereAndAKnownMobileIsRefused() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        Fragment cash = MemberScreens.tab(main, 1);
        cash.getView().findViewById(R.id.iv_add_member).performClick();
        MemberAddActivity add = MemberScreens.started(main, MemberAddActivity.class);

        // a member's mobile is refused by the check and by the registration
        type(add, R.id.et_name, "重复");
        // This mobile already belongs to a member, so typing it triggers a check that shows an
        // already-registered toast before any click.
        type(add, R.id.et_phone, "13800000001");
        await("the check", () -> latestToast() != null && latestToast().contains("已注册"));
        // Clearing the toasts makes the next await wait for a fresh toast from the register click,
        // not the one left by the check.
        org.robolectric.shadows.ShadowToast.reset();
        add.findViewById(R.id.btn_register).performClick();
        await("the refusal", () -> latestToast() != null && latestToast().contains("已注册"));
        // The refused registration leaves the screen open.
        assertFalse(add.isFinishing());

        Thread.sleep(2100); // the button takes one click in two seconds
        type(add, R.id.et_phone, "13700000008");
        type(add, R.id.et_name, "钱多");
        add.findViewById(R.id.btn_register).performClick();
        await("the registration", add::isFinishing);
        TextView name = cash.getView().findViewById(R.id.tv_vip_name);
        await("the member on the cash screen", () -> {
            // Each poll advances the main looper by 600 ms, so delayed work posted there runs and
            // can update the cash screen's member name.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            return "钱多".equals(name.getText().toString());
        });
    }

    @Test
    public void aNameWithQuotesReachesTheBackEndAsTyped() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        Fragment cash = MemberScreens.tab(main, 1);
        cash.getView().findViewById(R.id.iv_add_member).performClick();
        MemberAddActivity add = MemberScreens.started(main, MemberAddActivity.class);
        // The double quotes in the name must be stored unchanged, neither escaped nor dropped.
        type(add, R.id.et_name, "Tom \"TJ\" Li");
        type(add, R.id.et_phone, "13700000009");
        add.findViewById(R.id.btn_register).performClick();
        await("the registration", add::isFinishing);
        assertEquals("Tom \"TJ\" Li", backend.query("SELECT ENAME FROM VP_C_VIP WHERE MOBIL = ?", "13700000009").get(0).getString("ENAME"));
    }
}
