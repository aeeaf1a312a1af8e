/*
 * Pairs a PS_C_SKU_ECODE with an int QTY through plain accessors; QTY is 0 and the code null until
 * set.
 */
package com.pelmemex.commonbase.bean.http;

public class ShareStockResponse {
    private String PS_C_SKU_ECODE;
    private int QTY;

    public String getPS_C_SKU_ECODE() {
        return PS_C_SKU_ECODE;
    }

    public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
        this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }
}
