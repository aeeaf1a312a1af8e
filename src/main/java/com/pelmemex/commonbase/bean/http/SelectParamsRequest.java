/*
 * Request that carries one store id string on top of BaseRequestBean.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class SelectParamsRequest extends BaseRequestBean {
    String CP_C_STORE_ID;
    public SelectParamsRequest(String cP_C_STORE_ID){
        CP_C_STORE_ID=cP_C_STORE_ID;
    }
}
