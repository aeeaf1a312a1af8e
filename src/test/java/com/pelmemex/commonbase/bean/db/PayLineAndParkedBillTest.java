/*
 * Checks two list behaviours the bill classes must support: removing a payment line by object, and
 * sorting parked bills by creation date.
 */
package com.pelmemex.commonbase.bean.db;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PayLineAndParkedBillTest {

    @Test
    public void cashLinesWithoutTradeNumberAreRemovedOneByOne() {
        // PayFragment drops lines by list.remove(item); two cash lines have OUT_TRADE_NO "".
        RetailPayItem kept = new RetailPayItem();
        RetailPayItem dropped = new RetailPayItem();
        // Both items are new with equal default fields. List.remove drops the first element that
        // equals the argument, so keeping "kept" shows that RetailPayItem equality tells the two
        // apart.
        List<RetailPayItem> lines = new ArrayList<>(Arrays.asList(kept, dropped));
        lines.remove(dropped);
        assertEquals(1, lines.size());
        assertSame(kept, lines.get(0));
    }

    private static TemporaryRetail bill(String retailJson) {
        TemporaryRetail bill = new TemporaryRetail();
        bill.setRetailJSONstr(retailJson);
        return bill;
    }

    @Test
    public void unreadableParkedBillSortsLast() {
        TemporaryRetail unreadable = bill("not json");
        TemporaryRetail older = bill("{\"CREATIONDATE\":\"2024-01-01 10:00:00\"}");
        TemporaryRetail newer = bill("{\"CREATIONDATE\":\"2024-01-02 10:00:00\"}");
        List<TemporaryRetail> bills = new ArrayList<>(Arrays.asList(unreadable, older, newer));
        // Sorting uses TemporaryRetail's own ordering: newest CREATIONDATE first, and a bill whose
        // JSON cannot be read goes after all others.
        Collections.sort(bills);
        assertEquals(Arrays.asList(newer, older, unreadable), bills);
    }
}
