/*
 * Builds the coupon-selection request. The outer object holds member, bill, store and payment
 * strings plus two lists: one of RetailItemBean rows and one of RetailBean header records. Only
 * the constructor writes the outer fields. The two nested types start empty from their implicit
 * no-argument constructors and are filled one field at a time through setters. No type here has
 * getters, validation or derived values, so the caller must compute every amount, count and code
 * and keep them consistent before handing the lists to the constructor.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

/**
 * Description : 选择优惠券时把会员、购物车明细和零售单头发给服务端校验
 */
public class SelectCouponRequest extends BaseRequestBean {

    /**
     * None of the outer fields has a setter or getter, so once the object is built, this class's
     * own methods give no way to change them.
     */
    private String vipEcode;
    private String billNo;
    private String storeEcode;
    /**
     * onlyMember and isMember are free text, not booleans; whatever string the caller passes,
     * including null, is kept verbatim and is not checked against any set of values.
     */
    private String onlyMember;
    private String isMember;
    /**
     * The list reference itself is stored, not a copy, so rows the caller adds to or removes from
     * its list after construction are part of the request too; an empty list stays empty rather
     * than becoming null.
     */
    private List<RetailItemBean> retail_items;
    /**
     * Header records also travel as a list; nothing here checks the list's size or that any
     * BILL_NO in it matches billNo.
     */
    private List<RetailBean> retail;
    /**
     * payChannel and tenderCode are plain strings and may be left null when the caller has none.
     */
    private String payChannel;
    private String tenderCode;

    /**
     * Nine positional parameters, seven of them String, so swapping two of them, such as billNo
     * and storeEcode, still compiles and stores each value under the other field.
     */
    public SelectCouponRequest(String vipEcode, String billNo, String storeEcode, String onlyMember, String isMember,
                               List<RetailItemBean> retail_items, List<RetailBean> retail, String payChannel, String tenderCode) {
        this.vipEcode = vipEcode;
        this.billNo = billNo;
        this.storeEcode = storeEcode;
        this.onlyMember = onlyMember;
        this.isMember = isMember;
        this.retail_items = retail_items;
        this.retail = retail;
        this.payChannel = payChannel;
        this.tenderCode = tenderCode;
    }

    /**
     * 购物车的一行商品
     */
    public static class RetailItemBean {

        /**
         * A row starts with ID at 0, every double at 0.0, and every String and the Long at null.
         * Each setter only assigns, so a field that is never set keeps that default, and an unset
         * amount cannot be told apart from a real 0.0.
         */
        private int ID;
        /**
         * The AMT_ and PRICE_ values are independent fields and nothing here derives one from
         * another; a caller that wants an amount equal to price times quantity, for example 99.5 ×
         * "2" = 199.0, computes and sets it itself.
         */
        private double AMT_ACTUAL;
        private double AMT_LIST;
        private double AMT_RECEIVABLE;
        /**
         * Values are stored exactly as the caller's double arithmetic produced them, with no
         * rounding to cents; for instance, 0.1 + 0.2 arrives here as 0.30000000000000004.
         */
        private double AMT_RETAIL;
        /**
         * Text fields in a row, including numeric-looking ones such as CONSUME_SCORE and the _ID
         * fields, stay strings and are never parsed, so "", "0" and null remain three different
         * values.
         */
        private String AUTHORIZED_USER;
        private String CONSUME_SCORE;
        private String CP_C_SALER_ECODE;
        private String CP_C_SALER_ENAME;
        private String CP_C_SALER_ENUMNO;
        private String CP_C_SALER_ID;
        /**
         * DISCOUNT and DMAL2 are doubles with no range check; any value, negative or above 1, is
         * accepted as given.
         */
        private double DISCOUNT;
        /**
         * DL_B_RETAIL_ID is the only boxed number in the row, so unlike the double and int fields
         * it can hold null, and it starts as null.
         */
        private Long DL_B_RETAIL_ID;
        private double DMAL2;
        private String POS_NO;
        private double PRICE_ACTUAL;
        /**
         * OLD_PRICE_ACTUAL is separate from PRICE_ACTUAL; setting either leaves the other
         * unchanged, so a caller that uses both must set both.
         */
        private double OLD_PRICE_ACTUAL;
        private double PRICE_LIST;
        private double PRICE_RECEIVABLE;
        private String PS_C_BRAND_ID;
        private String PS_C_CLR_ECODE;
        private String PS_C_CLR_ENAME;
        private String PS_C_CLR_ID;
        private String PS_C_PRO_ECODE;
        private String PS_C_PRO_ENAME;
        private String PS_C_PRO_ID;
        private String PS_C_PRO_PROMOTIONTYPE;
        private String PS_C_PRO_PRONATURE;
        private String PS_C_SIZE_ECODE;
        private String PS_C_SIZE_ENAME;
        private String PS_C_SIZE_ID;
        private String PS_C_SKU_ECODE;
        private String PS_C_SKU_ID;
        /**
         * QTY_BILL is a String while the header's SUM_QTY_BILL is an int, so for a header total
         * over rows "2" and "3" the caller must parse and add them to 5 before calling
         * setSUM_QTY_BILL.
         */
        private String QTY_BILL;
        private double RETAIL_PRICE;
        private String RETAILTYPE;
        private String SALE_TYPE;
        /**
         * VP_C_VIP_ECODE also exists on RetailBean and as vipEcode on the outer request; nothing
         * here keeps the three copies in agreement.
         */
        private String VP_C_VIP_ECODE;

