/*
 * Gathers five strings in one constructor call; the fields are package-private with no accessors,
 * so after construction only code in this package, or reflection, can read them.
 */
package com.pelmemex.commonbase.base.httpbean;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class UpdatePackageRequest extends BaseRequestBean {
    /**
     * 版本名称
     */
    String ver;
    String category;
    String brandEcode;
    /**
     * 配送中心eCode
     */
    String rdc_ecode;
    /**
     * 门店ID
     */
    String storeId;

    public UpdatePackageRequest(String ver, String category, String brandEcode, String rdc_ecode, String storeId) {
        this.ver = ver;
        this.category = category;
        this.brandEcode = brandEcode;
        this.rdc_ecode = rdc_ecode;
        this.storeId = storeId;
    }

}
