/*
 * Holds one cashier cart line: a staff entry from MasterResponse, a product sku from
 * SelectProductResponse, a quantity and a to-home flag. Equality and hash code depend on the sku
 * alone, while ordering depends on the quantity alone.
 */
package com.pelmemex.commonbase.bean.other;

import android.support.annotation.NonNull;

import com.pelmemex.commonbase.bean.http.MasterResponse;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;

import java.io.Serializable;

public class CashierProductBean implements Serializable,Cloneable,Comparable<CashierProductBean> {
    MasterResponse.EMPSINFOBean empsinfoBean;
    SelectProductResponse.Sku sku;
    int qty;
    /**
     * Starts false and neither constructor sets it.
     */
    private boolean isToHome = false;

    public CashierProductBean(){}

    public CashierProductBean(MasterResponse.EMPSINFOBean empsinfoBean, SelectProductResponse.Sku sku, int qty) {
        this.empsinfoBean = empsinfoBean;
        this.sku = sku;
        this.qty = qty;
    }

    public MasterResponse.EMPSINFOBean getEmpsinfoBean() {
        return empsinfoBean;
    }

    public void setEmpsinfoBean(MasterResponse.EMPSINFOBean empsinfoBean) {
        this.empsinfoBean = empsinfoBean;
    }

    public SelectProductResponse.Sku getSku() {
        return sku;
    }

    public void setSku(SelectProductResponse.Sku sku) {
        this.sku = sku;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isToHome() {
        return isToHome;
    }

    public void setToHome(boolean toHome) {
        isToHome = toHome;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CashierProductBean){
            // Two null skus count as equal; any other argument type, including null, gives false.
            return ((CashierProductBean)obj).getSku() == null ? getSku() == null : ((CashierProductBean)obj).getSku().equals(getSku());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null sku hashes to 0, otherwise the sku's own hash is used.
        return getSku() == null ? 0 : getSku().hashCode();
    }

    @Override
    public CashierProductBean clone() throws CloneNotSupportedException {
        CashierProductBean clone = (CashierProductBean) super.clone();
        // super.clone copies fields shallowly, so the sku is replaced by the result of its own
        // clone, while empsinfoBean stays shared with the original.
        clone.setSku(clone.sku.clone());
        return clone;
    }

    @Override
    public int compareTo(@NonNull CashierProductBean o) {
        // Ascending by quantity: with qty 2 and 5 the result is -3, so the 2 line sorts first;
        // equal quantities give 0 even when the skus differ.
        return getQty()-o.getQty();
    }
}
