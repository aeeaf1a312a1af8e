/*
 * Carries one response made of an int status code, a single header object, a single member object
 * and two lists of child rows: payment rows and item rows. The nested static classes are flat
 * records of public String fields (plus one int) with matching getters and setters, so callers may
 * read either the field or its getter. A handful of getters replace a null or empty value with "0"
 * or "0.00", while the fields themselves keep whatever was stored. The outer class meets the
 * BaseResponse contract by reporting code and a fixed message.
 */
package com.pelmemex.commonbase.bean;

import android.text.TextUtils;

import com.pelmemex.commonbase.base.BaseResponse;

import java.util.List;

/**
 * Every member is public, so code that writes fields directly and code that uses setters end in
 * the same state. Nothing here validates, copies or links the nested objects. A consumer must
 * check retail, vipinfo and both lists for null itself, since no getter in this class substitutes
 * a default for them.
 */
public class PrintRetail implements BaseResponse {

    /**
     * Status value returned by both getCode and getResponseCode; an instance that is constructed
     * and never assigned reports 0, the int default.
     */
    public int code;
    /**
     * Single header object, null unless assigned; nothing here creates it, so calling
     * getRetail().getBILL_NO() on an instance built without one throws a NullPointerException.
     */
    public RetailBean retail;
    /**
     * Member details kept apart from retail, so the member fields inside RetailBean and the ones
     * here can hold different values; no code in this class keeps them in step.
     */
    public VipinfoBean vipinfo;
    /**
     * Payment rows for the record. The field and its getter and setter keep the spelling
     * reatilpay, and renaming any of them changes the names other code sees. The list may be null
     * or empty, with no defaulting here.
     */
    public List<ReatilpayItemBean> reatilpay_item;
    /**
     * Item rows. Like reatilpay_item, the list is handed out by reference from getRetail_item, so
     * adding to the returned list changes this object's list.
     */
    public List<RetailItemBean> retail_item;

    /**
     * Reads the same field as getResponseCode, so a change made through setCode shows up in both.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RetailBean getRetail() {
        return retail;
    }

    public void setRetail(RetailBean retail) {
        this.retail = retail;
    }

    public VipinfoBean getVipinfo() {
        return vipinfo;
    }

    public void setVipinfo(VipinfoBean vipinfo) {
        this.vipinfo = vipinfo;
    }

    public List<ReatilpayItemBean> getReatilpay_item() {
        return reatilpay_item;
    }

    public void setReatilpay_item(List<ReatilpayItemBean> reatilpay_item) {
        this.reatilpay_item = reatilpay_item;
    }

    public List<RetailItemBean> getRetail_item() {
        return retail_item;
    }

    public void setRetail_item(List<RetailItemBean> retail_item) {
        this.retail_item = retail_item;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMessage() {
        // Returns the same fixed text whatever code holds, so this message neither tells one
        // outcome from another nor reflects any message the data may have carried.
        return "网络异常";
    }

    /**
     * Header of the record. Every field is a String, including totals, counts, ids, times and
     * flags, so no number or date is checked or converted here. Most getters return the field as
     * stored, null included; only the quantity total, change and score getters fall back to a
     * default.
     */
    public static class RetailBean {

