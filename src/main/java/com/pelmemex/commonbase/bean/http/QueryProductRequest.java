/*
 * Request bean for a product query at a store, with paging fixed at page 1 and 20 rows per page.
 * The constructor derives pro_mark from isProEcode instead of taking it as a parameter.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class QueryProductRequest extends BaseRequestBean {
    private String store_id;

    /**
     * 1：SKU有效 0：SKU无效
     */
    private String pos_inventorycheck_range;

    /**
     * 1 大写 sku:SKU有效
     * 0 小写 sku:SKU无效
     */
    private int isProEcode;

    public QueryProductRequest(String store_id, String pos_inventorycheck_range, int isProEcode, String pro_sku, List<String> storeIds) {
        this.store_id = store_id;
        this.pos_inventorycheck_range = pos_inventorycheck_range;
        this.isProEcode = isProEcode;
        this.pro_sku = pro_sku;
        this.storeIds = storeIds;
        // Only the value 1 gives "pro". For example, isProEcode 1 yields "pro", while 0 or 2
        // yields "".
        this.pro_mark = isProEcode == 1 ? "pro" : "";
    }

    private String pro_sku;
    private String pro_mark;

    private int page = 1;
    private int pagerownum = 20;

    private List<String> storeIds;
}
