/*
 * Checks the cart totals: list price and current price, each multiplied by the quantity and summed
 * over the lines, with 0 for a null or empty cart.
 */
package com.pelmemex.commonbase.utils;

import com.pelmemex.commonbase.bean.http.SelectProductResponse;
import com.pelmemex.commonbase.bean.other.CashierProductBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CashierProductUtilsTest {

    /**
     * A line holds only a SKU with its two prices; its first argument is null, and the totals do
     * without it.
     */
    private static CashierProductBean line(double priceList, double currentPrice, int qty) {
        SelectProductResponse.Sku sku = new SelectProductResponse().new Sku();
        sku.setPriceList(priceList);
        sku.setCurrentPrice(currentPrice);
        return new CashierProductBean(null, sku, qty);
    }

    @Test
    public void cartTotalsArePriceTimesQuantityInCents() {
        assertEquals(0.0, CashierProductUtils.getAllPrice(null), 0);
        assertEquals(0.0, CashierProductUtils.getAllCurrentPrice(new ArrayList<CashierProductBean>()), 0);

        List<CashierProductBean> cart = Arrays.asList(line(0.1, 0.07, 3), line(19.99, 16.99, 2), line(795, 636, 1));
        // exact cents: 0.1 * 3 alone would be 0.30000000000000004 in doubles
        assertEquals(835.28, CashierProductUtils.getAllPrice(cart), 0);
        // Current price traced: 0.07*3 + 16.99*2 + 636*1 = 0.21 + 33.98 + 636 = 670.19.
        assertEquals(670.19, CashierProductUtils.getAllCurrentPrice(cart), 0);
    }
}
