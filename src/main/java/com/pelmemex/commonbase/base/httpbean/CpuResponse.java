/*
 * Holds a flat set of mostly String properties plus one nested ADDRESSINFOBean, each exposed
 * through a getter and setter that store or return the value unchanged. The nested bean is held by
 * reference, so setADDRESSINFO keeps the very object passed in and later changes made through it
 * show up via getADDRESSINFO. That field stays null until it is set. Only CP_C_STORE_ID and
 * CP_C_DISTRIB_ID are ints, defaulting to 0, while every other outer field is a String defaulting
 * to null; the implicit public no-argument constructor is the only one.
 */
package com.pelmemex.commonbase.base.httpbean;

public class CpuResponse {

    private String CARD_NO;
    private String CP_C_MPAYACC_ID;
    private String CHECK_STATUS;
    private String PHONE;
    /**
     * Unlike the other fields this is an object, so the value from getADDRESSINFO needs a null
     * check before any of its getters are called.
     */
    private ADDRESSINFOBean ADDRESSINFO;

    public String getORDER_IS_ALLOWED_OUT_OF_STOCK() {
        return ORDER_IS_ALLOWED_OUT_OF_STOCK;
    }

    public void setORDER_IS_ALLOWED_OUT_OF_STOCK(String ORDER_IS_ALLOWED_OUT_OF_STOCK) {
        this.ORDER_IS_ALLOWED_OUT_OF_STOCK = ORDER_IS_ALLOWED_OUT_OF_STOCK;
    }

    /**
     * Declared below its accessors; in Java the position of an instance field relative to methods
     * has no effect, so moving declarations changes nothing.
     */
    private String ORDER_IS_ALLOWED_OUT_OF_STOCK;
    private String BRAND_ECODE;
    private int CP_C_STORE_ID;
    private String CP_C_STORE_ECODE;
    private int CP_C_DISTRIB_ID;
    private String SHARED_INVENTORY;
    private String ACCOUNT_NAME;
    private String BILLBANK;
    /**
     * DATEINV and ACCOUNTSEALDATE are kept as raw Strings with no parsing, so their format is
     * whatever the caller set.
     */
    private String DATEINV;

    public String getCP_C_DISTRIB_ECODE() {
        return CP_C_DISTRIB_ECODE;
    }

    public void setCP_C_DISTRIB_ECODE(String CP_C_DISTRIB_ECODE) {
        this.CP_C_DISTRIB_ECODE = CP_C_DISTRIB_ECODE;
    }

    private String CP_C_DISTRIB_ECODE;
    private String ACCOUNTSEALDATE;
    private String CP_C_DISTRIB_ENAME;
    /**
     * CP_C_PAYWAY_ID and CP_C_MPAYACC_ID are Strings while the store and distributor ids are ints,
     * so these two are set from text, not numbers.
     */
    private String CP_C_PAYWAY_ID;
    private String ADDRESS;
    private String CP_C_STORE_ENAME;
    /**
     * PS_C_BRAND_IDS is a single String and nothing here splits it, so any separator handling is
     * left to the code that reads it.
     */
    private String PS_C_BRAND_IDS;
    private String DIM3NAME;
    private String PS_C_MOBILE_PAY_MERCHANT_NO;
    private String POS_CODE;

