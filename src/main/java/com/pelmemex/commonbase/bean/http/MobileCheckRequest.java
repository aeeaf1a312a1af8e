/*
 * Builds a request from a phone number, always leaving the member id as an empty string.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class MobileCheckRequest extends BaseRequestBean {
    String mobil;
    String VP_C_VIP_ID;

    public MobileCheckRequest(String mobil) {
        this.mobil = mobil;
        this.VP_C_VIP_ID = "";
    }
}
