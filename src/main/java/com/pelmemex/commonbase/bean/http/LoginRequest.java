/*
 * Carries a name, store id and password for a login call, set together by the constructor and open
 * to change through setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class LoginRequest extends BaseRequestBean {

    /**
     * The fields are public as well as having accessors, so code can assign them directly without
     * going through the setters.
     */
    public String NAME;
    public String CP_C_STORE_ID;
    public String PASSWORD;

    public LoginRequest(String NAME, String CP_C_STORE_ID, String PASSWORD) {
        this.NAME = NAME;
        this.CP_C_STORE_ID = CP_C_STORE_ID;
        this.PASSWORD = PASSWORD;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCP_C_STORE_ID() {
        return CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
}
