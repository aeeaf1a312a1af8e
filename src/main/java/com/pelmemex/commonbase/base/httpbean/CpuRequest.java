/*
 * Carries the three strings NAME, CPU and PASSWORD on top of whatever BaseRequestBean provides;
 * the only constructor takes all three, though null is accepted, and the public fields can also be
 * written directly, bypassing the setters.
 */
package com.pelmemex.commonbase.base.httpbean;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class CpuRequest extends BaseRequestBean {
    public CpuRequest(String NAME, String CPU, String PASSWORD) {
        this.NAME = NAME;
        this.CPU = CPU;
        this.PASSWORD = PASSWORD;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCPU() {
        return CPU;
    }

    public void setCPU(String CPU) {
        this.CPU = CPU;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String NAME;
    public String CPU;
    public String PASSWORD;

}
