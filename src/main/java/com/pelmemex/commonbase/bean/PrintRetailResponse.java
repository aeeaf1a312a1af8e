/*
 * Carries a server reply for printing a retail record: a status code and message, the retail
 * header, a nested member-info block, and two lists of payment and line items. It implements
 * BaseResponse, so shared response handling can read the code and message through getResponseCode
 * and getResponseMessage. The fields are public and also have accessors, so direct field access
 * and the accessors reach the same values.
 */
package com.pelmemex.commonbase.bean;

import com.pelmemex.commonbase.base.BaseResponse;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;

import java.util.List;

public class PrintRetailResponse implements BaseResponse {

    /**
     * Returned unchanged by both getCode and getResponseCode, and nothing in this class interprets
     * its value.
     */
    public int code;
    /**
     * May stay null. getResponseMessage substitutes a fallback text in that case, but getMessage
     * returns the raw null.
     */
    public String message;
    public Retail retail;
    public VipinfoBean vipinfo;
    /**
     * Neither list gets a default value, so a list that was never set stays null and callers must
     * check for that before iterating.
     */
    public List<RetailPayItem> reatilpay_item;
    public List<RetailItem> retail_item;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Retail getRetail() {
        return retail;
    }

    public void setRetail(Retail retail) {
        this.retail = retail;
    }

    public VipinfoBean getVipinfo() {
        return vipinfo;
    }

    public void setVipinfo(VipinfoBean vipinfo) {
        this.vipinfo = vipinfo;
    }

    public List<RetailPayItem> getReatilpay_item() {
        return reatilpay_item;
    }

    public void setReatilpay_item(List<RetailPayItem> reatilpay_item) {
        this.reatilpay_item = reatilpay_item;
    }

    public List<RetailItem> getRetail_item() {
        return retail_item;
    }

    public void setRetail_item(List<RetailItem> retail_item) {
        this.retail_item = retail_item;
    }

    @Override
    public int getResponseCode() {
        // Returns the same field as getCode, but through the BaseResponse interface.
        return code;
    }

    @Override
    public String getResponseMessage() {
        // A null message is replaced with a fixed Chinese network-error text, so callers of this
        // method always receive a non-null string. An empty message is passed through as it is.
        if (message == null) {
            return "网络异常";
        } else {
            return message;
        }
    }

    /**
     * Member details where every field is a String, including the amount, date and id fields, so
     * no parsing or number checks happen here. Only getECODE and getINTE guard against null.
     */
    public static class VipinfoBean {

        public String ECODE;
        public String ID;
        public String VP_C_VIP_ACC_ID;
        public String BIRTHDATE;
        public String LASTDATE;
        public String SEX;
        public String ENAME;
        public String AMT_ACTUAL;
        public String MOBIL;
        public String AVG_TIME_ACTUAL;
        public String INTE;
        public String OPENDATE;
        public String CONSUMER_STORE;
        public String CP_C_STORE_ID;
        public String VP_C_VIPTYPE_ENAME;

        public String getAMT_ACTUAL() {
            return AMT_ACTUAL;
        }

        public void setAMT_ACTUAL(String AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        public String getAVG_TIME_ACTUAL() {
            return AVG_TIME_ACTUAL;
        }

        public void setAVG_TIME_ACTUAL(String AVG_TIME_ACTUAL) {
            this.AVG_TIME_ACTUAL = AVG_TIME_ACTUAL;
        }

        public String getBIRTHDATE() {
            return BIRTHDATE;
        }

        public void setBIRTHDATE(String BIRTHDATE) {
            this.BIRTHDATE = BIRTHDATE;
        }

        public String getCONSUMER_STORE() {
            return CONSUMER_STORE;
        }

        public void setCONSUMER_STORE(String CONSUMER_STORE) {
            this.CONSUMER_STORE = CONSUMER_STORE;
        }

        public String getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public String getECODE() {
            // A null field comes back as an empty string, so callers can print or concatenate it
            // without a null check, although the public field itself still holds null.
            if (ECODE == null) {
                return "";
            }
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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getINTE() {
            // Follows the same null-to-empty rule as getECODE. For example, an unset INTE gives
            // "", while INTE set to "120" returns "120".
            if (INTE == null) {
                return "";
            }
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

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getVP_C_VIPTYPE_ENAME() {
            return VP_C_VIPTYPE_ENAME;
        }

        public void setVP_C_VIPTYPE_ENAME(String VP_C_VIPTYPE_ENAME) {
            this.VP_C_VIPTYPE_ENAME = VP_C_VIPTYPE_ENAME;
        }

        public String getVP_C_VIP_ACC_ID() {
            return VP_C_VIP_ACC_ID;
        }

        public void setVP_C_VIP_ACC_ID(String VP_C_VIP_ACC_ID) {
            this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        }
    }
}
