/*
 * Drives the supplement-member flow under Robolectric against a local RetailBackend that is
 * created fresh before each test and stopped after it. The test uploads a bill without a member
 * and walks home → retail list → bill detail. It opens the supplement screen and runs searches in
 * its member dialog, then confirms one member. It checks the result handed back to the detail
 * screen and the member codes the backend stored on the bill and its lines. Last, it opens the
 * screen again straight from an intent and checks that a second binding is refused and leaves the
 * stored member unchanged.
 */
package com.quamevan.damai.phone.todo.retail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmemex.commonbase.bean.http.RetailBean;
import com.pelmemex.commonbase.bean.http.RetailItemBean;
import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.main.MainActivity;
import com.quamevan.damai.phone.todo.member.MemberScreens;
import com.quamevan.damai.phone.todo.retail.itemdetail.RetailListDetailActivity;
import com.quamevan.damai.phone.todo.retail.retaillist.RetailListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.backend.RetailBackend;

import static com.quamevan.damai.phone.AppTestSupport.await;
import static com.quamevan.damai.phone.AppTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 补充会员 from the retail detail of a bill the app uploaded without a member. */
@RunWith(RobolectricTestRunner.class)
public class SupplementMemberTest {
    private RetailBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new RetailBackend(0);
    }

    @After
    public void stopBackend() {
        // Stopping here ensures the next test's backend starts with none of this test's uploaded
        // bills.
        backend.stop();
    }

    /**
     * Builds the supplement screen straight from an intent, skipping the detail screen. setup()
     * runs create, start and resume. Callers read the latest dialog right after this returns, so
     * the member dialog must already be shown by then.
     */
    private static SupplementMemberActivity open(String billNo, String... brandIds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplementMemberActivity.class);
        intent.putExtra("BILL_NO", billNo);
        // putStringArrayListExtra needs an ArrayList, so the varargs are copied into one. Passing
        // no ids gives an empty list, not null.
        intent.putStringArrayListExtra("BRAND_IDS", new ArrayList<>(Arrays.asList(brandIds)));
        return Robolectric.buildActivity(SupplementMemberActivity.class, intent).setup().get();
    }

    /**
     * Fires IME_ACTION_SEARCH on the field as the keyboard's search key would. The lookup finishes
     * asynchronously, so callers await its effect on the dialog.
     */
    private static void search(Dialog dialog, String code) {
        EditText text = dialog.findViewById(R.id.et_search);
        text.setText(code);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Home → 零售单 → the bill's row → its detail, once its lines and their brands are shown. */
    private static Activity openDetail(MainActivity main, String billNo) throws Exception {
        RetailListActivity list = MemberScreens.fromHome(main, "零售单", RetailListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Position 0 is not a bill (see the offset below), so a count above 1 means at least one
        // bill row has loaded.
        await("the bill in the list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        List<?> bills = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null. The tall fixed height lets every
        // loaded row be laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 8000);
        // The adapter position is the bill's data index plus one for the leading row.
        // findFirst().get() throws if the uploaded bill is not in the list.
        rows.findViewHolderForAdapterPosition(1 + bills.indexOf(bills.stream()
                .filter(b -> billNo.equals(((RetailBean) b).getBILL_NO())).findFirst().get())).itemView.performClick();
        Activity detail = MemberScreens.started(list, RetailListDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        // Checks the first line's brand id as well as the count, so the detail is not used while
        // its lines are still missing brands.
        await("the lines and their brands", () -> lines.getAdapter().getItemCount() > 0
                && ((RetailItemBean) ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData().get(0)).getBrandId() != null);
        return detail;
    }

    @Test
    public void aMemberIsBoundToAKeptBillOnceWithTheCardOfEachBrand() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date());
        // Characters 2 to 9 of the timestamp are yy-MM-dd, and dropping the dashes leaves six
        // digits. The bill number is therefore the prefix, that two-digit year, month and day,
        // then 0009.
        String billNo = "NJ01-01" + today.substring(2, 10).replace("-", "") + "0009";
        // The two nulls give the bill no member. Each following group of three is one line: SKU,
        // quantity, price.
        MemberScreens.uploadBill(backend, billNo, today, null, null, "P1001001S", 1, 199.0, "P1003002S", 1, 259.0);
        Activity detail = openDetail(main, billNo);
        detail.findViewById(R.id.rll_supplement_member).performClick();
        SupplementMemberActivity activity = MemberScreens.started(detail, SupplementMemberActivity.class);
        // The member search dialog the supplement screen showed when it started.
        Dialog dialog = ShadowDialog.getLatestDialog();

        // a miss clears the member shown before
        search(dialog, "13800000002");
        await("the member", () -> ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString().contains("周强"));
        search(dialog, "13999999999");
        await("the miss", () -> dialog.findViewById(R.id.tv_no_member).getVisibility() == View.VISIBLE);
        // After a miss, the info block of the member found before is hidden rather than left on
        // screen.
        assertEquals(View.GONE, dialog.findViewById(R.id.rll_info).getVisibility());

        search(dialog, "13800000001");
        await("the member", () -> ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString().contains("林小雨"));
        assertEquals("生日：1990-05-12", ((TextView) dialog.findViewById(R.id.tv_birthday)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming binds through the backend asynchronously, and the screen finishes only once
        // that succeeds.
        await("the binding", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("vipBean").contains("林小雨"));
        // Delivers the screen's result to the detail, which then shows the member and hides its
        // supplement row.
        MemberScreens.returnResult(detail, activity);
        assertEquals("林小雨", ((TextView) detail.findViewById(R.id.tv_member_name)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rll_supplement_member).getVisibility());
        JSONObject bill = backend.getRetail(billNo);
        assertEquals("DM0001", bill.getString("VP_C_VIP_ECODE"));
        assertEquals("13800000001", bill.getString("VP_C_VIP_MOBIL"));
        // Each line gets the member's card for its own brand, so the two lines carry different
        // codes.
        assertEquals("DM0001", bill.getJSONArray("items").getJSONObject(0).getString("VP_C_VIP_ECODE"));
        assertEquals("XM0001", bill.getJSONArray("items").getJSONObject(1).getString("VP_C_VIP_ECODE"));

        // the bill has its member now: a second binding is refused
        SupplementMemberActivity again = open(billNo, "1");
        Dialog second = ShadowDialog.getLatestDialog();
        search(second, "13800000002");
        await("the member", () -> ((TextView) second.findViewById(R.id.tv_name)).getText().toString().contains("周强"));
        second.findViewById(R.id.tv_confirm).performClick();
        await("the refusal", () -> latestToast() != null && latestToast().contains("已有会员"));
        // A refused binding leaves the screen open, and the backend still holds the first member.
        assertFalse(again.isFinishing());
        assertEquals("DM0001", backend.getRetail(billNo).getString("VP_C_VIP_ECODE"));
    }
}