        public String ID;
        public String BILL_NO;
        public String REMARK;
        public String POS_NO;
        /**
         * Dates and times are kept as plain text in whatever form they were stored; nothing here
         * parses, validates or orders them.
         */
        public String BILL_DATE;
        public String CP_C_STORE_ID;
        public String CP_C_STORE_ENAME;
        public String CP_C_STORE_ECODE;
        public String VP_C_VIP_ACC_ID;
        public String VP_C_VIP_ECODE;
        public String VP_C_VIP_MOBIL;
        public String TRANS_TIME;
        public String CREATIONDATE;
        public String OWNERID;
        public String OWNERNAME;
        public String OWNERENAME;
        public String DELER_ID;
        public String DELER_NAME;
        public String DELER_ENAME;
        public String DEL_TIME;
        /**
         * Totals arrive as text. Only SUM_QTY_BILL and PAY_CHANGE have defaulting getters, so
         * getSUM_AMT_LIST through getSUM_PAYMENT can return null.
         */
        public String SUM_QTY_BILL;
        public String SUM_AMT_LIST;
        public String SUM_AMT_ACTUAL;
        public String SUM_AMT_COST;
        public String SUM_AMT_RETAIL;
        public String SUM_AMT_RECEIVABLE;
        public String SUM_PAYMENT;
        public String PAY_CHANGE;
        public String IS_HOLD;
        public String RETAIL_TYPE;
        public String VIP_ADDRESS;
        public String VIP_RECEIVER;
        public String VIP_TEL;
        public String VIP_PRO;
        public String VIP_CITY;
        public String VIP_DIST;
        public String VIP_ENAME;
        /**
         * The status fields sit side by side as independent strings; no getter derives one from
         * another, so each must be set on its own.
         */
        public String STATUS;
        public String SERIAL_NUMBER;
        public String VIP_ADDRESS_REMARK;
        public String CP_C_SALER_ID;
        public String CONSUME_SCORE;
        public String VIP_GET_TYPE;
        public String VIP_EXPRESS_TYPE;
        public String STATUSNAME;
        public String STATUSID;
        public String STATUSTIME;
        public String STATUSENAME;
        public String VIP_SCORE;
        public String ORDER_STATUS;
        public String FAILURE_REASON;
        public String TRANS_STATUS;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBILL_NO() {
            return BILL_NO;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getPOS_NO() {
            return POS_NO;
        }

        public void setPOS_NO(String POS_NO) {
            this.POS_NO = POS_NO;
        }

        public String getBILL_DATE() {
            return BILL_DATE;
        }

        public void setBILL_DATE(String BILL_DATE) {
            this.BILL_DATE = BILL_DATE;
        }

        public String getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public String getCP_C_STORE_ENAME() {
            return CP_C_STORE_ENAME;
        }

        public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
            this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
        }

        public String getCP_C_STORE_ECODE() {
            return CP_C_STORE_ECODE;
        }

        public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
            this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
        }

        public String getVP_C_VIP_ACC_ID() {
            return VP_C_VIP_ACC_ID;
        }

