/*
 * Holds an upgrade response's app URL, version text and eCode; each field is package-private and
 * stays null until it is set.
 */
package com.pelmemex.commonbase.bean.http;

public class AppUpgradeResponse {


    String appUrl;
    String VERSION_TEXT;
    String eCode;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String geteCode() {
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    public String getVERSION_TEXT() {
        return VERSION_TEXT;
    }

    public void setVERSION_TEXT(String VERSION_TEXT) {
        this.VERSION_TEXT = VERSION_TEXT;
    }
}