        /**
         * setID takes a primitive int, so a row ID can never be null and reads 0 if never set.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public void setAMT_ACTUAL(double AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        public void setAMT_LIST(double AMT_LIST) {
            this.AMT_LIST = AMT_LIST;
        }

        public void setAMT_RECEIVABLE(double AMT_RECEIVABLE) {
            this.AMT_RECEIVABLE = AMT_RECEIVABLE;
        }

        public void setAMT_RETAIL(double AMT_RETAIL) {
            this.AMT_RETAIL = AMT_RETAIL;
        }

        public void setAUTHORIZED_USER(String AUTHORIZED_USER) {
            this.AUTHORIZED_USER = AUTHORIZED_USER;
        }

        public void setCONSUME_SCORE(String CONSUME_SCORE) {
            this.CONSUME_SCORE = CONSUME_SCORE;
        }

        public void setCP_C_SALER_ECODE(String CP_C_SALER_ECODE) {
            this.CP_C_SALER_ECODE = CP_C_SALER_ECODE;
        }

        public void setCP_C_SALER_ENAME(String CP_C_SALER_ENAME) {
            this.CP_C_SALER_ENAME = CP_C_SALER_ENAME;
        }

        public void setCP_C_SALER_ENUMNO(String CP_C_SALER_ENUMNO) {
            this.CP_C_SALER_ENUMNO = CP_C_SALER_ENUMNO;
        }

        public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
            this.CP_C_SALER_ID = CP_C_SALER_ID;
        }

        public void setDISCOUNT(double DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        /**
         * Accepts null, which leaves DL_B_RETAIL_ID empty as it was at construction; passing a
         * long value autoboxes it.
         */
        public void setDL_B_RETAIL_ID(Long DL_B_RETAIL_ID) {
            this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        }

        public void setDMAL2(double DMAL2) {
            this.DMAL2 = DMAL2;
        }

        public void setPOS_NO(String POS_NO) {
            this.POS_NO = POS_NO;
        }

        public void setPRICE_ACTUAL(double PRICE_ACTUAL) {
            this.PRICE_ACTUAL = PRICE_ACTUAL;
        }

        public void setOLD_PRICE_ACTUAL(double OLD_PRICE_ACTUAL) {
            this.OLD_PRICE_ACTUAL = OLD_PRICE_ACTUAL;
        }

        public void setPRICE_LIST(double PRICE_LIST) {
            this.PRICE_LIST = PRICE_LIST;
        }

        public void setPRICE_RECEIVABLE(double PRICE_RECEIVABLE) {
            this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
        }

        public void setPS_C_BRAND_ID(String PS_C_BRAND_ID) {
            this.PS_C_BRAND_ID = PS_C_BRAND_ID;
        }

        public void setPS_C_CLR_ECODE(String PS_C_CLR_ECODE) {
            this.PS_C_CLR_ECODE = PS_C_CLR_ECODE;
        }

