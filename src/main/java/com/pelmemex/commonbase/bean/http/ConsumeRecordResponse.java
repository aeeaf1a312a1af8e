/*
 * Holds a list of retail records, each a flat set of uppercase fields named after the response
 * keys, plus nested item rows and two extra totals. Records compare by CREATIONDATE in reverse, so
 * a natural-order sort of the list puts the largest creation value first. The getters and setters
 * only move values in and out; nothing here derives one field from another.
 */
package com.pelmemex.commonbase.bean.http;

import android.support.annotation.NonNull;

import java.util.List;

public class ConsumeRecordResponse {

    /**
     * Null until set; the getter returns the stored list itself, so sorting what
     * getDL_B_RETAIL_ITEM returns reorders this object's own data.
     */
    private List<DLBRETAILITEMBean> DL_B_RETAIL_ITEM;

    public List<DLBRETAILITEMBean> getDL_B_RETAIL_ITEM() {
        return DL_B_RETAIL_ITEM;
    }

    public void setDL_B_RETAIL_ITEM(List<DLBRETAILITEMBean> DL_B_RETAIL_ITEM) {
        this.DL_B_RETAIL_ITEM = DL_B_RETAIL_ITEM;
    }

    /**
     * Implements Comparable so a natural-order sort of the record list needs no separate
     * comparator; compareTo defines the order.
     */
    public static class DLBRETAILITEMBean implements Comparable<DLBRETAILITEMBean>{
        /**
         * PS_C_CLR_ENAME : 黑色
         * VIP_SCORE : 137.16
         * PRICE_LIST : 200
         * PS_C_SIZE_ENAME : m
         * PS_C_PRO_ENAME : 风衣
         * SUM_AMT_LIST : 0
         * DL_B_RETAIL_ID : 1423
         * RETAIL_TYPE : RET
         * STATUS : 7
         * ACCEPTE_STATUS : 2
         * QTY_BILL : 4
         * BIGINT3 : 0
         * AMT_RETAIL : 1143
         * AMT_ACTUAL : 571.5
         * SCORE_STATUS : 1
         * BILL_DATE : 20190220
         * DEL_STATUS : 0
         * STATUSENAME : 货已到店
         * ID : 1423
         * SUM_AMT_ACTUAL : 8.28
         * PS_C_PRO_ECODE : 7900000005137
         * PROCESS_STATUS : 0
         * SUM_QTY_BILL : 0
         * CREATIONDATE : 1550659198115
         * STOCK_STATUS : 0
         * SUM_AMT_RECEIVABLE : 186.24
         * PRICE_ACTUAL :
         * POS_NO :
         * MODIFIEDDATE : 1550659221000
         * SUM_AMT_RETAIL : 0
         * ACCEPT_TIME : 1550659221000
         * ISACTIVE : Y
         * CP_C_STORE_ID : 25371
         * ISPURRE : 0
         * TO_LOG_STATUS : 0
         * CP_C_STORE_ECODE : 100072
         * IS_RETURN : 0
         * BILL_ADD_TYPE : 1043
         * BILL_NO : B2019021904741001
         * STATUSTIME : 1550659219147
         * CONSUME_SCORE : 68.58
         */

