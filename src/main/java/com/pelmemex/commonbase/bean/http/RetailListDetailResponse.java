/*
 * Carries a detail result as plain data: one string field, a list of RetailItemBean items and a
 * list of TOTALROWBean summary rows, each reached only through its getter and setter. The
 * upper-case field names are kept exactly as written, so any name-based mapping onto this class
 * depends on them staying unchanged.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class RetailListDetailResponse {

    private String VARCHAR1;
    private List<RetailItemBean> ITEMS;
    private List<TOTALROWBean> TOTALROW;

    public String getVARCHAR1() {
        return VARCHAR1;
    }

    public void setVARCHAR1(String VARCHAR1) {
        this.VARCHAR1 = VARCHAR1;
    }

    /**
     * Returns the stored list itself, or null when nothing has been set; a caller that changes it
     * changes this object's list.
     */
    public List<RetailItemBean> getITEMS() {
        return ITEMS;
    }

    public void setITEMS(List<RetailItemBean> ITEMS) {
        this.ITEMS = ITEMS;
    }

    public List<TOTALROWBean> getTOTALROW() {
        return TOTALROW;
    }

    public void setTOTALROW(List<TOTALROWBean> TOTALROW) {
        this.TOTALROW = TOTALROW;
    }

    /**
     * One summary row: a string code plus three double quantities, which read 0.0 until set.
     */
    public static class TOTALROWBean {

        private String PS_C_SKU_ECODE;
        private double QTY_BILL;
        private double QTY_CAN_RET;
        private double QTY_RET;

        public String getPS_C_SKU_ECODE() {
            return PS_C_SKU_ECODE;
        }

        public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
            this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
        }

        public double getQTY_BILL() {
            return QTY_BILL;
        }

        public void setQTY_BILL(double QTY_BILL) {
            this.QTY_BILL = QTY_BILL;
        }

        public double getQTY_CAN_RET() {
            return QTY_CAN_RET;
        }

        public void setQTY_CAN_RET(double QTY_CAN_RET) {
            this.QTY_CAN_RET = QTY_CAN_RET;
        }

        public double getQTY_RET() {
            return QTY_RET;
        }

        public void setQTY_RET(double QTY_RET) {
            this.QTY_RET = QTY_RET;
        }
    }
}
