/*
 * Request body holding a store id string and a list of skuEcodes strings, filled either by the
 * two-argument constructor or by the setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class SCBSharestockQueryRequst extends BaseRequestBean {


    /**
     * 查询店铺货品共享库存
     */
    private String store_id;

    private List<String> skuEcodes;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public List<String> getSkuEcodes() {
        return skuEcodes;
    }

    public void setSkuEcodes(List<String> skuEcodes) {
        this.skuEcodes = skuEcodes;
    }

    public SCBSharestockQueryRequst() {
    }

    /**
     * Stores both arguments as given; the list is kept by reference, so later changes to it show
     * up in this request.
     */
    public SCBSharestockQueryRequst(String store_id, List<String> skuEcodes) {
        this.store_id = store_id;
        this.skuEcodes = skuEcodes;
    }
}
