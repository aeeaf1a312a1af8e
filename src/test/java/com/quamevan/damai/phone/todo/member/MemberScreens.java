package com.quamevan.damai.phone.todo.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.login.LoginActivity;
import com.quamevan.damai.phone.todo.main.MainActivity;

import org.robolectric.Robolectric;

import static com.quamevan.damai.phone.AppTestSupport.activatedDevice;
import static com.quamevan.damai.phone.AppTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

/** The member tests' way into the app: logged in as LoginFlowTest does, then a screen opened by the app. */
final class MemberScreens {

    private MemberScreens() {
    }

    /** Logs zhangsan in on the activated device of store 101 and answers the main screen. */
    static MainActivity loggedIn(String backendUrl) throws Exception {
        activatedDevice("CPU-0001-NJ", backendUrl);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView store = login.findViewById(R.id.tv_store);
        await("the device check", () -> store.getText().length() > 0);
        ((EditText) login.findViewById(R.id.login_et_account)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        await("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment of the main screen's tab. */
    static Fragment tab(MainActivity main, int index) throws Exception {
        ViewPager pager = main.findViewById(R.id.vp_main);
        pager.setCurrentItem(index);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        await("the tab", () -> tab.getView() != null);
        return tab;
    }

    /** Taps the home shortcut of that label and answers the activity it starts. */
    static <T extends Activity> T fromHome(MainActivity main, String label, Class<T> type) throws Exception {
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
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity(); // the starts are kept for the whole test
        }
        if (intent == null) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(android.view.View view) {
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
    static <F extends Fragment> F content(FragmentActivity activity) {
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Hands the finished activity's result to the activity (or fragment) that started it. */
    static void returnResult(Activity from, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
        }
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Lays out a list and taps its row showing that text. */
    static void tapRow(RecyclerView list, String label) {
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
    static boolean hasRow(RecyclerView list, String label) {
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
    static void chooseRegion(Activity from, String province, String city, String district) throws Exception {
        com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity choose =
                started(from, com.quamevan.damai.phone.todo.selectaddress.ChooseAddressDialogActivity.class);
        RecyclerView regions = choose.findViewById(R.id.rv_region);
        for (String name : new String[]{province, city, district}) {
            await(name, () -> hasRow(regions, name));
            tapRow(regions, name);
        }
        returnResult(from, choose);
    }
}
