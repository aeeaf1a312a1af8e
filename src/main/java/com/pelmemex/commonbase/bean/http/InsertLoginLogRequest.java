/*
 * Packs a login log entry as thirteen strings set in one constructor, with no accessors:
 * organization, store id, device details, address, URL, time and user names.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class InsertLoginLogRequest extends BaseRequestBean {

    /**
     * The empty-string initializer never survives, since the only constructor always overwrites
     * it, possibly with null.
     */
    String LOGIN_ORG = "";
    String CP_C_STORE_ID;
    String POS_CPU;
    String POS_NO;
    String POS_VERSION;
    String POS_SYSTEM;
    String POS_RESOLUTION;
    String LOGIN_IP;
    String LOGIN_URL;
    String LOGIN_TIME;
    String LOGIN_USER_ID;
    String LOGIN_USER_NAME;
    String LOGIN_USER_ENAME;

    /**
     * Arguments are positional and all Strings, so swapping two still compiles; pass them in the
     * field order shown.
     */
    public InsertLoginLogRequest(String LOGIN_ORG, String CP_C_STORE_ID, String POS_CPU, String POS_NO, String POS_VERSION, String POS_SYSTEM, String POS_RESOLUTION, String LOGIN_IP, String LOGIN_URL, String LOGIN_TIME, String LOGIN_USER_ID, String LOGIN_USER_NAME, String LOGIN_USER_ENAME) {
        this.LOGIN_ORG = LOGIN_ORG;
        this.CP_C_STORE_ID = CP_C_STORE_ID;
        this.POS_CPU = POS_CPU;
        this.POS_NO = POS_NO;
        this.POS_VERSION = POS_VERSION;
        this.POS_SYSTEM = POS_SYSTEM;
        this.POS_RESOLUTION = POS_RESOLUTION;
        this.LOGIN_IP = LOGIN_IP;
        this.LOGIN_URL = LOGIN_URL;
        this.LOGIN_TIME = LOGIN_TIME;
        this.LOGIN_USER_ID = LOGIN_USER_ID;
        this.LOGIN_USER_NAME = LOGIN_USER_NAME;
        this.LOGIN_USER_ENAME = LOGIN_USER_ENAME;
    }
}