        private String PS_C_CLR_ENAME;
        /**
         * Score and price fields are doubles, so whole-number sample values such as 200 are held
         * as 200.0, and fractional ones such as 137.16 keep their decimals.
         */
        private double VIP_SCORE;
        private double PRICE_LIST;
        /**
         * Not in the sample; like the other fields missing from it, this stays null (0 for numeric
         * fields) when the source omits it.
         */
        private String VP_C_VIP_ECODE;
        private String PS_C_SIZE_ENAME;
        private String PS_C_PRO_ENAME;
        private double SUM_AMT_LIST;
        /**
         * Record id as an int; in the sample it equals ID (both 1423), but no code here keeps the
         * two in step.
         */
        private int DL_B_RETAIL_ID;
        private String RETAIL_TYPE;
        /**
         * Status codes are plain ints (sample STATUS 7, ACCEPTE_STATUS 2) with no mapping in this
         * class; STATUSENAME carries a separate text label.
         */
        private int STATUS;
        private int ACCEPTE_STATUS;
        /**
         * QTY_BILL is an int while SUM_QTY_BILL is a double, so comparing the two quantity fields
         * widens the int first.
         */
        private int QTY_BILL;
        private int BIGINT3;
        private double AMT_RETAIL;
        private double AMT_ACTUAL;
        private int SCORE_STATUS;
        /**
         * Held as text rather than a number, so the value keeps its exact digits and any ordering
         * by it is by string, not by number.
         */
        private String BILL_DATE;
        private int DEL_STATUS;
        private String STATUSENAME;
        private String CP_C_STORE_ENAME;
        private int ID;
        private String MODIFIERENAME;
        /**
         * Totals are doubles: the sample has SUM_AMT_ACTUAL 8.28 and SUM_AMT_RECEIVABLE 186.24
         * beside a per-record AMT_ACTUAL of 571.5, and no code here checks them against each
         * other.
         */
        private double SUM_AMT_ACTUAL;
        private String VP_C_VIP_MOBIL;
        private String PS_C_PRO_ECODE;
        private int PROCESS_STATUS;
        private double SUM_QTY_BILL;
        /**
         * The only boxed timestamp: it is null when never set, unlike the primitive long
         * timestamps, which default to 0. compareTo depends on it being present.
         */
        private Long CREATIONDATE;
        private int STOCK_STATUS;
        private String ACCEPTER_ENAME;
        private double SUM_AMT_RECEIVABLE;
        private double PRICE_ACTUAL;
        private String POS_NO;
        /**
         * Timestamps are long because 13-digit sample values exceed int's maximum of 2147483647.
         */
        private long MODIFIEDDATE;
        private double SUM_AMT_RETAIL;
        private long ACCEPT_TIME;
        /**
         * A text flag kept as the source string (Y in the sample) rather than a boolean, so
         * callers compare strings.
         */
        private String ISACTIVE;
        private int CP_C_STORE_ID;
        private String OWNERENAME;
        private int ISPURRE;
        private int TO_LOG_STATUS;
        /**
         * The store code is a string while CP_C_STORE_ID is an int, following the sample's 100072
         * and 25371.
         */
        private String CP_C_STORE_ECODE;
        private int IS_RETURN;
        private int BILL_ADD_TYPE;
        /**
         * The bill number is kept as text because it mixes a letter prefix with digits.
         */
        private String BILL_NO;
        private int CP_C_CUSTOMER_ID;
        private long STATUSTIME;
        private double CONSUME_SCORE;
        /**
         * Nested item rows; null until set and returned by reference from getITEM.
         */
        private List<ITEMBean> ITEM;
        /**
         * Not in the sample. No member computes allNum or allMoney from ITEM or from the amounts,
         * so they hold only what their setters store, or 0 and 0.0 otherwise.
         */
        private int allNum;
        private double allMoney;

        public double getAllMoney() {
            return allMoney;
        }

        /**
         * Stores the value as given; nothing here recalculates it when ITEM changes.
         */
        public void setAllMoney(double allMoney) {
            this.allMoney = allMoney;
        }

        public int getAllNum() {
            return allNum;
        }

        /**
         * Stores the count as given; it is not tied to ITEM's size.
         */
        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public String getPS_C_CLR_ENAME() {
            return PS_C_CLR_ENAME;
        }

        public void setPS_C_CLR_ENAME(String PS_C_CLR_ENAME) {
            this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
        }

        public double getVIP_SCORE() {
            return VIP_SCORE;
        }

        public void setVIP_SCORE(double VIP_SCORE) {
            this.VIP_SCORE = VIP_SCORE;
        }

        public double getPRICE_LIST() {
            return PRICE_LIST;
        }

        public void setPRICE_LIST(double PRICE_LIST) {
            this.PRICE_LIST = PRICE_LIST;
        }

        public String getVP_C_VIP_ECODE() {
            return VP_C_VIP_ECODE;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }

        public String getPS_C_SIZE_ENAME() {
            return PS_C_SIZE_ENAME;
        }

        public void setPS_C_SIZE_ENAME(String PS_C_SIZE_ENAME) {
            this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
        }

        public String getPS_C_PRO_ENAME() {
            return PS_C_PRO_ENAME;
        }

        public void setPS_C_PRO_ENAME(String PS_C_PRO_ENAME) {
            this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
        }

        public double getSUM_AMT_LIST() {
            return SUM_AMT_LIST;
        }

        public void setSUM_AMT_LIST(double SUM_AMT_LIST) {
            this.SUM_AMT_LIST = SUM_AMT_LIST;
        }

        public int getDL_B_RETAIL_ID() {
            return DL_B_RETAIL_ID;
        }

        public void setDL_B_RETAIL_ID(int DL_B_RETAIL_ID) {
            this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        }

        public String getRETAIL_TYPE() {
            return RETAIL_TYPE;
        }