        public void setPS_C_CLR_ENAME(String PS_C_CLR_ENAME) {
            this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
        }

        public void setPS_C_CLR_ID(String PS_C_CLR_ID) {
            this.PS_C_CLR_ID = PS_C_CLR_ID;
        }

        public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
            this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
        }

        public void setPS_C_PRO_ENAME(String PS_C_PRO_ENAME) {
            this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
        }

        public void setPS_C_PRO_ID(String PS_C_PRO_ID) {
            this.PS_C_PRO_ID = PS_C_PRO_ID;
        }

        public void setPS_C_PRO_PROMOTIONTYPE(String PS_C_PRO_PROMOTIONTYPE) {
            this.PS_C_PRO_PROMOTIONTYPE = PS_C_PRO_PROMOTIONTYPE;
        }

        public void setPS_C_PRO_PRONATURE(String PS_C_PRO_PRONATURE) {
            this.PS_C_PRO_PRONATURE = PS_C_PRO_PRONATURE;
        }

        public void setPS_C_SIZE_ECODE(String PS_C_SIZE_ECODE) {
            this.PS_C_SIZE_ECODE = PS_C_SIZE_ECODE;
        }

        public void setPS_C_SIZE_ENAME(String PS_C_SIZE_ENAME) {
            this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
        }

        public void setPS_C_SIZE_ID(String PS_C_SIZE_ID) {
            this.PS_C_SIZE_ID = PS_C_SIZE_ID;
        }

