/*
 * Holds the fields of one response: an activation code and its numeric id, two URL strings and an
 * int existence flag. Each is exposed through a plain getter and setter with no checks or
 * conversion.
 */
package com.pelmemex.commonbase.bean.http;

public class DmEngineResponse {

    private int activationCodeId;
    private String dmUrl;
    private String engineUrl;
    /**
     * Kept as an int rather than a boolean, so callers test its numeric value; it reads 0 until
     * set.
     */
    private int isExist;
    private String activationCode;


    public int getActivationCodeId() {
        return activationCodeId;
    }

    public void setActivationCodeId(int activationCodeId) {
        this.activationCodeId = activationCodeId;
    }

    public String getDmUrl() {
        return dmUrl;
    }

    public void setDmUrl(String dmUrl) {
        this.dmUrl = dmUrl;
    }

    public String getEngineUrl() {
        return engineUrl;
    }

    public void setEngineUrl(String engineUrl) {
        this.engineUrl = engineUrl;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

}
