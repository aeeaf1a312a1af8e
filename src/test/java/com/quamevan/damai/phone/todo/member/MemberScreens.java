package com.quamevan.damai.phone.todo.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quamevan.damai.phone.AppTestSupport;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;

import org.robolectric.Robolectric;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

/** The member tests' way into the app: logged in as LoginFlowTest does, then a screen opened by the app. */
public final class MemberScreens {

    private MemberScreens() {
    }

    /** Logs zhangsan in on the activated device of store 101 and answers the main screen. */
    public static MainActivity loggedIn(String backendUrl) throws Exception {
        return AppTestSupport.loggedInMainScreen("CPU-0001-NJ", backendUrl, "zhangsan", "123456");
    }

    /** The fragment of the main screen's tab. */
    public static Fragment tab(MainActivity main, int index) throws Exception {
        ViewPager pager = main.findViewById(R.id.vp_main);
        pager.setCurrentItem(index);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        await("the tab", () -> tab.getView() != null);
        return tab;
    }

    /** Taps the home shortcut of that label and answers the activity it starts. */
    public static <T extends Activity> T fromHome(MainActivity main, String label, Class<T> type) throws Exception {
        RecyclerView icons = tab(main, 0).getView().findViewById(R.id.rcv_icon);
        icons.measure(0, 0);
        icons.layout(0, 0, 1000, 1000);
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (label.equals(text(icons.getChildAt(i)))) {
                icons.getChildAt(i).performClick();
            }
        }
        return started(main, type);
    }

    /** Builds the activity the given one started last. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity(); // the starts are kept for the whole test
        }
        if (intent == null) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = text(((android.view.ViewGroup) view).getChildAt(i));
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    /** The fragment shown in an activity's content frame. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F content(FragmentActivity activity) {
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Hands the finished activity's result to the activity (or fragment) that started it. */
    public static void returnResult(Activity from, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
        }
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Lays out a list and taps its row showing that text. */
    public static void tapRow(RecyclerView list, String label) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(text(list.getChildAt(i)))) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Whether the list shows a row with that text. */
    public static boolean hasRow(RecyclerView list, String label) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(text(list.getChildAt(i)))) {
                return true;
            }
        }
        return false;
    }

    /** Picks province, city and district in ChooseAddressDialogActivity started by the activity. */
    public static void chooseRegion(Activity from, String province, String city, String district) throws Exception {
        com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity choose =
                started(from, com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity.class);
        RecyclerView regions = choose.findViewById(R.id.rv_region);
        for (String name : new String[]{province, city, district}) {
            await(name, () -> hasRow(regions, name));
            tapRow(regions, name);
        }
        returnResult(from, choose);
    }

    /**
     * A paid bill of the lines (sku, quantity, price ...) for the member's card and mobile (null for
     * none), kept as the pay screen keeps it and sent by UpLoadService.
     */
    public static void uploadBill(stubs.backend.RetailBackend backend, String billNo, String created, String card, String mobile, Object... lines)
            throws Exception {
        com.pelmemex.commonbase.bean.db.Retail retail = new com.pelmemex.commonbase.bean.db.Retail();
        retail.setBILL_NO(billNo);
        retail.setCP_C_STORE_ID("101");
        retail.setBILL_DATE(created.substring(0, 10).replace("-", ""));
        retail.setCREATIONDATE(created);
        retail.setVP_C_VIP_ECODE(card);
        retail.setVP_C_VIP_MOBIL(mobile);
        retail.setVIP_SCORE(10);
        com.pelmemex.commonbase.downdbutils.CommonDao.insertOrReplaceDaoBean(retail);
        double total = 0;
        for (int i = 0; i < lines.length; i += 3) {
            com.pelmemex.commonbase.bean.db.RetailItem item = new com.pelmemex.commonbase.bean.db.RetailItem();
            item.setDL_B_RETAIL_ID(retail.getID());
            item.setPS_C_SKU_ECODE((String) lines[i]);
            int qty = (Integer) lines[i + 1];
            double price = (Double) lines[i + 2];
            item.setQTY_BILL(String.valueOf(qty));
            item.setPRICE_LIST(String.valueOf(price));
            item.setPRICE_ACTUAL(String.valueOf(price));
            item.setAMT_LIST(qty * price);
            item.setAMT_ACTUAL(qty * price);
            item.setCONSUME_SCORE("0.0");
            total += qty * price;
            com.pelmemex.commonbase.downdbutils.CommonDao.insertOrReplaceDaoBeanList(java.util.Arrays.asList(item));
        }
        com.pelmemex.commonbase.bean.db.RetailPayItem cash = new com.pelmemex.commonbase.bean.db.RetailPayItem();
        cash.setDL_B_RETAIL_ID(retail.getID());
        cash.setPAY_WAY_ID("1");
        cash.setPAY_AMT(total);
        com.pelmemex.commonbase.downdbutils.CommonDao.insertOrReplaceDaoBeanList(java.util.Arrays.asList(cash));
        com.pelmemex.commonbase.bean.db.TemporaryRetail bill = new com.pelmemex.commonbase.bean.db.TemporaryRetail();
        bill.setBillNo(billNo);
        bill.setBillStatus(2);
        com.pelmemex.commonbase.downdbutils.CommonDao.insertOrReplaceDaoBean(bill);
        Robolectric.buildService(com.pelmemex.commonbase.service.UpLoadService.class).create().startCommand(0, 1);
        await("the upload of " + billNo, () -> backend.getRetail(billNo) != null);
    }
}
