/*
 * Stores one bill in a form that can be kept and reloaded. Each part of the bill is held as its
 * own JSON text, next to the bill number, a status, an error message, an upload counter and
 * lastOutTradeNo. Only compareTo, through creationTime, reads any of that JSON. It turns
 * retailJSONstr into a Retail with Gson to get its CREATIONDATE, so lists of bills sort newest
 * first. All other members only assign or return fields.
 */
package com.pelmemex.commonbase.bean.db;

import android.support.annotation.NonNull;

import com.quamevan.framework.common.util.DateTimeHelper;
import com.google.gson.Gson;
import com.pelmemex.commonbase.bean.DbBean;

public class TemporaryRetail implements DbBean, Comparable<TemporaryRetail> {
    public String billNo;
    public Long ID;
    public String retailJSONstr;
    public String salesJSONstr;
    public String vipJSONstr;
    public String addressJSONstr;
    public String productsJSONstr;
    public String engineResponseJSONstr;
    public String inteJSONstr;
    public String couponJsonStr;
    public String errorMeaasge;
    /**
     * billStatus starts at -2, uploadNum at 0 and lastOutTradeNo at "", so these hold values even
     * after the empty constructor. The other fields start as null.
     */
    public Integer billStatus = -2;
    public int uploadNum = 0;
    public String lastOutTradeNo = "";

    /**
     * Assigns every argument with no defaulting, so passing null for the Integer billStatus or for
     * lastOutTradeNo replaces the -2 and "" initial values.
     */
    public TemporaryRetail(Long ID, String billNo, Integer billStatus, String retailJSONstr, String salesJSONstr,
                           String vipJSONstr, String addressJSONstr, String productsJSONstr,
                           String engineResponseJSONstr, String inteJSONstr, String couponJsonStr,
                           String errorMeaasge, int uploadNum, String lastOutTradeNo) {
        this.ID = ID;
        this.billNo = billNo;
        this.billStatus = billStatus;
        this.retailJSONstr = retailJSONstr;
        this.salesJSONstr = salesJSONstr;
        this.vipJSONstr = vipJSONstr;
        this.addressJSONstr = addressJSONstr;
        this.productsJSONstr = productsJSONstr;
        this.engineResponseJSONstr = engineResponseJSONstr;
        this.inteJSONstr = inteJSONstr;
        this.couponJsonStr = couponJsonStr;
        this.errorMeaasge = errorMeaasge;
        this.uploadNum = uploadNum;
        this.lastOutTradeNo = lastOutTradeNo;
    }

    public TemporaryRetail() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getRetailJSONstr() {
        return retailJSONstr;
    }

    public void setRetailJSONstr(String retailJSONstr) {
        this.retailJSONstr = retailJSONstr;
    }

    public String getSalesJSONstr() {
        return salesJSONstr;
    }

    public void setSalesJSONstr(String salesJSONstr) {
        this.salesJSONstr = salesJSONstr;
    }

    public String getVipJSONstr() {
        return vipJSONstr;
    }

    public void setVipJSONstr(String vipJSONstr) {
        this.vipJSONstr = vipJSONstr;
    }

    public String getAddressJSONstr() {
        return addressJSONstr;
    }

    public void setAddressJSONstr(String addressJSONstr) {
        this.addressJSONstr = addressJSONstr;
    }

    public String getProductsJSONstr() {
        return productsJSONstr;
    }

    public void setProductsJSONstr(String productsJSONstr) {
        this.productsJSONstr = productsJSONstr;
    }


    @Override
    public int compareTo(@NonNull TemporaryRetail o) {
        // A bill whose time cannot be read (malformed JSON, a null retailJSONstr, or an
        // unparseable date) is given the lowest time, so it sorts after all readable bills.
        long time1 = creationTime(getRetailJSONstr());
        long time2 = creationTime(o.getRetailJSONstr());
        if (time1 == time2) {
            return 0;
        } else {
            return time1 > time2 ? -1 : 1;
        }
    }

    /**
     * Each call makes a new Gson and deserializes the whole retail JSON again, so sorting a list
     * repeats this work for every comparison. Any exception, including the NullPointerException
     * raised when fromJson yields null, is mapped to Long.MIN_VALUE. For example, an unreadable
     * bill against one at 1000 ms gives time1 below time2, so compareTo returns 1 and the
     * unreadable bill comes later. Two unreadable bills compare as 0.
     */
    private static long creationTime(String retailJSONstr) {
        try {
            // Only CREATIONDATE of the deserialized Retail is used here; the other fields of the
            // retail JSON do not affect the order.
            Retail retail = new Gson().fromJson(retailJSONstr, Retail.class);
            return DateTimeHelper.deFormat(retail.getCREATIONDATE(), "yyyy-MM-dd HH:mm:ss").getTime();
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public String getEngineResponseJSONstr() {
        return engineResponseJSONstr;
    }

    public void setEngineResponseJSONstr(String engineResponseJSONstr) {
        this.engineResponseJSONstr = engineResponseJSONstr;
    }

    public String getInteJSONstr() {
        return inteJSONstr;
    }

    public void setInteJSONstr(String inteJSONstr) {
        this.inteJSONstr = inteJSONstr;
    }

    public String getCouponJsonStr() {
        return couponJsonStr;
    }

    public void setCouponJsonStr(String couponJsonStr) {
        this.couponJsonStr = couponJsonStr;
    }

    public String getErrorMeaasge() {
        return errorMeaasge;
    }

    public void setErrorMeaasge(String errorMeaasge) {
        this.errorMeaasge = errorMeaasge;
    }

    /**
     * uploadNum is only stored and returned by this class; no method here increments or resets it.
     */
    public int getUploadNum() {
        return uploadNum;
    }

    public void setUploadNum(int uploadNum) {
        this.uploadNum = uploadNum;
    }

    public String getLastOutTradeNo() {
        return lastOutTradeNo;
    }

    public void setLastOutTradeNo(String lastOutTradeNo) {
        this.lastOutTradeNo = lastOutTradeNo;
    }
}
