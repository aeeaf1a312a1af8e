/*
 * Login-engine request body carrying an activation code and an imeaCode string, both set once in
 * the constructor; the fields are private with no accessors, so only reflection can read them.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

/**
 * 登录引擎请求
 * imeaCode	String	参数
 * activationCode	String	参数
 */
public class DmEngineRequest extends BaseRequestBean {

    private String activationCode;
    private String imeaCode;

    public DmEngineRequest(String activationCode,String imeaCode){
        this.activationCode = activationCode;
        this.imeaCode = imeaCode;
    }
}
