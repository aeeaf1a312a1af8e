/*
 * Request body with an ecode and a type, both fixed at construction and exposed through no
 * getters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class AddressRequest extends BaseRequestBean {

    String ecode;
    String type;

    public AddressRequest(String ecode,String type) {
        this.ecode=ecode;
        this.type=type;
    }
}
