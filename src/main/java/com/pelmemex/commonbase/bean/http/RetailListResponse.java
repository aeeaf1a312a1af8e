/*
 * Holds a retail list result: a list of RetailBean items and a list of TOTALROWBean summary rows,
 * each with plain getters and setters and no logic. A summary row mixes three string values with a
 * date string and two double sums.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class RetailListResponse {
    private List<RetailBean> ITEMS;
    private List<TOTALROWBean> TOTALROW;

    public List<RetailBean> getITEMS() {
        return ITEMS;
    }

    public void setITEMS(List<RetailBean> ITEMS) {
        this.ITEMS = ITEMS;
    }

    /**
     * Returns the stored list, not a copy; it is null until setTOTALROW is called.
     */
    public List<TOTALROWBean> getTOTALROW() {
        return TOTALROW;
    }

    public void setTOTALROW(List<TOTALROWBean> TOTALROW) {
        this.TOTALROW = TOTALROW;
    }

    public static class TOTALROWBean {

        private String associatedPurchaseRate;


        public String getAssociatedPurchaseRate() {
            return associatedPurchaseRate;
        }

        public void setAssociatedPurchaseRate(String associatedPurchaseRate) {
            this.associatedPurchaseRate = associatedPurchaseRate;
        }

        public String getPerTicketSales() {
            return perTicketSales;
        }

        public void setPerTicketSales(String perTicketSales) {
            this.perTicketSales = perTicketSales;
        }

        public String getWillPinRate() {
            return willPinRate;
        }

        public void setWillPinRate(String willPinRate) {
            this.willPinRate = willPinRate;
        }

        /**
         * Declared after their accessors; field order has no effect in Java, so these back
         * getPerTicketSales and getWillPinRate above.
         */
        private String perTicketSales;
        private String willPinRate;

        private String BILL_DATE;
        /**
         * Both sums are doubles, so they default to 0.0 and carry binary floating-point rounding
         * rather than exact decimal amounts.
         */
        private double SUM_AMT_ACTUAL;
            private double SUM_QTY_BILL;

        public String getBILL_DATE() {
            return BILL_DATE;
        }

        public void setBILL_DATE(String BILL_DATE) {
            this.BILL_DATE = BILL_DATE;
        }

        public double getSUM_AMT_ACTUAL() {
            return SUM_AMT_ACTUAL;
        }

        public void setSUM_AMT_ACTUAL(double SUM_AMT_ACTUAL) {
            this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
        }

        public double getSUM_QTY_BILL() {
            return SUM_QTY_BILL;
        }

        public void setSUM_QTY_BILL(double SUM_QTY_BILL) {
            this.SUM_QTY_BILL = SUM_QTY_BILL;
        }
    }
}
