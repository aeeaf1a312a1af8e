package com.pelmemex.commonbase.utils;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BigDecimalUtilsTest {

    @Test
    public void amountsRoundHalfUpToTheGivenPlaces() {
        // text is exact: a tie rounds away from zero
        assertEquals("1.01", BigDecimalUtils.add("1.005", "0", 2));
        assertEquals("-0.01", BigDecimalUtils.sub("1.00", "1.005", 2));
        assertEquals("59.97", BigDecimalUtils.mulString("19.99", "3", 2));
        assertEquals("0.67", BigDecimalUtils.div("2", "3", 2));
        assertEquals("1.50", BigDecimalUtils.round("1.5", 2));
        assertEquals("-1", BigDecimalUtils.remainder("-7", "3", 0));
        // doubles: their binary error is gone after rounding (the ticket's line amount is mulIntAll)
        assertEquals("0.30", BigDecimalUtils.addInt(0.1, 0.2, 2));
        assertEquals("59.97", BigDecimalUtils.mulIntAll(3, 19.99, 2));
        assertEquals("0.70", BigDecimalUtils.subDouble(1.0, 0.3, 2));
        // round(double) goes through the shortest text of the double: 2.675 gives 2.68
        assertEquals(2.68, BigDecimalUtils.round(2.675, 2), 0);
        assertEquals(new BigDecimal("0.33333333"), BigDecimalUtils.divide(1, 3));
        // compare is strictly greater, whatever the scale
        assertTrue(BigDecimalUtils.compare("1.01", "1"));
        assertFalse(BigDecimalUtils.compare("1.0", "1"));

        try {
            BigDecimalUtils.div("1", "0", 2);
            fail();
        } catch (ArithmeticException expected) {
        }
        try {
            BigDecimalUtils.add("1", "1", -1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