        public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
            this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
        }

        public void setPS_C_SKU_ID(String PS_C_SKU_ID) {
            this.PS_C_SKU_ID = PS_C_SKU_ID;
        }

        /**
         * Takes the quantity as text; a value such as "1.5" or "abc" is stored unchanged because
         * nothing here parses it.
         */
        public void setQTY_BILL(String QTY_BILL) {
            this.QTY_BILL = QTY_BILL;
        }

        public void setRETAIL_PRICE(double RETAIL_PRICE) {
            this.RETAIL_PRICE = RETAIL_PRICE;
        }

        public void setRETAILTYPE(String RETAILTYPE) {
            this.RETAILTYPE = RETAILTYPE;
        }

        public void setSALE_TYPE(String SALE_TYPE) {
            this.SALE_TYPE = SALE_TYPE;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }
    }

    /**
     * 零售单头
     */
    public static class RetailBean {

        /**
         * Like RetailItemBean, a header starts with zeros in its double and int fields and nulls
         * in its Strings, and is filled only through the setters below, each a bare assignment.
         */
        private double AMOUNT;
        /**
         * BIGINT3, SUM_QTY_BILL and VIP_SCORE are primitive ints, so they cannot be null, read 0
         * until set, and cannot hold a value above 2147483647.
         */
        private int BIGINT3;
        /**
         * Dates and times here, such as BILL_DATE, CREATIONDATE, DEL_TIME, PICK_UP_DATE,
         * STATUSTIME and TRANS_TIME, are plain strings with no enforced format, so the caller
         * decides how they are written.
         */
        private String BILL_DATE;
        private String BILL_NO;
        private String BOOKER;
        private String CONSUME_SCORE;
        private String CONTACT_NO;
        private String CP_C_SALER_ID;
        private String CP_C_STORE_ECODE;
        private String CP_C_STORE_ENAME;
        private String CP_C_STORE_ID;
        private String CP_C_STORE_ID2;
        private String CREATIONDATE;
        private String DELER_ENAME;
        private String DELER_ID;
        private String DELER_NAME;
        private String DEL_TIME;
        private String IS_ABNORMAL;
        private String IS_HOLD;
        private String MARKET_SETTLE_CODE;
        private String ORDER_STATUS;
        private String OWNERENAME;
        private String OWNERID;
        private String OWNERNAME;
        private double PAY_CHANGE;
        private String PICK_UP_DATE;
        /**
         * The header keeps its own CP_C_SALER_ID, POS_NO and CONSUME_SCORE beside the same-named
         * row fields; each object holds its own copy, and setting one changes no other.
         */
        private String POS_NO;
        private String PROCESS_STATUS;
        private String REMARK;
        private String RETAIL_TYPE;
        private String SERIAL_NUMBER;
        private String STATUS;
        private String STATUSENAME;
        private String STATUSID;
        private String STATUSNAME;
        private String STATUSTIME;
        /**
         * The header sums mix types: SUM_AMT_ACTUAL, SUM_AMT_COST and SUM_PAYMENT are Strings,
         * while SUM_AMT_LIST, SUM_AMT_RECEIVABLE and SUM_AMT_RETAIL are doubles. A total of 199.0
         * therefore goes into the first group as whatever text the caller formats, for example
         * "199.00", and into the second as the number itself.
         */
        private String SUM_AMT_ACTUAL;
        private String SUM_AMT_COST;
        private double SUM_AMT_LIST;
        private double SUM_AMT_RECEIVABLE;
        private double SUM_AMT_RETAIL;
        private String SUM_PAYMENT;
        private int SUM_QTY_BILL;
        private String TRANS_TIME;
        private String VIP_ADDRESS;
        private String VIP_ADDRESS_REMARK;
        private String VIP_CITY;
        private String VIP_DIST;
        private String VIP_ENAME;
        private String VIP_EXPRESS_TYPE;
        private String VIP_GET_TYPE;
        private String VIP_PRO;
        private String VIP_RECEIVER;
        private int VIP_SCORE;
        private String VIP_TEL;
        private String VP_C_VIP_ACC_ID;
        private String VP_C_VIP_ECODE;
        private String VP_C_VIP_MOBIL;
        private String WEATHER;

        /**
         * AMOUNT is separate from the SUM_ fields, and nothing here adds the rows up into it.
         */
        public void setAMOUNT(double AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public void setBIGINT3(int BIGINT3) {
            this.BIGINT3 = BIGINT3;
        }

        public void setBILL_DATE(String BILL_DATE) {
            this.BILL_DATE = BILL_DATE;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public void setBOOKER(String BOOKER) {
            this.BOOKER = BOOKER;
        }

        public void setCONSUME_SCORE(String CONSUME_SCORE) {
            this.CONSUME_SCORE = CONSUME_SCORE;
        }

        public void setCONTACT_NO(String CONTACT_NO) {
            this.CONTACT_NO = CONTACT_NO;
        }

        public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
            this.CP_C_SALER_ID = CP_C_SALER_ID;
        }

        public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
            this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
        }

        public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
            this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
        }

        public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID2(String CP_C_STORE_ID2) {
            this.CP_C_STORE_ID2 = CP_C_STORE_ID2;
        }

        public void setCREATIONDATE(String CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public void setDELER_ENAME(String DELER_ENAME) {
            this.DELER_ENAME = DELER_ENAME;
        }

        public void setDELER_ID(String DELER_ID) {
            this.DELER_ID = DELER_ID;
        }

        public void setDELER_NAME(String DELER_NAME) {
            this.DELER_NAME = DELER_NAME;
        }

        public void setDEL_TIME(String DEL_TIME) {
            this.DEL_TIME = DEL_TIME;
        }

        public void setIS_ABNORMAL(String IS_ABNORMAL) {
            this.IS_ABNORMAL = IS_ABNORMAL;
        }

        public void setIS_HOLD(String IS_HOLD) {
            this.IS_HOLD = IS_HOLD;
        }

        public void setMARKET_SETTLE_CODE(String MARKET_SETTLE_CODE) {
            this.MARKET_SETTLE_CODE = MARKET_SETTLE_CODE;
        }

        public void setORDER_STATUS(String ORDER_STATUS) {
            this.ORDER_STATUS = ORDER_STATUS;
        }

        public void setOWNERENAME(String OWNERENAME) {
            this.OWNERENAME = OWNERENAME;
        }

        public void setOWNERID(String OWNERID) {
            this.OWNERID = OWNERID;
        }

        public void setOWNERNAME(String OWNERNAME) {
            this.OWNERNAME = OWNERNAME;
        }

        public void setPAY_CHANGE(double PAY_CHANGE) {
            this.PAY_CHANGE = PAY_CHANGE;
        }

        public void setPICK_UP_DATE(String PICK_UP_DATE) {
            this.PICK_UP_DATE = PICK_UP_DATE;
        }

        public void setPOS_NO(String POS_NO) {
            this.POS_NO = POS_NO;
        }

        public void setPROCESS_STATUS(String PROCESS_STATUS) {
            this.PROCESS_STATUS = PROCESS_STATUS;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setRETAIL_TYPE(String RETAIL_TYPE) {
            this.RETAIL_TYPE = RETAIL_TYPE;
        }

        public void setSERIAL_NUMBER(String SERIAL_NUMBER) {
            this.SERIAL_NUMBER = SERIAL_NUMBER;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setSTATUSENAME(String STATUSENAME) {
            this.STATUSENAME = STATUSENAME;
        }

        public void setSTATUSID(String STATUSID) {
            this.STATUSID = STATUSID;
        }

        public void setSTATUSNAME(String STATUSNAME) {
            this.STATUSNAME = STATUSNAME;
        }

        public void setSTATUSTIME(String STATUSTIME) {
            this.STATUSTIME = STATUSTIME;
        }

        public void setSUM_AMT_ACTUAL(String SUM_AMT_ACTUAL) {
            this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
        }

        public void setSUM_AMT_COST(String SUM_AMT_COST) {
            this.SUM_AMT_COST = SUM_AMT_COST;
        }

        public void setSUM_AMT_LIST(double SUM_AMT_LIST) {
            this.SUM_AMT_LIST = SUM_AMT_LIST;
        }

        public void setSUM_AMT_RECEIVABLE(double SUM_AMT_RECEIVABLE) {
            this.SUM_AMT_RECEIVABLE = SUM_AMT_RECEIVABLE;
        }

        public void setSUM_AMT_RETAIL(double SUM_AMT_RETAIL) {
            this.SUM_AMT_RETAIL = SUM_AMT_RETAIL;
        }

        public void setSUM_PAYMENT(String SUM_PAYMENT) {
            this.SUM_PAYMENT = SUM_PAYMENT;
        }

        public void setSUM_QTY_BILL(int SUM_QTY_BILL) {
            this.SUM_QTY_BILL = SUM_QTY_BILL;
        }

        public void setTRANS_TIME(String TRANS_TIME) {
            this.TRANS_TIME = TRANS_TIME;
        }

        public void setVIP_ADDRESS(String VIP_ADDRESS) {
            this.VIP_ADDRESS = VIP_ADDRESS;
        }

        public void setVIP_ADDRESS_REMARK(String VIP_ADDRESS_REMARK) {
            this.VIP_ADDRESS_REMARK = VIP_ADDRESS_REMARK;
        }

        public void setVIP_CITY(String VIP_CITY) {
            this.VIP_CITY = VIP_CITY;
        }

        public void setVIP_DIST(String VIP_DIST) {
            this.VIP_DIST = VIP_DIST;
        }

        public void setVIP_ENAME(String VIP_ENAME) {
            this.VIP_ENAME = VIP_ENAME;
        }

        public void setVIP_EXPRESS_TYPE(String VIP_EXPRESS_TYPE) {
            this.VIP_EXPRESS_TYPE = VIP_EXPRESS_TYPE;
        }

        public void setVIP_GET_TYPE(String VIP_GET_TYPE) {
            this.VIP_GET_TYPE = VIP_GET_TYPE;
        }

        public void setVIP_PRO(String VIP_PRO) {
            this.VIP_PRO = VIP_PRO;
        }

        public void setVIP_RECEIVER(String VIP_RECEIVER) {
            this.VIP_RECEIVER = VIP_RECEIVER;
        }

        public void setVIP_SCORE(int VIP_SCORE) {
            this.VIP_SCORE = VIP_SCORE;
        }

        public void setVIP_TEL(String VIP_TEL) {
            this.VIP_TEL = VIP_TEL;
        }

        public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
            this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }

        public void setVP_C_VIP_MOBIL(String VP_C_VIP_MOBIL) {
            this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        }

        /**
         * Last setter of the header; like every setter in both nested classes it returns nothing
         * and only assigns, so calls cannot be chained.
         */
        public void setWEATHER(String WEATHER) {
            this.WEATHER = WEATHER;
        }
    }
}
