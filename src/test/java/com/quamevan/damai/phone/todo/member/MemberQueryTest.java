/*
 * Drives the member query screen opened from the home shortcut. A search fires the search editor
 * action on one of the screen's input fields, and once the back end answers, the screen fills the
 * member's details and shows one tab per account. The single test runs four searches in order on
 * the same activity, so each step also checks that the previous member's tab selection and account
 * fields do not linger. Tabs have child views only after the list is laid out, so every tab check
 * goes through tabs().
 */
package com.quamevan.damai.phone.todo.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.query.MemberQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 会员查询 from the home shortcut against the back end's members. */
@RunWith(RobolectricTestRunner.class)
public class MemberQueryTest {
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
     * The field id chooses which of the screen's two inputs is used; the lookup starts only on the
     * search action, not on the text change.
     */
    private static void search(MemberQueryActivity activity, int field, String code) {
        EditText text = activity.findViewById(field);
        text.setText(code);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static TextView shown(MemberQueryActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Measures with zero (unspecified) specs and lays out in a 1000 by 100 box so the list creates
     * its child views; without this getChildAt returns null. It is called again after each change
     * to pick up rebound rows.
     */
    private static RecyclerView tabs(MemberQueryActivity activity) {
        RecyclerView tabs = activity.findViewById(R.id.recyclerView);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 100);
        return tabs;
    }

    /**
     * A child index stands for an adapter position only because every tab fits in the laid-out
     * box; a tab counts as selected when its underline view is visible.
     */
    private static boolean highlighted(RecyclerView tabs, int position) {
        return tabs.getChildAt(position).findViewById(R.id.viewLine).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aMemberIsFoundWithAnAccountPerBrandOfTheStore() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        MemberQueryActivity activity = MemberScreens.fromHome(main, "会员查询", MemberQueryActivity.class);

        search(activity, R.id.et_member_phone1, "13800000001");
        // The name is awaited as the sign that the answer has arrived; the other fields are read
        // right after without waiting.
        await("the member", () -> "林小雨".equals(shown(activity, R.id.tv_member_name).getText().toString()));
        assertEquals("1990-05-12", shown(activity, R.id.tv_member_birthday).getText().toString());
        // the store sells brands 1 and 2: the member's third account (brand 3) is not shown
        RecyclerView tabs = tabs(activity);
        // Only accounts of brands the store sells become tabs: the member has three accounts, so
        // two tabs.
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("大麦会员", MemberScreens.text(tabs.getChildAt(0)));
        assertEquals("大麦金卡", shown(activity, R.id.tv_grade).getText().toString());
        // The state label shows the usable resource string while the account has not passed its
        // VALIDDATE.
        assertEquals(activity.getString(R.string.usable), shown(activity, R.id.tv_member_state).getText().toString());
        assertEquals("320", shown(activity, R.id.tv_integral).getText().toString());
        assertEquals("南京路店", shown(activity, R.id.tv_register_store).getText().toString());

        // the second account: its grade, and expired the day after its VALIDDATE
        tabs.getChildAt(1).performClick();
        // The fields change at once, with no await, so switching tabs works from the accounts
        // already loaded.
        assertEquals("小麦普卡", shown(activity, R.id.tv_grade).getText().toString());
        assertEquals(activity.getString(R.string.not_usable), shown(activity, R.id.tv_member_state).getText().toString());
        // The list is laid out again so the highlight reflects the click.
        assertTrue(highlighted(tabs(activity), 1));

        // a new search by card number shows its first account under the first tab; an account is
        // usable through its VALIDDATE day
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(new java.util.Date());
        // Sets the account's VALIDDATE to today as an eight-digit yyyyMMdd integer; the update is
        // wrapped in a select of the changed rows so the statement yields a result.
        backend.query("SELECT ID FROM FINAL TABLE (UPDATE VP_C_VIP_ACC SET VALIDDATE = ? WHERE ECODE = 'DM0002')", Integer.valueOf(today));
        // This search uses the screen's other input field.
        search(activity, R.id.et_member_phone, "DM0002");
        await("the second member", () -> "周强".equals(shown(activity, R.id.tv_member_name).getText().toString()));
        tabs = tabs(activity);
        // This member has one account of the store's brands, so there is one tab.
        assertEquals(1, tabs.getAdapter().getItemCount());
        assertEquals("大麦普卡", shown(activity, R.id.tv_grade).getText().toString());
        assertEquals(activity.getString(R.string.usable), shown(activity, R.id.tv_member_state).getText().toString());
        // A new member resets the selection to the first tab, although the previous member had the
        // second selected.
        assertTrue(highlighted(tabs, 0));

        // a member with no account of the store's brands keeps no tab nor account field of the last one
        search(activity, R.id.et_member_phone, "13800000003");
        await("the third member", () -> "吴敏".equals(shown(activity, R.id.tv_member_name).getText().toString()));
        assertEquals(0, tabs(activity).getAdapter().getItemCount());
        // Both texts are joined so one check proves each is empty; a value left over from the
        // previous member would make the string non-empty.
        assertEquals("", shown(activity, R.id.tv_grade).getText().toString() + shown(activity, R.id.tv_register_store).getText());

        // An unknown mobile is refused with a toast, and the no-data panel is shown.
        search(activity, R.id.et_member_phone, "13999999999");
        await("the refusal", () -> latestToast() != null && latestToast().contains("会员不存在"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }
}
