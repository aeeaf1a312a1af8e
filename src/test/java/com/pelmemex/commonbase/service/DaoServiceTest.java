/*
 * Exercises the local database helpers through the bill tables. TemporaryRetail rows are stored,
 * selected by status, replaced by ID and deleted. A Retail row is read back with the RetailItem
 * and RetailPayItem rows that point at it through DL_B_RETAIL_ID. Each test builds its rows from
 * scratch and checks counts by reading the tables again.
 */
package com.pelmemex.commonbase.service;

import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.downdbutils.CommonDao;
import com.pelmemex.commonbase.downdbutils.QuamevanDaoException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import gen.dao.RetailDao;
import gen.dao.RetailPayItemDao;
import gen.dao.TemporaryRetailDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The bills the cashier keeps in the local database, through DaoService and CommonDao as the screens
 * and UpLoadService use them.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoServiceTest {

    /**
     * Only the ID, bill number and status are set; the ID is what insertOrReplace matches on, so
     * reusing an ID overwrites that row.
     */
    static TemporaryRetail bill(long id, String billNo, int status) {
        TemporaryRetail bill = new TemporaryRetail();
        bill.setID(id);
        bill.setBillNo(billNo);
        bill.setBillStatus(status);
        return bill;
    }

    @Test
    public void billsAreSelectedByStatusReplacedAndDeleted() throws Exception {
        DaoService.insertOrReplaceDaoBean(bill(1, "A1", 1));
        DaoService.insertOrReplaceDaoBean(bill(2, "A2", 2));
        DaoService.insertOrReplaceDaoBean(bill(3, "A3", 2));

        // Bills 2 and 3 have status 2, so two rows come back; bill 1 has status 1 and is left out.
        List<TemporaryRetail> pending = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, TemporaryRetailDao.Properties.BillStatus.eq(2));
        assertEquals(2, pending.size());

        // the same ID replaces the row: bill A2 leaves the pending ones
        TemporaryRetail uploaded = pending.get(0);
        uploaded.setBillStatus(3);
        // uploaded carries ID 2, so this overwrites that row instead of adding one.
        DaoService.insertOrReplaceDaoBean(uploaded);
        // Deletion matches the ID of the object passed in, so a new object with ID 3 removes row
        // 3.
        DaoService.deleteDaoBean(bill(3, "A3", 2));
        assertTrue(DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, TemporaryRetailDao.Properties.BillStatus.eq(2)).isEmpty());
        // Rows 1 (status 1) and 2 (now status 3) remain.
        assertEquals(2, CommonDao.loadAllDbBean(TemporaryRetail.class).size());

        // a condition on another table's column is refused with the table's name
        try {
            // The condition names a TemporaryRetail column while the query runs on Retail, so the
            // call must throw.
            DaoService.selectDaoBeanWhereCondition(Retail.class, TemporaryRetailDao.Properties.BillStatus.eq(2));
            fail();
        } catch (QuamevanDaoException e) {
            // The message starts with the simple class name of the queried type; passing the
            // message as the first argument shows it if the check fails.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Retail 查询失败"));
        }
    }

    @Test
    public void retailKeepsItsItemsAndPayItems() throws Exception {
        Retail retail = new Retail();
        retail.setBILL_NO("RE001");
        // Inserting gives the Retail its ID, which the item and pay rows below copy as their
        // parent key.
        CommonDao.insertOrReplaceDaoBean(retail);

        RetailItem item = new RetailItem();
        item.setDL_B_RETAIL_ID(retail.getID());
        item.setPS_C_PRO_ECODE("P1001");
        RetailPayItem cash = new RetailPayItem();
        cash.setDL_B_RETAIL_ID(retail.getID());
        cash.setPAY_WAY_NAME("现金");
        RetailPayItem card = new RetailPayItem();
        card.setDL_B_RETAIL_ID(retail.getID());
        card.setPAY_WAY_NAME("银行卡");
        CommonDao.insertOrReplaceDaoBeanList(Arrays.asList(item));
        CommonDao.insertOrReplaceDaoBeanList(Arrays.asList(cash, card));

        // The Retail found through DaoService resolves its items and pays from the rows linked by
        // DL_B_RETAIL_ID.
        Retail found = DaoService.selectDaoBeanWhereCondition(Retail.class, RetailDao.Properties.BILL_NO.eq("RE001")).get(0);
        assertEquals("P1001", found.getRetailItems().get(0).getPS_C_PRO_ECODE());
        assertEquals(2, found.getRetailPayItems().size());
        // The same two pay rows can also be reached directly by their parent key.
        assertEquals(2, CommonDao.selectDaoBeanWhereCondition(RetailPayItem.class, RetailPayItemDao.Properties.DL_B_RETAIL_ID.eq(found.getID())).size());
    }
}
