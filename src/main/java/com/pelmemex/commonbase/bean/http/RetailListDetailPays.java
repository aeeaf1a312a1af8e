/*
 * Holds the payment rows of a past order as one list under ITEMS; getITEMS returns null until
 * setITEMS is called.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

/**
 * 历史订单的付款明细
 */
public class RetailListDetailPays {

    private List<RetailPayBean> ITEMS;

    public List<RetailPayBean> getITEMS() {
        return ITEMS;
    }

    public void setITEMS(List<RetailPayBean> ITEMS) {
        this.ITEMS = ITEMS;
    }
}