        public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
            this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        }

        public String getVP_C_VIP_ECODE() {
            return VP_C_VIP_ECODE;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }

        public String getVP_C_VIP_MOBIL() {
            return VP_C_VIP_MOBIL;
        }

        public void setVP_C_VIP_MOBIL(String VP_C_VIP_MOBIL) {
            this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        }

        public String getTRANS_TIME() {
            return TRANS_TIME;
        }

        public void setTRANS_TIME(String TRANS_TIME) {
            this.TRANS_TIME = TRANS_TIME;
        }

        public String getCREATIONDATE() {
            return CREATIONDATE;
        }

        public void setCREATIONDATE(String CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public String getOWNERID() {
            return OWNERID;
        }

        public void setOWNERID(String OWNERID) {
            this.OWNERID = OWNERID;
        }

        public String getOWNERNAME() {
            return OWNERNAME;
        }

        public void setOWNERNAME(String OWNERNAME) {
            this.OWNERNAME = OWNERNAME;
        }

        public String getOWNERENAME() {
            return OWNERENAME;
        }

        public void setOWNERENAME(String OWNERENAME) {
            this.OWNERENAME = OWNERENAME;
        }

        public String getDELER_ID() {
            return DELER_ID;
        }

        public void setDELER_ID(String DELER_ID) {
            this.DELER_ID = DELER_ID;
        }

        public String getDELER_NAME() {
            return DELER_NAME;
        }

        public void setDELER_NAME(String DELER_NAME) {
            this.DELER_NAME = DELER_NAME;
        }

        public String getDELER_ENAME() {
            return DELER_ENAME;
        }

        public void setDELER_ENAME(String DELER_ENAME) {
            this.DELER_ENAME = DELER_ENAME;
        }

        public String getDEL_TIME() {
            return DEL_TIME;
        }

        public void setDEL_TIME(String DEL_TIME) {
            this.DEL_TIME = DEL_TIME;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both give "0". A
         * value such as "3" is returned as is. A string holding only a space is not empty and
         * comes back as " ".
         */
        public String getSUM_QTY_BILL() {
            if (TextUtils.isEmpty(SUM_QTY_BILL)) {
                return "0";
            } else {
                return SUM_QTY_BILL;
            }
        }

        public void setSUM_QTY_BILL(String SUM_QTY_BILL) {
            this.SUM_QTY_BILL = SUM_QTY_BILL;
        }

        public String getSUM_AMT_LIST() {
            return SUM_AMT_LIST;
        }

        public void setSUM_AMT_LIST(String SUM_AMT_LIST) {
            this.SUM_AMT_LIST = SUM_AMT_LIST;
        }

        public String getSUM_AMT_ACTUAL() {
            return SUM_AMT_ACTUAL;
        }

        public void setSUM_AMT_ACTUAL(String SUM_AMT_ACTUAL) {
            this.SUM_AMT_ACTUAL = SUM_AMT_ACTUAL;
        }

        /**
         * Unlike the quantity getter above, no default applies here, so an absent cost total
         * reaches the caller as null.
         */
        public String getSUM_AMT_COST() {
           return SUM_AMT_COST;
        }

        public void setSUM_AMT_COST(String SUM_AMT_COST) {
            this.SUM_AMT_COST = SUM_AMT_COST;
        }

        public String getSUM_AMT_RETAIL() {
            return SUM_AMT_RETAIL;
        }

        public void setSUM_AMT_RETAIL(String SUM_AMT_RETAIL) {
            this.SUM_AMT_RETAIL = SUM_AMT_RETAIL;
        }

        public String getSUM_AMT_RECEIVABLE() {
            return SUM_AMT_RECEIVABLE;
        }

        public void setSUM_AMT_RECEIVABLE(String SUM_AMT_RECEIVABLE) {
            this.SUM_AMT_RECEIVABLE = SUM_AMT_RECEIVABLE;
        }

        public String getSUM_PAYMENT() {
            return SUM_PAYMENT;
        }

        public void setSUM_PAYMENT(String SUM_PAYMENT) {
            this.SUM_PAYMENT = SUM_PAYMENT;
        }

        /**
         * Falls back to "0.00" rather than the "0" used by the other defaulting getters, so a null
         * or empty change reads with two decimals. For example, null gives "0.00", while a stored
         * "5" is returned as "5" with no reformatting.
         */
        public String getPAY_CHANGE() {
            if (TextUtils.isEmpty(PAY_CHANGE)) {
                return "0.00";
            } else {
                return PAY_CHANGE;
            }
        }

        public void setPAY_CHANGE(String PAY_CHANGE) {
            this.PAY_CHANGE = PAY_CHANGE;
        }

        /**
         * Returned as stored; no flag value is interpreted or defaulted, so callers comparing it
         * must handle null themselves.
         */
        public String getIS_HOLD() {
            return IS_HOLD;
        }

        public void setIS_HOLD(String IS_HOLD) {
            this.IS_HOLD = IS_HOLD;
        }

        public String getRETAIL_TYPE() {
            return RETAIL_TYPE;
        }

        public void setRETAIL_TYPE(String RETAIL_TYPE) {
            this.RETAIL_TYPE = RETAIL_TYPE;
        }

        public String getVIP_ADDRESS() {
            return VIP_ADDRESS;
        }

        public void setVIP_ADDRESS(String VIP_ADDRESS) {
            this.VIP_ADDRESS = VIP_ADDRESS;
        }

        public String getVIP_RECEIVER() {
            return VIP_RECEIVER;
        }

        public void setVIP_RECEIVER(String VIP_RECEIVER) {
            this.VIP_RECEIVER = VIP_RECEIVER;
        }

        public String getVIP_TEL() {
            return VIP_TEL;
        }

        public void setVIP_TEL(String VIP_TEL) {
            this.VIP_TEL = VIP_TEL;
        }

        public String getVIP_PRO() {
            return VIP_PRO;
        }

        public void setVIP_PRO(String VIP_PRO) {
            this.VIP_PRO = VIP_PRO;
        }

        public String getVIP_CITY() {
            return VIP_CITY;
        }

        public void setVIP_CITY(String VIP_CITY) {
            this.VIP_CITY = VIP_CITY;
        }

        public String getVIP_DIST() {
            return VIP_DIST;
        }

        public void setVIP_DIST(String VIP_DIST) {
            this.VIP_DIST = VIP_DIST;
        }

        public String getVIP_ENAME() {
            return VIP_ENAME;
        }

        public void setVIP_ENAME(String VIP_ENAME) {
            this.VIP_ENAME = VIP_ENAME;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getSERIAL_NUMBER() {
            return SERIAL_NUMBER;
        }

        public void setSERIAL_NUMBER(String SERIAL_NUMBER) {
            this.SERIAL_NUMBER = SERIAL_NUMBER;
        }

        public String getVIP_ADDRESS_REMARK() {
            return VIP_ADDRESS_REMARK;
        }

        public void setVIP_ADDRESS_REMARK(String VIP_ADDRESS_REMARK) {
            this.VIP_ADDRESS_REMARK = VIP_ADDRESS_REMARK;
        }

        public String getCP_C_SALER_ID() {
            return CP_C_SALER_ID;
        }

        public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
            this.CP_C_SALER_ID = CP_C_SALER_ID;
        }

        public String getCONSUME_SCORE() {
            return CONSUME_SCORE;
        }

        public void setCONSUME_SCORE(String CONSUME_SCORE) {
            this.CONSUME_SCORE = CONSUME_SCORE;
        }

        public String getVIP_GET_TYPE() {
            return VIP_GET_TYPE;
        }

        public void setVIP_GET_TYPE(String VIP_GET_TYPE) {
            this.VIP_GET_TYPE = VIP_GET_TYPE;
        }

        public String getVIP_EXPRESS_TYPE() {
            return VIP_EXPRESS_TYPE;
        }

        public void setVIP_EXPRESS_TYPE(String VIP_EXPRESS_TYPE) {
            this.VIP_EXPRESS_TYPE = VIP_EXPRESS_TYPE;
        }

        public String getSTATUSNAME() {
            return STATUSNAME;
        }

        public void setSTATUSNAME(String STATUSNAME) {
            this.STATUSNAME = STATUSNAME;
        }

        public String getSTATUSID() {
            return STATUSID;
        }

        public void setSTATUSID(String STATUSID) {
            this.STATUSID = STATUSID;
        }

        public String getSTATUSTIME() {
            return STATUSTIME;
        }

        public void setSTATUSTIME(String STATUSTIME) {
            this.STATUSTIME = STATUSTIME;
        }

        public String getSTATUSENAME() {
            return STATUSENAME;
        }

        public void setSTATUSENAME(String STATUSENAME) {
            this.STATUSENAME = STATUSENAME;
        }

        /**
         * A null or empty score becomes "0". RetailItemBean's getVIP_SCORE has no such fallback,
         * so the same kind of value can read differently on the header and on an item.
         */
        public String getVIP_SCORE() {
            if (TextUtils.isEmpty(VIP_SCORE)) {
                return "0";
            } else {
                return VIP_SCORE;
            }
        }

        public void setVIP_SCORE(String VIP_SCORE) {
            this.VIP_SCORE = VIP_SCORE;
        }

        public String getORDER_STATUS() {
            return ORDER_STATUS;
        }

        public void setORDER_STATUS(String ORDER_STATUS) {
            this.ORDER_STATUS = ORDER_STATUS;
        }

        public String getFAILURE_REASON() {
            return FAILURE_REASON;
        }

        public void setFAILURE_REASON(String FAILURE_REASON) {
            this.FAILURE_REASON = FAILURE_REASON;
        }

        public String getTRANS_STATUS() {
            return TRANS_STATUS;
        }

        public void setTRANS_STATUS(String TRANS_STATUS) {
            this.TRANS_STATUS = TRANS_STATUS;
        }
    }

    /**
     * Member details attached to the record. Every getter here returns the raw field, so any of
     * them, the points, date and amount fields included, can yield null when the value was never
     * set.
     */
    public static class VipinfoBean {

        public String ID;
        public String VP_C_VIP_ACC_ID;
        public String ECODE;
        public String ENAME;
        public String SEX;
        public String BIRTHDATE;
        public String MOBIL;
        public String OPENDATE;
        /**
         * INTE stays a String with no default, in contrast to VIP_SCORE on the header, which reads
         * "0" when empty.
         */
        public String INTE;
        public String LASTDATE;
        public String VP_C_VIPTYPE_ENAME;
        public String CP_C_STORE_ID;
        public String CONSUMER_STORE;
        public String AVG_TIME_ACTUAL;
        public String AMT_ACTUAL;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getVP_C_VIP_ACC_ID() {
            return VP_C_VIP_ACC_ID;
        }

        public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
            this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getBIRTHDATE() {
            return BIRTHDATE;
        }

        public void setBIRTHDATE(String BIRTHDATE) {
            this.BIRTHDATE = BIRTHDATE;
        }

        public String getMOBIL() {
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public String getOPENDATE() {
            return OPENDATE;
        }

        public void setOPENDATE(String OPENDATE) {
            this.OPENDATE = OPENDATE;
        }

        public String getINTE() {
            return INTE;
        }

        public void setINTE(String INTE) {
            this.INTE = INTE;
        }

        public String getLASTDATE() {
            return LASTDATE;
        }

        public void setLASTDATE(String LASTDATE) {
            this.LASTDATE = LASTDATE;
        }

        public String getVP_C_VIPTYPE_ENAME() {
            return VP_C_VIPTYPE_ENAME;
        }

        public void setVP_C_VIPTYPE_ENAME(String VP_C_VIPTYPE_ENAME) {
            this.VP_C_VIPTYPE_ENAME = VP_C_VIPTYPE_ENAME;
        }

        public String getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public String getCONSUMER_STORE() {
            return CONSUMER_STORE;
        }

        public void setCONSUMER_STORE(String CONSUMER_STORE) {
            this.CONSUMER_STORE = CONSUMER_STORE;
        }

        public String getAVG_TIME_ACTUAL() {
            return AVG_TIME_ACTUAL;
        }

        public void setAVG_TIME_ACTUAL(String AVG_TIME_ACTUAL) {
            this.AVG_TIME_ACTUAL = AVG_TIME_ACTUAL;
        }

        public String getAMT_ACTUAL() {
            return AMT_ACTUAL;
        }

        public void setAMT_ACTUAL(String AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }
    }

    /**
     * One payment row. The first twelve fields have getters and setters, of which only the ones
     * for DL_B_RETAIL_ID and PAY_AMT default to "0". The fields from RECHARGE_CARD_DIS_AMT on have
     * no accessors and are read and written directly.
     */
    public static class ReatilpayItemBean {

        public String ID;
        public String DL_B_RETAIL_ID;
        public String PAY_WAY_ID;
        public String PAY_WAY_NAME;
        public String PAY_WAY_CODE;
        public String COUPON_NO;
        public String COUPON_AMT;
        public String PAY_ACC;
        public String PAY_AMT;
        public String CREATIONDATE;
        public String REMARK;
        public String PAY_NO;
        /**
         * These initializers run when an instance is created with new, so such a row starts with
         * empty strings instead of null and with IS_DEPOSIT set to "N". A later assignment of null
         * replaces them, because nothing reapplies the defaults.
         */
        public String RECHARGE_CARD_DIS_AMT = "";
        public String PAY_TYPE =  "";
        public String IS_DEPOSIT =  "N";
        public String OUT_TRADE_NO =  "";
        public String CHARGE_CARD_ID =  "";
        public String CHARGE_CARD_NO =  "";
        public String CHEQUE_NO =  "";
        /**
         * Has no initializer, so a new row starts with STATE equal to 0, the int default. Being an
         * int, it can never be null, unlike every other field in the row.
         */
        public int STATE ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * A null or empty id becomes "0", so a row without this id reports "0" rather than null; a
         * stored id such as "1024" is returned untouched.
         */
        public String getDL_B_RETAIL_ID() {
            if (TextUtils.isEmpty(DL_B_RETAIL_ID)) {
                return "0";
            } else {
                return DL_B_RETAIL_ID;
            }
        }

        public void setDL_B_RETAIL_ID(String DL_B_RETAIL_ID) {
            this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        }

        public String getPAY_WAY_ID() {
            return PAY_WAY_ID;
        }

        public void setPAY_WAY_ID(String PAY_WAY_ID) {
            this.PAY_WAY_ID = PAY_WAY_ID;
        }

        public String getPAY_WAY_NAME() {
            return PAY_WAY_NAME;
        }

        public void setPAY_WAY_NAME(String PAY_WAY_NAME) {
            this.PAY_WAY_NAME = PAY_WAY_NAME;
        }

        public String getPAY_WAY_CODE() {
            return PAY_WAY_CODE;
        }

        public void setPAY_WAY_CODE(String PAY_WAY_CODE) {
            this.PAY_WAY_CODE = PAY_WAY_CODE;
        }

        public String getCOUPON_NO() {
            return COUPON_NO;
        }

        public void setCOUPON_NO(String COUPON_NO) {
            this.COUPON_NO = COUPON_NO;
        }

        /**
         * The coupon amount has no fallback, unlike PAY_AMT below, so this getter can return null.
         */
        public String getCOUPON_AMT() {
            return COUPON_AMT;
        }

        public void setCOUPON_AMT(String COUPON_AMT) {
            this.COUPON_AMT = COUPON_AMT;
        }

        public String getPAY_ACC() {
            return PAY_ACC;
        }

        public void setPAY_ACC(String PAY_ACC) {
            this.PAY_ACC = PAY_ACC;
        }

        /**
         * Same fallback as above: null or "" yields "0", and "12.50" yields "12.50". The text is
         * not parsed, so a non-numeric string is also returned unchanged.
         */
        public String getPAY_AMT() {
            if (TextUtils.isEmpty(PAY_AMT)) {
                return "0";
            } else {
                return PAY_AMT;
            }
        }

        public void setPAY_AMT(String PAY_AMT) {
            this.PAY_AMT = PAY_AMT;
        }

        public String getCREATIONDATE() {
            return CREATIONDATE;
        }

        public void setCREATIONDATE(String CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getPAY_NO() {
            return PAY_NO;
        }

        public void setPAY_NO(String PAY_NO) {
            this.PAY_NO = PAY_NO;
        }
    }

    /**
     * One item row. Its four AMT_ getters and the DISCOUNT and DL_B_RETAIL_ID getters return "0"
     * for null or empty values. The price, quantity and score getters return the field as stored.
     */
    public static class RetailItemBean {

        public String ID;
        public String DL_B_RETAIL_ID;
        public String PS_C_PRO_ID;
        public String PS_C_PRO_ENAME;
        public String PS_C_PRO_ECODE;
        public String PS_C_SKU_ID;
        public String PS_C_SKU_ECODE;
        public String PS_C_CLR_ID;
        public String PS_C_CLR_ENAME;
        public String PS_C_CLR_ECODE;
        public String PS_C_SIZE_ID;
        public String PS_C_SIZE_ENAME;
        public String PS_C_SIZE_ECODE;
        public String PS_C_PRO_PROMOTIONTYPE;
        public String PS_C_PRO_PRONATURE;
        /**
         * Amounts, prices and quantities are Strings, so arithmetic on them needs parsing by the
         * caller. The "0" fallbacks live only in the getters; the fields still hold null or ""
         * when that is what was stored.
         */
        public String AMT_LIST;
        public String AMT_ACTUAL;
        public String AMT_RETAIL;
        public String AMT_RECEIVABLE;
        public String PRICE_LIST;
        public String PRICE_ACTUAL;
        public String RETAIL_PRICE;
        public String PRICE_RECEIVABLE;
        public String QTY_BILL;
        public String QTY_ORDER;
        public String CONSUME_SCORE;
        public String CREATIONDATE;
        public String POS_NO;
        public String DISCOUNT;
        public String FROM_BILL_NO;
        public String FROM_BILL_ID;
        public String FROM_BILL_TIEM_ID;
        public String REMARK;
        public String VIP_SCORE;
        public String PROMOTION_ID;
        public String CP_C_SALER_ID;
        public String RETURN_CASE;
        public String SALE_TYPE;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Same fallback as in the payment row: a null or empty id becomes "0", and any other text
         * is returned unchanged.
         */
        public String getDL_B_RETAIL_ID() {
            if (TextUtils.isEmpty(DL_B_RETAIL_ID)) {
                return "0";
            } else {
                return DL_B_RETAIL_ID;
            }
        }

        public void setDL_B_RETAIL_ID(String DL_B_RETAIL_ID) {
            this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        }

        public String getPS_C_PRO_ID() {
            return PS_C_PRO_ID;
        }

        public void setPS_C_PRO_ID(String PS_C_PRO_ID) {
            this.PS_C_PRO_ID = PS_C_PRO_ID;
        }

        public String getPS_C_PRO_ENAME() {
            return PS_C_PRO_ENAME;
        }

        public void setPS_C_PRO_ENAME(String PS_C_PRO_ENAME) {
            this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
        }

        public String getPS_C_PRO_ECODE() {
            return PS_C_PRO_ECODE;
        }

        public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
            this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
        }

        public String getPS_C_SKU_ID() {
            return PS_C_SKU_ID;
        }

        public void setPS_C_SKU_ID(String PS_C_SKU_ID) {
            this.PS_C_SKU_ID = PS_C_SKU_ID;
        }

        public String getPS_C_SKU_ECODE() {
            return PS_C_SKU_ECODE;
        }

        public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
            this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
        }

        public String getPS_C_CLR_ID() {
            return PS_C_CLR_ID;
        }

        public void setPS_C_CLR_ID(String PS_C_CLR_ID) {
            this.PS_C_CLR_ID = PS_C_CLR_ID;
        }

        public String getPS_C_CLR_ENAME() {
            return PS_C_CLR_ENAME;
        }

        public void setPS_C_CLR_ENAME(String PS_C_CLR_ENAME) {
            this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
        }

        public String getPS_C_CLR_ECODE() {
            return PS_C_CLR_ECODE;
        }

        public void setPS_C_CLR_ECODE(String PS_C_CLR_ECODE) {
            this.PS_C_CLR_ECODE = PS_C_CLR_ECODE;
        }

        public String getPS_C_SIZE_ID() {
            return PS_C_SIZE_ID;
        }

        public void setPS_C_SIZE_ID(String PS_C_SIZE_ID) {
            this.PS_C_SIZE_ID = PS_C_SIZE_ID;
        }

        public String getPS_C_SIZE_ENAME() {
            return PS_C_SIZE_ENAME;
        }

        public void setPS_C_SIZE_ENAME(String PS_C_SIZE_ENAME) {
            this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
        }

        public String getPS_C_SIZE_ECODE() {
            return PS_C_SIZE_ECODE;
        }

        public void setPS_C_SIZE_ECODE(String PS_C_SIZE_ECODE) {
            this.PS_C_SIZE_ECODE = PS_C_SIZE_ECODE;
        }

        public String getPS_C_PRO_PROMOTIONTYPE() {
            return PS_C_PRO_PROMOTIONTYPE;
        }

        public void setPS_C_PRO_PROMOTIONTYPE(String PS_C_PRO_PROMOTIONTYPE) {
            this.PS_C_PRO_PROMOTIONTYPE = PS_C_PRO_PROMOTIONTYPE;
        }

        public String getPS_C_PRO_PRONATURE() {
            return PS_C_PRO_PRONATURE;
        }

        public void setPS_C_PRO_PRONATURE(String PS_C_PRO_PRONATURE) {
            this.PS_C_PRO_PRONATURE = PS_C_PRO_PRONATURE;
        }

        /**
         * The amount getters share one rule: null or empty yields "0", and anything else is
         * returned verbatim. With AMT_LIST null and AMT_ACTUAL "80", the two getters give "0" and
         * "80".
         */
        public String getAMT_LIST() {
            if (TextUtils.isEmpty(AMT_LIST)) {
                return "0";
            } else {
                return AMT_LIST;
            }
        }

        public void setAMT_LIST(String AMT_LIST) {
            this.AMT_LIST = AMT_LIST;
        }

        public String getAMT_ACTUAL() {
            if (TextUtils.isEmpty(AMT_ACTUAL)) {
                return "0";
            } else {
                return AMT_ACTUAL;
            }
        }

        public void setAMT_ACTUAL(String AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        /**
         * Same rule as the other amount getters, so a null or empty retail amount reads as "0".
         */
        public String getAMT_RETAIL() {
            if (TextUtils.isEmpty(AMT_RETAIL)) {
                return "0";
            } else {
                return AMT_RETAIL;
            }
        }

        public void setAMT_RETAIL(String AMT_RETAIL) {
            this.AMT_RETAIL = AMT_RETAIL;
        }

        public String getAMT_RECEIVABLE() {
            if (TextUtils.isEmpty(AMT_RECEIVABLE)) {
                return "0";
            } else {
                return AMT_RECEIVABLE;
            }
        }

        public void setAMT_RECEIVABLE(String AMT_RECEIVABLE) {
            this.AMT_RECEIVABLE = AMT_RECEIVABLE;
        }

        /**
         * Prices have no fallback, so a row can report a "0" amount from getAMT_LIST beside a null
         * list price.
         */
        public String getPRICE_LIST() {
            return PRICE_LIST;
        }

        public void setPRICE_LIST(String PRICE_LIST) {
            this.PRICE_LIST = PRICE_LIST;
        }

        public String getPRICE_ACTUAL() {
            return PRICE_ACTUAL;
        }

        public void setPRICE_ACTUAL(String PRICE_ACTUAL) {
            this.PRICE_ACTUAL = PRICE_ACTUAL;
        }

        public String getRETAIL_PRICE() {
            return RETAIL_PRICE;
        }

        public void setRETAIL_PRICE(String RETAIL_PRICE) {
            this.RETAIL_PRICE = RETAIL_PRICE;
        }

        public String getPRICE_RECEIVABLE() {
            return PRICE_RECEIVABLE;
        }

        public void setPRICE_RECEIVABLE(String PRICE_RECEIVABLE) {
            this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
        }

        /**
         * Returns null when absent, whereas the header's getSUM_QTY_BILL reads "0" in that case.
         */
        public String getQTY_BILL() {
            return QTY_BILL;
        }

        public void setQTY_BILL(String QTY_BILL) {
            this.QTY_BILL = QTY_BILL;
        }

        public String getQTY_ORDER() {
            return QTY_ORDER;
        }

        public void setQTY_ORDER(String QTY_ORDER) {
            this.QTY_ORDER = QTY_ORDER;
        }

        public String getCONSUME_SCORE() {
            return CONSUME_SCORE;
        }

        public void setCONSUME_SCORE(String CONSUME_SCORE) {
            this.CONSUME_SCORE = CONSUME_SCORE;
        }

        public String getCREATIONDATE() {
            return CREATIONDATE;
        }

        public void setCREATIONDATE(String CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public String getPOS_NO() {
            return POS_NO;
        }

        public void setPOS_NO(String POS_NO) {
            this.POS_NO = POS_NO;
        }

        /**
         * Discount also falls back to "0" for null or empty. A value such as "0.85" or "85" is
         * passed on exactly as stored, since nothing here fixes its scale.
         */
        public String getDISCOUNT() {
            if (TextUtils.isEmpty(DISCOUNT)) {
                return "0";
            } else {
                return DISCOUNT;
            }
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getFROM_BILL_NO() {
            return FROM_BILL_NO;
        }

        public void setFROM_BILL_NO(String FROM_BILL_NO) {
            this.FROM_BILL_NO = FROM_BILL_NO;
        }

        public String getFROM_BILL_ID() {
            return FROM_BILL_ID;
        }

        public void setFROM_BILL_ID(String FROM_BILL_ID) {
            this.FROM_BILL_ID = FROM_BILL_ID;
        }

        public String getFROM_BILL_TIEM_ID() {
            return FROM_BILL_TIEM_ID;
        }

        public void setFROM_BILL_TIEM_ID(String FROM_BILL_TIEM_ID) {
            this.FROM_BILL_TIEM_ID = FROM_BILL_TIEM_ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        /**
         * No fallback here, unlike RetailBean.getVIP_SCORE, so an item's score can be null while
         * the header's reads "0".
         */
        public String getVIP_SCORE() {
            return VIP_SCORE;
        }

        public void setVIP_SCORE(String VIP_SCORE) {
            this.VIP_SCORE = VIP_SCORE;
        }

        public String getPROMOTION_ID() {
            return PROMOTION_ID;
        }

        public void setPROMOTION_ID(String PROMOTION_ID) {
            this.PROMOTION_ID = PROMOTION_ID;
        }

        public String getCP_C_SALER_ID() {
            return CP_C_SALER_ID;
        }

        public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
            this.CP_C_SALER_ID = CP_C_SALER_ID;
        }

        public String getRETURN_CASE() {
            return RETURN_CASE;
        }

        public void setRETURN_CASE(String RETURN_CASE) {
            this.RETURN_CASE = RETURN_CASE;
        }

        public String getSALE_TYPE() {
            return SALE_TYPE;
        }

        public void setSALE_TYPE(String SALE_TYPE) {
            this.SALE_TYPE = SALE_TYPE;
        }

        /**
         * These accessors use fields declared at the end of the class. Java resolves field names
         * across the whole class body, so their position does not affect behaviour.
         */
        public String getCP_C_SALER_ENUMNO() {
            return CP_C_SALER_ENUMNO;
        }

        public void setCP_C_SALER_ENUMNO(String CP_C_SALER_ENUMNO) {
            this.CP_C_SALER_ENUMNO = CP_C_SALER_ENUMNO;
        }

        public String getCP_C_SALER_ECODE() {
            return CP_C_SALER_ECODE;
        }

        public void setCP_C_SALER_ECODE(String CP_C_SALER_ECODE) {
            this.CP_C_SALER_ECODE = CP_C_SALER_ECODE;
        }

        public String getCP_C_SALER_ENAME() {
            return CP_C_SALER_ENAME;
        }

        public void setCP_C_SALER_ENAME(String CP_C_SALER_ENAME) {
            this.CP_C_SALER_ENAME = CP_C_SALER_ENAME;
        }

        /**
         * Declared after the methods but otherwise like the other fields: public, uninitialised
         * and therefore null until set.
         */
        public String CP_C_SALER_ENUMNO;
        public String CP_C_SALER_ECODE;
        public String CP_C_SALER_ENAME;
    }
}
