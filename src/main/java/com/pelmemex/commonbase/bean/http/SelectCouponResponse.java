/*
 * Carries the result of a coupon selection: a total discount amount, one chosen Coupon, a list of
 * RetailItemBean line items and a list of integer item IDs. Apart from Coupon.clone, every method
 * only reads or writes a single field. Nothing here computes, checks or keeps values consistent,
 * so whatever fills the object decides how DISCOUNT_AMT relates to the item amounts and which IDs
 * go in ITEM_IDS. The outer class and RetailItemBean are Serializable. Coupon is an inner
 * (non-static) class, so each Coupon instance is bound to the SelectCouponResponse it was created
 * through.
 */
package com.pelmemex.commonbase.bean.http;

import java.io.Serializable;
import java.util.List;

/**
 * Field names are upper case with underscores, and the getters and setters repeat those spellings
 * exactly (getDISCOUNT_AMT, getVOU, getRetail_items). Renaming a field or an accessor changes the
 * property name that bean-style or field-based mapping would see.
 */
public class SelectCouponResponse implements Serializable {


    /**
     * A primitive double, so it reads 0.0 when never set. A response with no discount and one
     * where the value was never filled in look the same.
     */
    private double DISCOUNT_AMT;

    public double getDISCOUNT_AMT() {
        return DISCOUNT_AMT;
    }

    public void setDISCOUNT_AMT(double DISCOUNT_AMT) {
        this.DISCOUNT_AMT = DISCOUNT_AMT;
    }

    /**
     * The single selected coupon. It stays null until setVOU is called, because nothing in this
     * class creates a Coupon.
     */
    private Coupon VOU;

    /**
     * The list reference is stored and returned as given, with no copy. A change made through the
     * list returned by getRetail_items() is seen by every holder of that same list.
     */
    private List<RetailItemBean> retail_items;

    //"ITEM_IDS": [1] 已使用优惠券的货轨ID
    List<Integer> ITEM_IDS;

    /**
     * Returns null if no list was ever set; no empty list is substituted.
     */
    public List<RetailItemBean> getRetail_items() {
        return retail_items;
    }

