/*
 * Request bean with a range value, a store id and a text value, all strings set only through the
 * constructor.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class QueryStoreRequest extends BaseRequestBean {
    private String pos_inventorycheck_range;

    private String store_id;

    private String text_value;

    public QueryStoreRequest(String pos_inventorycheck_range, String store_id, String text_value) {
        this.pos_inventorycheck_range = pos_inventorycheck_range;
        this.store_id = store_id;
        this.text_value = text_value;
    }
}
