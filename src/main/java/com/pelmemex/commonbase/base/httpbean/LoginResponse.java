/*
 * Holds seven values that are filled through setters and read through getters, with no checks or
 * conversion between them. The explicit empty public constructor keeps a no-argument way to create
 * it, and a new instance has ints at 0 and Strings at null.
 */
package com.pelmemex.commonbase.base.httpbean;

public class LoginResponse {

    public LoginResponse() {
    }

    private int CP_C_STORE_ID;
    private String NAME;
    private int CP_C_DISTRIB_ID;
    private String LANGUAGE;
    private String ENAME;
    private int ID;
    /**
     * SIGNKEY is stored and returned exactly as given, and this class does nothing else with it.
     */
    private String SIGNKEY;

    public int getCP_C_STORE_ID() {
        return CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getCP_C_DISTRIB_ID() {
        return CP_C_DISTRIB_ID;
    }

    public void setCP_C_DISTRIB_ID(int CP_C_DISTRIB_ID) {
        this.CP_C_DISTRIB_ID = CP_C_DISTRIB_ID;
    }

    public String getLANGUAGE() {
        return LANGUAGE;
    }

    public void setLANGUAGE(String LANGUAGE) {
        this.LANGUAGE = LANGUAGE;
    }

    public String getENAME() {
        return ENAME;
    }

    public void setENAME(String ENAME) {
        this.ENAME = ENAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSIGNKEY() {
        return SIGNKEY;
    }

    public void setSIGNKEY(String SIGNKEY) {
        this.SIGNKEY = SIGNKEY;
    }

}
