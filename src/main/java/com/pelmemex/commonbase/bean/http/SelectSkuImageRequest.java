/*
 * Request body holding ECODE and CP_C_DISTRIB_ID; the constructor always replaces the "0" default,
 * even with null.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class SelectSkuImageRequest extends BaseRequestBean {

    String ECODE;
    String CP_C_DISTRIB_ID = "0";

    public SelectSkuImageRequest(String ECODE, String distrib_id) {
        this.ECODE = ECODE;
        this.CP_C_DISTRIB_ID = distrib_id;
    }
}
