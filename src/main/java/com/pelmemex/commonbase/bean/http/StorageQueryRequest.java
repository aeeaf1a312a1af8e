/*
 * Request body for a paged query. The only constructor sets all seven fields at once, including
 * page and pagerownum as ints and both store_id and a store_ids list. There are no accessors, so
 * the values are fixed after construction, and the list is kept by reference.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class StorageQueryRequest extends BaseRequestBean {
    public StorageQueryRequest(int page, int pagerownum, String store_id, String pro_sku, String pro_mark, String pos_inventorycheck_range, List<String> store_ids) {
        this.page = page;
        this.pagerownum = pagerownum;
        this.store_id = store_id;
        this.pro_sku = pro_sku;
        this.pro_mark = pro_mark;
        this.pos_inventorycheck_range = pos_inventorycheck_range;
        this.store_ids = store_ids;
    }

    private int page;

    private int pagerownum;

    private String store_id;

    private String pro_sku;

    private String pro_mark;

    private String pos_inventorycheck_range;

    private List<String> store_ids;
}