    public String getCARD_NO() {
        return CARD_NO;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    /**
     * The field and setter use String but this getter's declared return type is Object, so callers
     * receive the stored String typed as Object and must cast it to call String methods.
     */
    public Object getCP_C_MPAYACC_ID() {
        return CP_C_MPAYACC_ID;
    }

    public void setCP_C_MPAYACC_ID(String CP_C_MPAYACC_ID) {
        this.CP_C_MPAYACC_ID = CP_C_MPAYACC_ID;
    }

    public String getCHECK_STATUS() {
        return CHECK_STATUS;
    }

    public void setCHECK_STATUS(String CHECK_STATUS) {
        this.CHECK_STATUS = CHECK_STATUS;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public ADDRESSINFOBean getADDRESSINFO() {
        return ADDRESSINFO;
    }

    public void setADDRESSINFO(ADDRESSINFOBean ADDRESSINFO) {
        this.ADDRESSINFO = ADDRESSINFO;
    }

    public int getCP_C_STORE_ID() {
        return CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public String getCP_C_STORE_ECODE() {
        return CP_C_STORE_ECODE;
    }

    public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
        this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
    }

    public String getSHARED_INVENTORY() {
        return SHARED_INVENTORY;
    }

    public void setSHARED_INVENTORY(String SHARED_INVENTORY) {
        this.SHARED_INVENTORY = SHARED_INVENTORY;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    public String getBILLBANK() {
        return BILLBANK;
    }

    public void setBILLBANK(String BILLBANK) {
        this.BILLBANK = BILLBANK;
    }

    public String getDATEINV() {
        return DATEINV;
    }

    public void setDATEINV(String DATEINV) {
        this.DATEINV = DATEINV;
    }

    public String getBRAND_ECODE() {
        return BRAND_ECODE;
    }

    public void setBRAND_ECODE(String BRAND_ECODE) {
        this.BRAND_ECODE = BRAND_ECODE;
    }
    public String getACCOUNTSEALDATE() {
        return ACCOUNTSEALDATE;
    }

    public void setACCOUNTSEALDATE(String ACCOUNTSEALDATE) {
        this.ACCOUNTSEALDATE = ACCOUNTSEALDATE;
    }

    public String getCP_C_DISTRIB_ENAME() {
        return CP_C_DISTRIB_ENAME;
    }

    public void setCP_C_DISTRIB_ENAME(String CP_C_DISTRIB_ENAME) {
        this.CP_C_DISTRIB_ENAME = CP_C_DISTRIB_ENAME;
    }

    public String getCP_C_PAYWAY_ID() {
        return CP_C_PAYWAY_ID;
    }

    public void setCP_C_PAYWAY_ID(String CP_C_PAYWAY_ID) {
        this.CP_C_PAYWAY_ID = CP_C_PAYWAY_ID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCP_C_STORE_ENAME() {
        return CP_C_STORE_ENAME;
    }

    public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
        this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
    }

    public String getPS_C_BRAND_IDS() {
        return PS_C_BRAND_IDS;
    }

    public void setPS_C_BRAND_IDS(String PS_C_BRAND_IDS) {
        this.PS_C_BRAND_IDS = PS_C_BRAND_IDS;
    }

    public String getDIM3NAME() {
        return DIM3NAME;
    }

    public void setDIM3NAME(String DIM3NAME) {
        this.DIM3NAME = DIM3NAME;
    }

    public String getPS_C_MOBILE_PAY_MERCHANT_NO() {
        return PS_C_MOBILE_PAY_MERCHANT_NO;
    }

    public void setPS_C_MOBILE_PAY_MERCHANT_NO(String PS_C_MOBILE_PAY_MERCHANT_NO) {
        this.PS_C_MOBILE_PAY_MERCHANT_NO = PS_C_MOBILE_PAY_MERCHANT_NO;
    }

    public String getPOS_CODE() {
        return POS_CODE;
    }

    public void setPOS_CODE(String POS_CODE) {
        this.POS_CODE = POS_CODE;
    }

    public int getCP_C_DISTRIB_ID() {
        return CP_C_DISTRIB_ID;
    }

    public void setCP_C_DISTRIB_ID(int CP_C_DISTRIB_ID) {
        this.CP_C_DISTRIB_ID = CP_C_DISTRIB_ID;
    }

    /**
     * Declared static, so an instance needs no enclosing CpuResponse and can be built on its own
     * and then passed to setADDRESSINFO.
     */
    public static class ADDRESSINFOBean {

        private String CP_C_DIST_ENAME;
        private String CP_C_CITY_ENAME;
        /**
         * CP_C_DIST_ID, CP_C_PRO_ID and CP_C_CITY_ID are ints, so an unset id reads as 0 and
         * cannot be told apart from a real 0.
         */
        private int CP_C_DIST_ID;
        private int CP_C_PRO_ID;
        /**
         * Typed Object, unlike the outer String ADDRESS, so it accepts any value, and reading it
         * as text needs an instanceof check or a cast.
         */
        private Object ADDRESS;
        private int CP_C_CITY_ID;

        public String getCP_C_PRO_ENAME() {
            return CP_C_PRO_ENAME;
        }

        public void setCP_C_PRO_ENAME(String CP_C_PRO_ENAME) {
            this.CP_C_PRO_ENAME = CP_C_PRO_ENAME;
        }

        private String CP_C_PRO_ENAME;

        public String getCP_C_DIST_ENAME() {
            return CP_C_DIST_ENAME;
        }

        public void setCP_C_DIST_ENAME(String CP_C_DIST_ENAME) {
            this.CP_C_DIST_ENAME = CP_C_DIST_ENAME;
        }

        public String getCP_C_CITY_ENAME() {
            return CP_C_CITY_ENAME;
        }

        public void setCP_C_CITY_ENAME(String CP_C_CITY_ENAME) {
            this.CP_C_CITY_ENAME = CP_C_CITY_ENAME;
        }

        public int getCP_C_DIST_ID() {
            return CP_C_DIST_ID;
        }

        public void setCP_C_DIST_ID(int CP_C_DIST_ID) {
            this.CP_C_DIST_ID = CP_C_DIST_ID;
        }

        public int getCP_C_PRO_ID() {
            return CP_C_PRO_ID;
        }

        public void setCP_C_PRO_ID(int CP_C_PRO_ID) {
            this.CP_C_PRO_ID = CP_C_PRO_ID;
        }

        public Object getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(Object ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public int getCP_C_CITY_ID() {
            return CP_C_CITY_ID;
        }

        public void setCP_C_CITY_ID(int CP_C_CITY_ID) {
            this.CP_C_CITY_ID = CP_C_CITY_ID;
        }
    }
}
