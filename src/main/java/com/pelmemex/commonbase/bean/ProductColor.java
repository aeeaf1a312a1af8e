/*
 * Holds one colour's list of stores; each ProductStore in that list in turn lists sizes with their
 * counts.
 */
package com.pelmemex.commonbase.bean;

import java.util.List;

/**
 * 商品的一个颜色，下挂有货的门店
 */
public class ProductColor {

    private List<ProductStore> productStoreList;

    public List<ProductStore> getProductStoreList() {
        return productStoreList;
    }

    public void setProductStoreList(List<ProductStore> productStoreList) {
        this.productStoreList = productStoreList;
    }
}
