/*
 * Holds a region's name and numeric code; the code is an int, so a six-digit value like 110000
 * fits without conversion.
 */
package com.pelmemex.commonbase.bean.http;

public class CityDistrictResponse {
    /**
     * ENAME : 北京市
     * ECODE : 110000
     */

    private String ENAME;
    private int ECODE;

    public String getENAME() {
        return ENAME;
    }

    public void setENAME(String ENAME) {
        this.ENAME = ENAME;
    }

    public int getECODE() {
        return ECODE;
    }

    public void setECODE(int ECODE) {
        this.ECODE = ECODE;
    }
}
