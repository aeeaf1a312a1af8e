/*
 * Seeds three paid bills through the app's upload path, looks a member up by card number on the
 * member query screen, then opens the purchase history. The member's totals are checked first. The
 * records screen's expandable list is checked next: each group is a bill and its children are that
 * bill's lines. The back end is created in the @Before method and stopped in @After, so bills
 * never carry over to another test.
 */
package com.quamevan.damai.phone.todo.member;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelmemex.commonbase.bean.http.ConsumeRecordResponse;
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
import static org.junit.Assert.assertEquals;

/** A member's figures and consumption records from the bills the back end keeps. */
@RunWith(RobolectricTestRunner.class)
public class MemberConsumeRecordTest {
    /**
     * Recreated for the test and stopped afterwards; uploadBill waits until it holds each bill
     * before returning.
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

    @Test
    public void theMembersBillsAreGroupedByBillNewestFirst() throws Exception {
        MainActivity main = MemberScreens.loggedIn(backend.getUrl());
        // two bills of the member (by card, by mobile), a line of brand 2 and another member's bill
        MemberScreens.uploadBill(backend, "S00101240302001", "2024-03-02 10:00:00", "DM0001", "13800000001",
                "P1001001S", 2, 199.0, "P1002003M", 1, 299.0, "P1005003M", 1, 399.0);
        // The card is null, so this bill reaches the member only through the mobile number; it is
        // the later of the two and must come first in the list.
        MemberScreens.uploadBill(backend, "S00101240305001", "2024-03-05 16:30:00", null, "13800000001", "P1004001L", 1, 899.0);
        // Carries another card and mobile, so none of its figures may appear in the totals below.
        MemberScreens.uploadBill(backend, "S00101240306001", "2024-03-06 09:00:00", "DM0002", "13800000002", "P1001001M", 1, 199.0);

        MemberQueryActivity query = MemberScreens.fromHome(main, "会员查询", MemberQueryActivity.class);
        EditText code = query.findViewById(R.id.et_member_phone1);
        code.setText("DM0001");
        // Setting the text alone starts nothing; the lookup runs on the search editor action, and
        // the figures are filled only once the answer arrives, hence the await on the scroll view.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the member", () -> query.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // the 大麦 account: two bills, four pieces, its last bill's date
        assertEquals("2", ((TextView) query.findViewById(R.id.tv_consum_counts)).getText().toString());
        assertEquals("4", ((TextView) query.findViewById(R.id.tv_consum_nums)).getText().toString());
        // Only lines of the store's brands count: two at 199.0 plus one at 299.0 from the first
        // bill (697.0) and 899.0 from the second give 1596.0; the 399.0 line is excluded, which
        // also keeps the pieces at four.
        assertEquals("1596.0", ((TextView) query.findViewById(R.id.tv_consum_moneys)).getText().toString());
        // The last purchase shows the creation day of the newer bill, without its time.
        assertEquals("2024-03-05", ((TextView) query.findViewById(R.id.tv_last_consum_money)).getText().toString());

        query.findViewById(R.id.rll_purchase_history).performClick();
        // started() skips any earlier starts recorded on the query screen until it reaches the
        // records screen.
        MemberConsumeRecordActivity records = MemberScreens.started(query, MemberConsumeRecordActivity.class);
        ExpandableListView list = records.findViewById(R.id.elv_record);
        // The group count stays zero until the history request fills the adapter.
        await("the records", () -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Groups are ordered newest first, so group 0 is the bill uploaded without a card.
        ConsumeRecordResponse.DLBRETAILITEMBean newest = (ConsumeRecordResponse.DLBRETAILITEMBean) list.getExpandableListAdapter().getGroup(0);
        assertEquals("S00101240305001", newest.getBILL_NO());
        ConsumeRecordResponse.DLBRETAILITEMBean older = (ConsumeRecordResponse.DLBRETAILITEMBean) list.getExpandableListAdapter().getGroup(1);
        // the accounts of the store's brands: the line of brand 3 is left out
        assertEquals(3, older.getAllNum());
        // The older bill keeps two of its three lines, and its piece count (2 + 1) comes from
        // those two only.
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
        // Child 1 of group 1 is the second kept line; its product, colour and size names are not
        // in the uploaded item, which carries only the SKU code, so they come from the back end's
        // item data.
        ConsumeRecordResponse.DLBRETAILITEMBean line = (ConsumeRecordResponse.DLBRETAILITEMBean) list.getExpandableListAdapter().getChild(1, 1);
        assertEquals("牛仔裤", line.getPS_C_PRO_ENAME());
        assertEquals("蓝色", line.getPS_C_CLR_ENAME());
        assertEquals("M码", line.getPS_C_SIZE_ENAME());
    }
}
