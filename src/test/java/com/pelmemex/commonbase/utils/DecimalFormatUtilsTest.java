/*
 * Checks how an amount is shown: always two decimals, no thousands separator, the minus sign kept,
 * and a tie rounded to the even digit.
 */
package com.pelmemex.commonbase.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DecimalFormatUtilsTest {

    @Test
    public void amountsShowTwoDecimalsWithoutGrouping() {
        assertEquals("2.00", DecimalFormatUtils.deformat(2));
        assertEquals("1234.50", DecimalFormatUtils.deformat(1234.5));
        assertEquals("-0.50", DecimalFormatUtils.deformat(-0.5));
        // a tie goes to the even digit: 0.125 shows as 0.12, 0.375 as 0.38
        assertEquals("0.12", DecimalFormatUtils.deformat(0.125));
        // 0.375 is exact in binary, so it is a true tie and goes up to the even 8.
        assertEquals("0.38", DecimalFormatUtils.deformat(0.375));
    }
}