    public void setRetail_items(List<RetailItemBean> retail_items) {
        this.retail_items = retail_items;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<Integer> getITEM_IDS() {
        return ITEM_IDS;
    }

    /**
     * Like setRetail_items, this keeps the caller's list object. ITEM_IDS has package access as
     * well, so classes in this package can read or replace it without going through these methods.
     */
    public void setITEM_IDS(List<Integer> ITEM_IDS) {
        this.ITEM_IDS = ITEM_IDS;
    }

    /**
     * Returns null when no coupon has been set.
     */
    public Coupon getVOU() {
        return VOU;
    }

    /**
     * Stores the reference only. A caller that wants to change a coupon without affecting this
     * response can hand in a clone() instead.
     */
    public void setVOU(Coupon vOU) {
        VOU = vOU;
    }


    /**
     * An inner class, so creating a Coupon needs an enclosing SelectCouponResponse (outer.new
     * Coupon()). Each Coupon holds a hidden reference to that response, so serializing a Coupon
     * also writes the enclosing response and everything it holds.
     */
    public class Coupon implements Serializable, Cloneable{

        private String SOURCE;
        private String VOU_NO;
        private String VOU_TYPE;
        /**
         * IS_ONETIME starts as "N", so getIS_ONETIME returns "N" until setIS_ONETIME replaces it.
         * The other three String fields start as null.
         */
        private String IS_ONETIME = "N";

        /**
         * Object.clone makes a field-by-field copy: the four Strings and the hidden enclosing
         * reference are shared, not duplicated. Because Strings are immutable, a later setter call
         * on the copy leaves the original unchanged. CloneNotSupportedException cannot occur here
         * since Coupon implements Cloneable, but the throws clause still makes callers catch or
         * declare it.
         */
        @Override
        public Coupon clone() throws CloneNotSupportedException {
           return (Coupon) super.clone();
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        public String getVOU_NO() {
            return VOU_NO;
        }

        public void setVOU_NO(String VOU_NO) {
            this.VOU_NO = VOU_NO;
        }

        public String getVOU_TYPE() {
            return VOU_TYPE;
        }

        public void setVOU_TYPE(String VOU_TYPE) {
            this.VOU_TYPE = VOU_TYPE;
        }

        public String getIS_ONETIME() {
            return IS_ONETIME;
        }

        public void setIS_ONETIME(String IS_ONETIME) {
            this.IS_ONETIME = IS_ONETIME;
        }
    }

    /**
     * A static nested class, so it can be created on its own without an outer instance. The sample
     * listed below shows PREAMOUNT, CONSUME_SCORE and QTY_BILL as numbers, yet those fields are
     * Strings. RETAIL_PRICE, AMT_LIST and the other price and amount fields are doubles. Treating
     * a String field as a number therefore needs an explicit parse.
     */
    public static class RetailItemBean implements Serializable {
        /**
         * PS_C_SIZE_ID : FREE
         * CP_C_SALER_ID :
         * PS_C_PRO_PROMOTIONTYPE : NT
         * PREAMOUNT : 181.5
         * CP_C_SALER_ENUMNO :
         * PS_C_PRO_ECODE : 9006-5928
         * RETAIL_PRICE : 126.5
         * EXCHANGE_FLUG :
         * AMT_RECEIVABLE : 181.5
         * PS_C_PRO_PRONATURE : N
         * PS_C_CLR_ID : GS
         * FROM_BILL_ID :
         * FROM_RETAIL_TYPE :
         * QTY_BILL :
         * FROM_BILL_TIEM_ID :
         * PS_C_SKU_ID : 4799686
         * VARCHAR15 : N
         * RETURN_CASE :
         * AMT_LIST : 181.5
         * PS_C_PRO_ID : 8485558
         * CONSUME_SCORE : 181.5
         * SALES_RATIO :
         * OLD_PRICE_ACTUAL : 0.0
         * REMARK :
         * PS_C_PRO_ENAME : W RETAIL JERSEY JACKET
         * PS_C_SIZE_ENAME : F013
         * AMT_RETAIL : 181.5
         * ID : -7162838
         * PS_C_BRAND_ID : 6
         * RETAILTYPE : 1011
         * CP_C_SALER_ENAME :
         * SALE_TYPE : MV
         * CP_C_SALER_ECODE :
         * PRICE_ACTUAL : 181.5
         * DISCOUNT : 0.0
         * POS_NO :
         * AMT_ACTUAL : 181.5
         * DMAL1 : 0
         * PRICE_RECEIVABLE : 181.5
         * PS_C_CLR_ENAME : GUN SMOKE
         * PROMOTION_ID : NT
         * PS_C_SKU_ECODE : 9006-5928-F013
         * DL_B_RETAIL_ID : null
         * AUTHORIZED_USER :
         * VIPDEDUCTIONAMT : 0
         * CREATIONDATE :
         * PROLINE :
         * FROM_BILL_BILLDATE :
         * DMAL2 : 0.0
         * PS_C_SIZE_ECODE : F013
         * PRICE_LIST : 181.5
         * ORIGIN_ID : -1
         * FROM_BILL_ADD_TYPE :
         * FROM_BILL_NO :
         */

        private String PS_C_SIZE_ID;
        /**
         * Fields with an initializer here (empty strings, "N", 0, -1, "0") keep that value until a
         * setter replaces it. Fields without one start as null when they are objects, and as 0 or
         * 0.0 when they are primitives.
         */
        private String CP_C_SALER_ID = "";
        private String PS_C_PRO_PROMOTIONTYPE = "";
        private String PREAMOUNT;
        private String CP_C_SALER_ENUMNO = "";
        private String PS_C_PRO_ECODE;
        /**
         * RETAIL_PRICE is a double while PREAMOUNT just above is a String. The setters take
         * exactly these types, so values mapped in must already have the matching type.
         */
        private double RETAIL_PRICE;
        private String EXCHANGE_FLUG = "";
        private double AMT_RECEIVABLE;
        private String PS_C_PRO_PRONATURE = "";
        private String PS_C_CLR_ID;
        private String FROM_BILL_ID = "";
        private String FROM_RETAIL_TYPE = "";
        private String QTY_BILL;
        private String FROM_BILL_TIEM_ID = "";
        private String PS_C_SKU_ID;
        private String VARCHAR15 = "N";
        private String RETURN_CASE = "";
        private double AMT_LIST;
        private String PS_C_PRO_ID = "";
        private String CONSUME_SCORE;
        private String SALES_RATIO = "";
        private double OLD_PRICE_ACTUAL;
        private String REMARK = "";
        private String PS_C_PRO_ENAME;
        private String PS_C_SIZE_ENAME;
        private double AMT_RETAIL;
        /**
         * A primitive int defaulting to 0, so an item whose ID was never set reads as 0. The
         * sample shows that negative IDs also occur.
         */
        private int ID = 0;
        private String PS_C_BRAND_ID;
        private String RETAILTYPE;
        private String CP_C_SALER_ENAME = "";
        private String SALE_TYPE;
        private String CP_C_SALER_ECODE = "";
        private double PRICE_ACTUAL;
        private double DISCOUNT;
        /**
         * VP_C_VIP_ECODE and the fields from SEX_ECODE down do not appear in the sample above.
         * They start either at their initializer or at null.
         */
        private String VP_C_VIP_ECODE;
        private String POS_NO;
        private double AMT_ACTUAL;
        private int DMAL1 = 0;
        private double PRICE_RECEIVABLE;
        private String PS_C_CLR_ENAME;
        private String PROMOTION_ID = "";
        private String PS_C_SKU_ECODE;
        /**
         * A boxed Long, unlike the int ID fields, so it can hold null as in the sample. Unboxing a
         * null result of getDL_B_RETAIL_ID into a long throws NullPointerException.
         */
        private Long DL_B_RETAIL_ID;
        private String AUTHORIZED_USER;
        private int VIPDEDUCTIONAMT = 0;
        private String CREATIONDATE = "";
        private String PROLINE = "";
        private String FROM_BILL_BILLDATE = "";
        private double DMAL2;
        private String PS_C_SIZE_ECODE;
        private double PRICE_LIST;
        /**
         * Starts at -1 rather than 0, the same value the sample shows. Code testing for an unset
         * origin must compare against -1.
         */
        private int ORIGIN_ID = -1;
        private String FROM_BILL_ADD_TYPE = "";
        private String FROM_BILL_NO = "";
        private String SEX_ECODE = "";
        private String QTY_ORDER = "";
        private String PS_C_CLR_ECODE;
        /**
         * A number kept as a String with default "0", so getVIP_SCORE never returns null unless
         * setVIP_SCORE(null) is called.
         */
        private String VIP_SCORE = "0";
        private int AMT_CHARGECARD_DISCOUNT = 0;
        private String DM_INTEGRAL_ID = "";
        private String PRICE_TOT_DISCOUNT = "0";
        /**
         * Each getter and setter below reads or writes one field with no conversion, validation or
         * null check. The pairs follow the field order only loosely.
         */
        public String getVP_C_VIP_ECODE() {
            return VP_C_VIP_ECODE;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }

        public String getPS_C_SIZE_ID() {
            return PS_C_SIZE_ID;
        }

        public void setPS_C_SIZE_ID(String PS_C_SIZE_ID) {
            this.PS_C_SIZE_ID = PS_C_SIZE_ID;
        }

        public String getCP_C_SALER_ID() {
            return CP_C_SALER_ID;
        }

        public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
            this.CP_C_SALER_ID = CP_C_SALER_ID;
        }

        public String getPS_C_PRO_PROMOTIONTYPE() {
            return PS_C_PRO_PROMOTIONTYPE;
        }

        public void setPS_C_PRO_PROMOTIONTYPE(String PS_C_PRO_PROMOTIONTYPE) {
            this.PS_C_PRO_PROMOTIONTYPE = PS_C_PRO_PROMOTIONTYPE;
        }

        public String getPREAMOUNT() {
            return PREAMOUNT;
        }

        public void setPREAMOUNT(String PREAMOUNT) {
            this.PREAMOUNT = PREAMOUNT;
        }

        public String getCP_C_SALER_ENUMNO() {
            return CP_C_SALER_ENUMNO;
        }

        public void setCP_C_SALER_ENUMNO(String CP_C_SALER_ENUMNO) {
            this.CP_C_SALER_ENUMNO = CP_C_SALER_ENUMNO;
        }

        public String getPS_C_PRO_ECODE() {
            return PS_C_PRO_ECODE;
        }

        public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
            this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
        }

        public double getRETAIL_PRICE() {
            return RETAIL_PRICE;
        }

        public void setRETAIL_PRICE(double RETAIL_PRICE) {
            this.RETAIL_PRICE = RETAIL_PRICE;
        }

        public String getEXCHANGE_FLUG() {
            return EXCHANGE_FLUG;
        }

        public void setEXCHANGE_FLUG(String EXCHANGE_FLUG) {
            this.EXCHANGE_FLUG = EXCHANGE_FLUG;
        }

        public double getAMT_RECEIVABLE() {
            return AMT_RECEIVABLE;
        }

        public void setAMT_RECEIVABLE(double AMT_RECEIVABLE) {
            this.AMT_RECEIVABLE = AMT_RECEIVABLE;
        }

        public String getPS_C_PRO_PRONATURE() {
            return PS_C_PRO_PRONATURE;
        }

        public void setPS_C_PRO_PRONATURE(String PS_C_PRO_PRONATURE) {
            this.PS_C_PRO_PRONATURE = PS_C_PRO_PRONATURE;
        }

        public String getPS_C_CLR_ID() {
            return PS_C_CLR_ID;
        }

        public void setPS_C_CLR_ID(String PS_C_CLR_ID) {
            this.PS_C_CLR_ID = PS_C_CLR_ID;
        }

        public String getFROM_BILL_ID() {
            return FROM_BILL_ID;
        }

        public void setFROM_BILL_ID(String FROM_BILL_ID) {
            this.FROM_BILL_ID = FROM_BILL_ID;
        }

        public String getFROM_RETAIL_TYPE() {
            return FROM_RETAIL_TYPE;
        }

        public void setFROM_RETAIL_TYPE(String FROM_RETAIL_TYPE) {
            this.FROM_RETAIL_TYPE = FROM_RETAIL_TYPE;
        }

        public String getQTY_BILL() {
            return QTY_BILL;
        }

        public void setQTY_BILL(String QTY_BILL) {
            this.QTY_BILL = QTY_BILL;
        }

        public String getFROM_BILL_TIEM_ID() {
            return FROM_BILL_TIEM_ID;
        }

        public void setFROM_BILL_TIEM_ID(String FROM_BILL_TIEM_ID) {
            this.FROM_BILL_TIEM_ID = FROM_BILL_TIEM_ID;
        }

        public String getPS_C_SKU_ID() {
            return PS_C_SKU_ID;
        }

        public void setPS_C_SKU_ID(String PS_C_SKU_ID) {
            this.PS_C_SKU_ID = PS_C_SKU_ID;
        }

        public String getVARCHAR15() {
            return VARCHAR15;
        }

        public void setVARCHAR15(String VARCHAR15) {
            this.VARCHAR15 = VARCHAR15;
        }

        public String getRETURN_CASE() {
            return RETURN_CASE;
        }

        public void setRETURN_CASE(String RETURN_CASE) {
            this.RETURN_CASE = RETURN_CASE;
        }

        public double getAMT_LIST() {
            return AMT_LIST;
        }

        public void setAMT_LIST(double AMT_LIST) {
            this.AMT_LIST = AMT_LIST;
        }

        public String getPS_C_PRO_ID() {
            return PS_C_PRO_ID;
        }

        public void setPS_C_PRO_ID(String PS_C_PRO_ID) {
            this.PS_C_PRO_ID = PS_C_PRO_ID;
        }

        public String getCONSUME_SCORE() {
            return CONSUME_SCORE;
        }

        public void setCONSUME_SCORE(String CONSUME_SCORE) {
            this.CONSUME_SCORE = CONSUME_SCORE;
        }

        public String getSALES_RATIO() {
            return SALES_RATIO;
        }

        public void setSALES_RATIO(String SALES_RATIO) {
            this.SALES_RATIO = SALES_RATIO;
        }

        public double getOLD_PRICE_ACTUAL() {
            return OLD_PRICE_ACTUAL;
        }

        public void setOLD_PRICE_ACTUAL(double OLD_PRICE_ACTUAL) {
            this.OLD_PRICE_ACTUAL = OLD_PRICE_ACTUAL;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getPS_C_PRO_ENAME() {
            return PS_C_PRO_ENAME;
        }

        public void setPS_C_PRO_ENAME(String PS_C_PRO_ENAME) {
            this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
        }

        public String getPS_C_SIZE_ENAME() {
            return PS_C_SIZE_ENAME;
        }

        public void setPS_C_SIZE_ENAME(String PS_C_SIZE_ENAME) {
            this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
        }

        public double getAMT_RETAIL() {
            return AMT_RETAIL;
        }

        public void setAMT_RETAIL(double AMT_RETAIL) {
            this.AMT_RETAIL = AMT_RETAIL;
        }

        /**
         * Returns 0 for an item whose ID was never set, as the int default.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPS_C_BRAND_ID() {
            return PS_C_BRAND_ID;
        }

        public void setPS_C_BRAND_ID(String PS_C_BRAND_ID) {
            this.PS_C_BRAND_ID = PS_C_BRAND_ID;
        }

        public String getRETAILTYPE() {
            return RETAILTYPE;
        }

        public void setRETAILTYPE(String RETAILTYPE) {
            this.RETAILTYPE = RETAILTYPE;
        }

        public String getCP_C_SALER_ENAME() {
            return CP_C_SALER_ENAME;
        }

        public void setCP_C_SALER_ENAME(String CP_C_SALER_ENAME) {
            this.CP_C_SALER_ENAME = CP_C_SALER_ENAME;
        }

        public String getSALE_TYPE() {
            return SALE_TYPE;
        }

        public void setSALE_TYPE(String SALE_TYPE) {
            this.SALE_TYPE = SALE_TYPE;
        }

        public String getCP_C_SALER_ECODE() {
            return CP_C_SALER_ECODE;
        }

        public void setCP_C_SALER_ECODE(String CP_C_SALER_ECODE) {
            this.CP_C_SALER_ECODE = CP_C_SALER_ECODE;
        }

        public double getPRICE_ACTUAL() {
            return PRICE_ACTUAL;
        }

        public void setPRICE_ACTUAL(double PRICE_ACTUAL) {
            this.PRICE_ACTUAL = PRICE_ACTUAL;
        }

        /**
         * The AMOUNT accessors appear before the field they use, which Java allows.
         */
        public int getAMOUNT(){
            return AMOUNT;
        }
            
        public void setAMOUNT(int AMOUNT){
            this.AMOUNT = AMOUNT;
        }
        /**
         * Declared after its accessors, but its initializer still runs before any constructor
         * body. A fresh RetailItemBean therefore reports getAMOUNT() as 0.
         */
        private int AMOUNT = 0;

        public double getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(double DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getPOS_NO() {
            return POS_NO;
        }

        public void setPOS_NO(String POS_NO) {
            this.POS_NO = POS_NO;
        }

        public double getAMT_ACTUAL() {
            return AMT_ACTUAL;
        }

        public void setAMT_ACTUAL(double AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        /**
         * DMAL1 is an int and DMAL2 below is a double, matching the sample's 0 and 0.0. Setting a
         * fractional value into DMAL1 requires an explicit cast, which truncates.
         */
        public int getDMAL1() {
            return DMAL1;
        }

        public void setDMAL1(int DMAL1) {
            this.DMAL1 = DMAL1;
        }

        public double getPRICE_RECEIVABLE() {
            return PRICE_RECEIVABLE;
        }

        public void setPRICE_RECEIVABLE(double PRICE_RECEIVABLE) {
            this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
        }

        public String getPS_C_CLR_ENAME() {
            return PS_C_CLR_ENAME;
        }

        public void setPS_C_CLR_ENAME(String PS_C_CLR_ENAME) {
            this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
        }

        public String getPROMOTION_ID() {
            return PROMOTION_ID;
        }

        public void setPROMOTION_ID(String PROMOTION_ID) {
            this.PROMOTION_ID = PROMOTION_ID;
        }

        public String getPS_C_SKU_ECODE() {
            return PS_C_SKU_ECODE;
        }

        public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
            this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
        }

        /**
         * May return null. Check before unboxing.
         */
        public Long getDL_B_RETAIL_ID() {
            return DL_B_RETAIL_ID;
        }

        public void setDL_B_RETAIL_ID(Long DL_B_RETAIL_ID) {
            this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        }

        public String getAUTHORIZED_USER() {
            return AUTHORIZED_USER;
        }

        public void setAUTHORIZED_USER(String AUTHORIZED_USER) {
            this.AUTHORIZED_USER = AUTHORIZED_USER;
        }

        /**
         * Whole numbers only, while most other amount fields are doubles. For example, a value of
         * 12.7 would need a cast to int, giving 12, before setVIPDEDUCTIONAMT accepts it.
         */
        public int getVIPDEDUCTIONAMT() {
            return VIPDEDUCTIONAMT;
        }

        public void setVIPDEDUCTIONAMT(int VIPDEDUCTIONAMT) {
            this.VIPDEDUCTIONAMT = VIPDEDUCTIONAMT;
        }

        public String getCREATIONDATE() {
            return CREATIONDATE;
        }

        public void setCREATIONDATE(String CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public String getPROLINE() {
            return PROLINE;
        }

        public void setPROLINE(String PROLINE) {
            this.PROLINE = PROLINE;
        }

        public String getFROM_BILL_BILLDATE() {
            return FROM_BILL_BILLDATE;
        }

        public void setFROM_BILL_BILLDATE(String FROM_BILL_BILLDATE) {
            this.FROM_BILL_BILLDATE = FROM_BILL_BILLDATE;
        }

        public double getDMAL2() {
            return DMAL2;
        }

        public void setDMAL2(double DMAL2) {
            this.DMAL2 = DMAL2;
        }

        public String getPS_C_SIZE_ECODE() {
            return PS_C_SIZE_ECODE;
        }

        public void setPS_C_SIZE_ECODE(String PS_C_SIZE_ECODE) {
            this.PS_C_SIZE_ECODE = PS_C_SIZE_ECODE;
        }

        public double getPRICE_LIST() {
            return PRICE_LIST;
        }

        public void setPRICE_LIST(double PRICE_LIST) {
            this.PRICE_LIST = PRICE_LIST;
        }

        public int getORIGIN_ID() {
            return ORIGIN_ID;
        }

        public void setORIGIN_ID(int ORIGIN_ID) {
            this.ORIGIN_ID = ORIGIN_ID;
        }

        public String getFROM_BILL_ADD_TYPE() {
            return FROM_BILL_ADD_TYPE;
        }

        public void setFROM_BILL_ADD_TYPE(String FROM_BILL_ADD_TYPE) {
            this.FROM_BILL_ADD_TYPE = FROM_BILL_ADD_TYPE;
        }

        public String getFROM_BILL_NO() {
            return FROM_BILL_NO;
        }

        public void setFROM_BILL_NO(String FROM_BILL_NO) {
            this.FROM_BILL_NO = FROM_BILL_NO;
        }

        public String getSEX_ECODE() {
            return SEX_ECODE;
        }

        /**
         * The parameter sEX_ECODE differs from the field only in case, so the unqualified
         * assignment targets the field without needing this.
         */
        public void setSEX_ECODE(String sEX_ECODE) {
            SEX_ECODE = sEX_ECODE;
        }

        public String getQTY_ORDER() {
            return QTY_ORDER;
        }

        public void setQTY_ORDER(String qTY_ORDER) {
            QTY_ORDER = qTY_ORDER;
        }

        public String getPS_C_CLR_ECODE() {
            return PS_C_CLR_ECODE;
        }

        public void setPS_C_CLR_ECODE(String PS_C_CLR_ECODE) {
            this.PS_C_CLR_ECODE = PS_C_CLR_ECODE;
        }
        /**
         * VIP_SCORE is read and written as a String even though its default is numeric text.
         */
        public String getVIP_SCORE(){
            return VIP_SCORE;
        }
        public void setVIP_SCORE(String VIP_SCORE){
            this.VIP_SCORE = VIP_SCORE;
        }
    }
}