        public void setRETAIL_TYPE(String RETAIL_TYPE) {
            this.RETAIL_TYPE = RETAIL_TYPE;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public int getACCEPTE_STATUS() {
            return ACCEPTE_STATUS;
        }

        public void setACCEPTE_STATUS(int ACCEPTE_STATUS) {
            this.ACCEPTE_STATUS = ACCEPTE_STATUS;
        }

        public int getQTY_BILL() {
            return QTY_BILL;
        }

        public void setQTY_BILL(int QTY_BILL) {
            this.QTY_BILL = QTY_BILL;
        }

        public int getBIGINT3() {
            return BIGINT3;
        }

        public void setBIGINT3(int BIGINT3) {
            this.BIGINT3 = BIGINT3;
        }

        public double getAMT_RETAIL() {
            return AMT_RETAIL;
        }

        public void setAMT_RETAIL(double AMT_RETAIL) {
            this.AMT_RETAIL = AMT_RETAIL;
        }

        public double getAMT_ACTUAL() {
            return AMT_ACTUAL;
        }

        public void setAMT_ACTUAL(double AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        public int getSCORE_STATUS() {
            return SCORE_STATUS;
        }

        public void setSCORE_STATUS(int SCORE_STATUS) {
            this.SCORE_STATUS = SCORE_STATUS;
        }

        public String getBILL_DATE() {
            return BILL_DATE;
        }

        public void setBILL_DATE(String BILL_DATE) {
            this.BILL_DATE = BILL_DATE;
        }

        public int getDEL_STATUS() {
            return DEL_STATUS;
        }

        public void setDEL_STATUS(int DEL_STATUS) {
            this.DEL_STATUS = DEL_STATUS;
        }

        public String getSTATUSENAME() {
            return STATUSENAME;
        }

        public void setSTATUSENAME(String STATUSENAME) {
            this.STATUSENAME = STATUSENAME;
        }

        public String getCP_C_STORE_ENAME() {
            return CP_C_STORE_ENAME;
        }

        public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
            this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMODIFIERENAME() {
            return MODIFIERENAME;
        }

        public void setMODIFIERENAME(String MODIFIERENAME) {
            this.MODIFIERENAME = MODIFIERENAME;
        }

        public double getSUM_AMT_ACTUAL() {
            return SUM_AMT_ACTUAL;
        }

        public void setSUM_AMT_ACTUAL(double SUM_AMT_ACTUAL) {
            this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
        }

        public String getVP_C_VIP_MOBIL() {
            return VP_C_VIP_MOBIL;
        }

        public void setVP_C_VIP_MOBIL(String VP_C_VIP_MOBIL) {
            this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        }

        public String getPS_C_PRO_ECODE() {
            return PS_C_PRO_ECODE;
        }

        public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
            this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
        }

        public int getPROCESS_STATUS() {
            return PROCESS_STATUS;
        }

        public void setPROCESS_STATUS(int PROCESS_STATUS) {
            this.PROCESS_STATUS = PROCESS_STATUS;
        }

        /**
         * Returns a double even though the sample value is a whole 0.
         */
        public double getSUM_QTY_BILL() {
            return SUM_QTY_BILL;
        }

        public void setSUM_QTY_BILL(double SUM_QTY_BILL) {
            this.SUM_QTY_BILL = SUM_QTY_BILL;
        }

        /**
         * Returns the boxed value, so a caller that unboxes it must handle null.
         */
        public Long getCREATIONDATE() {
            return CREATIONDATE;
        }

        /**
         * Setting null here makes any later compareTo involving this record throw.
         */
        public void setCREATIONDATE(Long CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public int getSTOCK_STATUS() {
            return STOCK_STATUS;
        }

        public void setSTOCK_STATUS(int STOCK_STATUS) {
            this.STOCK_STATUS = STOCK_STATUS;
        }

        public String getACCEPTER_ENAME() {
            return ACCEPTER_ENAME;
        }

        public void setACCEPTER_ENAME(String ACCEPTER_ENAME) {
            this.ACCEPTER_ENAME = ACCEPTER_ENAME;
        }

        public double getSUM_AMT_RECEIVABLE() {
            return SUM_AMT_RECEIVABLE;
        }

        public void setSUM_AMT_RECEIVABLE(double SUM_AMT_RECEIVABLE) {
            this.SUM_AMT_RECEIVABLE = SUM_AMT_RECEIVABLE;
        }

        public double getPRICE_ACTUAL() {
            return PRICE_ACTUAL;
        }

        public void setPRICE_ACTUAL(double PRICE_ACTUAL) {
            this.PRICE_ACTUAL = PRICE_ACTUAL;
        }

        public String getPOS_NO() {
            return POS_NO;
        }

        public void setPOS_NO(String POS_NO) {
            this.POS_NO = POS_NO;
        }

        public long getMODIFIEDDATE() {
            return MODIFIEDDATE;
        }

        public void setMODIFIEDDATE(long MODIFIEDDATE) {
            this.MODIFIEDDATE = MODIFIEDDATE;
        }

        public double getSUM_AMT_RETAIL() {
            return SUM_AMT_RETAIL;
        }

        public void setSUM_AMT_RETAIL(double SUM_AMT_RETAIL) {
            this.SUM_AMT_RETAIL = SUM_AMT_RETAIL;
        }

        public long getACCEPT_TIME() {
            return ACCEPT_TIME;
        }

        public void setACCEPT_TIME(long ACCEPT_TIME) {
            this.ACCEPT_TIME = ACCEPT_TIME;
        }

        public String getISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(String ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public int getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public String getOWNERENAME() {
            return OWNERENAME;
        }

        public void setOWNERENAME(String OWNERENAME) {
            this.OWNERENAME = OWNERENAME;
        }

        public int getISPURRE() {
            return ISPURRE;
        }

        public void setISPURRE(int ISPURRE) {
            this.ISPURRE = ISPURRE;
        }

        public int getTO_LOG_STATUS() {
            return TO_LOG_STATUS;
        }

        public void setTO_LOG_STATUS(int TO_LOG_STATUS) {
            this.TO_LOG_STATUS = TO_LOG_STATUS;
        }

        public String getCP_C_STORE_ECODE() {
            return CP_C_STORE_ECODE;
        }

        public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
            this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
        }

        public int getIS_RETURN() {
            return IS_RETURN;
        }

        public void setIS_RETURN(int IS_RETURN) {
            this.IS_RETURN = IS_RETURN;
        }

        public int getBILL_ADD_TYPE() {
            return BILL_ADD_TYPE;
        }

        public void setBILL_ADD_TYPE(int BILL_ADD_TYPE) {
            this.BILL_ADD_TYPE = BILL_ADD_TYPE;
        }

        public String getBILL_NO() {
            return BILL_NO;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public int getCP_C_CUSTOMER_ID() {
            return CP_C_CUSTOMER_ID;
        }

        public void setCP_C_CUSTOMER_ID(int CP_C_CUSTOMER_ID) {
            this.CP_C_CUSTOMER_ID = CP_C_CUSTOMER_ID;
        }

        public long getSTATUSTIME() {
            return STATUSTIME;
        }

        public void setSTATUSTIME(long STATUSTIME) {
            this.STATUSTIME = STATUSTIME;
        }

        public double getCONSUME_SCORE() {
            return CONSUME_SCORE;
        }

        public void setCONSUME_SCORE(double CONSUME_SCORE) {
            this.CONSUME_SCORE = CONSUME_SCORE;
        }

        /**
         * Returns the stored list or null; changes made through it change this record.
         */
        public List<ITEMBean> getITEM() {
            return ITEM;
        }

        public void setITEM(List<ITEMBean> ITEM) {
            this.ITEM = ITEM;
        }

        @Override
        public int compareTo(@NonNull DLBRETAILITEMBean o) {
            // Reversed operands give descending order: if this record holds 200 and o holds 100,
            // 100.compareTo(200) is negative, so this record sorts before o. A null CREATIONDATE
            // on either record throws NullPointerException.
            return o.getCREATIONDATE().compareTo(this.getCREATIONDATE());
        }

        /**
         * One product line inside a record, with product code, product name, SKU code, a numeric
         * product id and a sale type string; none of these keys appear in the sample above.
         */
        public static class ITEMBean {

            private String PS_C_PRO_ECODE;
            private String SALE_TYPE;
            private String PS_C_PRO_ENAME;
            private String PS_C_SKU_ECODE;
            /**
             * The product id is an int, while the product and SKU codes are strings.
             */
            private int PS_C_PRO_ID;


            public String getPS_C_PRO_ECODE() {
                return PS_C_PRO_ECODE;
            }

            public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
                this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
            }

            public String getSALE_TYPE() {
                return SALE_TYPE;
            }

            public void setSALE_TYPE(String SALE_TYPE) {
                this.SALE_TYPE = SALE_TYPE;
            }

            public String getPS_C_PRO_ENAME() {
                return PS_C_PRO_ENAME;
            }

            public void setPS_C_PRO_ENAME(String PS_C_PRO_ENAME) {
                this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
            }

            public String getPS_C_SKU_ECODE() {
                return PS_C_SKU_ECODE;
            }

            public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
                this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
            }

            public int getPS_C_PRO_ID() {
                return PS_C_PRO_ID;
            }

            public void setPS_C_PRO_ID(int PS_C_PRO_ID) {
                this.PS_C_PRO_ID = PS_C_PRO_ID;
            }
        }
    }
}
