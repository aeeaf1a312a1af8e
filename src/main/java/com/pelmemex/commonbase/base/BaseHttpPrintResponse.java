/*
 * Holds one retail record with its item lines and payment lines as public fields with getters and
 * setters. It answers the BaseResponse contract with fixed values.
 */
package com.pelmemex.commonbase.base;

import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;

import java.util.List;

public class BaseHttpPrintResponse<T> implements BaseResponse {

    Integer code;

    public List<RetailItem> retail_item;
    public Retail retail;
    public List<RetailPayItem> reatilpay_item;

    public List<RetailItem> getRetail_item() {
        return retail_item;
    }

    public void setRetail_item(List<RetailItem> retail_item) {
        this.retail_item = retail_item;
    }

    public Retail getRetail() {
        return retail;
    }

    public void setRetail(Retail retail) {
        this.retail = retail;
    }

    public List<RetailPayItem> getReatilpay_item() {
        return reatilpay_item;
    }

    public void setReatilpay_item(List<RetailPayItem> reatilpay_item) {
        this.reatilpay_item = reatilpay_item;
    }

    /**
     * Always reports 0, so HttpResponseObserver.onNext and ProgressObserver.onNext treat every
     * instance as a success.
     */
    @Override
    public int getResponseCode() {
        return 0;
    }

    /**
     * Always an empty message; the observers pass a message on only when the code is nonzero.
     */
    @Override
    public String getResponseMessage() {
        return "";
    }

}
