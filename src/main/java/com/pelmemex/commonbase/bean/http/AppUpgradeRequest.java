/*
 * Upgrade-check request body that holds an activation code and an app type; both are set in the
 * constructor and can be replaced through setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

/**
 * Description : 应用升级的请求
 */
public class AppUpgradeRequest extends BaseRequestBean {

    private String ACTIVATION_CODE;
    private String APP_TYPE;

    /**
     * Arguments are stored unchanged, null included; nothing is validated here.
     */
    public AppUpgradeRequest(String activation_code,String app_type){
        this.ACTIVATION_CODE = activation_code;
        this.APP_TYPE = app_type;
    }
    public String getACTIVATION_CODE() {
        return ACTIVATION_CODE;
    }

    public void setACTIVATION_CODE(String ACTIVATION_CODE) {
        this.ACTIVATION_CODE = ACTIVATION_CODE;
    }

    public String getAPP_TYPE() {
        return APP_TYPE;
    }

    public void setAPP_TYPE(String APP_TYPE) {
        this.APP_TYPE = APP_TYPE;
    }
}
