/*
 * Holds one record as plain mutable state, where each private field is read and written only
 * through its own getter and setter pair, and no accessor checks, converts or derives anything.
 * Nothing is computed from one field to another, so any consistency between, say, the store id and
 * the store codes depends entirely on whoever fills the object. The class declares no constructor,
 * so Java supplies a public no-argument one. A fresh instance starts with every String null, every
 * int 0 and both long fields 0.
 */
package com.pelmemex.commonbase.base.httpbean;

public class ActivationResponse {
    private String ADDRESS;
    /**
     * AD_CLIENT_ID and the other int ids cannot be null, so a value that was never set reads as 0,
     * and the getters cannot tell that apart from a real 0.
     */
    private int AD_CLIENT_ID;
    private int AD_ORG_ID;
    private String APPLY_ENAME;
    private int APPLY_ID;
    private String APPLY_NAME;
    /**
     * CHECK_STATUS is a free String, not an enum or boolean, so setCHECK_STATUS accepts any text
     * and comparing it needs equals rather than ==.
     */
    private String CHECK_STATUS;
    private String CPU;
    private int CP_C_CUSTOMER_ID;
    private int CP_C_DISTRIB_ID;
    private String CP_C_STORE_ECODE;
    private String CP_C_STORE_ENAME;
    private int CP_C_STORE_ID;
    /**
     * CREATIONDATE and MODIFIEDDATE are long rather than int, so they can hold values beyond the
     * int limit of 2147483647; an unset one reads as 0, the same as a real 0.
     */
    private long CREATIONDATE;
    private String DIM3NAME;
    private int ID;
    private long MODIFIEDDATE;
    /**
     * MODIFIERENAME, MODIFIERID and MODIFIERNAME are independent fields with no syncing, so
     * setting one leaves the other two unchanged.
     */
    private String MODIFIERENAME;
    private int MODIFIERID;
    private String MODIFIERNAME;
    private String OWNERENAME;
    private int OWNERID;
    private String OWNERNAME;
    private String PHONE;
    private String POS_CODE;

    public String getADDRESS() {
        return ADDRESS;
    }

    /**
     * Each setter stores its argument as given and accepts null; String values are immutable, so
     * keeping the passed reference is enough.
     */
    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public int getAD_CLIENT_ID() {
        return AD_CLIENT_ID;
    }

    public void setAD_CLIENT_ID(int AD_CLIENT_ID) {
        this.AD_CLIENT_ID = AD_CLIENT_ID;
    }

    public int getAD_ORG_ID() {
        return AD_ORG_ID;
    }

    public void setAD_ORG_ID(int AD_ORG_ID) {
        this.AD_ORG_ID = AD_ORG_ID;
    }

    public String getAPPLY_ENAME() {
        return APPLY_ENAME;
    }

    public void setAPPLY_ENAME(String APPLY_ENAME) {
        this.APPLY_ENAME = APPLY_ENAME;
    }

    public int getAPPLY_ID() {
        return APPLY_ID;
    }

    public void setAPPLY_ID(int APPLY_ID) {
        this.APPLY_ID = APPLY_ID;
    }

    public String getAPPLY_NAME() {
        return APPLY_NAME;
    }

    public void setAPPLY_NAME(String APPLY_NAME) {
        this.APPLY_NAME = APPLY_NAME;
    }

    public String getCHECK_STATUS() {
        return CHECK_STATUS;
    }

    public void setCHECK_STATUS(String CHECK_STATUS) {
        this.CHECK_STATUS = CHECK_STATUS;
    }

    public String getCPU() {
        return CPU;
    }

    public void setCPU(String CPU) {
        this.CPU = CPU;
    }

    public int getCP_C_CUSTOMER_ID() {
        return CP_C_CUSTOMER_ID;
    }

    public void setCP_C_CUSTOMER_ID(int CP_C_CUSTOMER_ID) {
        this.CP_C_CUSTOMER_ID = CP_C_CUSTOMER_ID;
    }

    public int getCP_C_DISTRIB_ID() {
        return CP_C_DISTRIB_ID;
    }

    public void setCP_C_DISTRIB_ID(int CP_C_DISTRIB_ID) {
        this.CP_C_DISTRIB_ID = CP_C_DISTRIB_ID;
    }

    public String getCP_C_STORE_ECODE() {
        return CP_C_STORE_ECODE;
    }

    public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
        this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
    }

    public String getCP_C_STORE_ENAME() {
        return CP_C_STORE_ENAME;
    }

    public void setCP_C_STORE_ENAME(String CP_C_STORE_ENAME) {
        this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
    }

    public int getCP_C_STORE_ID() {
        return CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public long getCREATIONDATE() {
        return CREATIONDATE;
    }

    public void setCREATIONDATE(long CREATIONDATE) {
        this.CREATIONDATE = CREATIONDATE;
    }

    public String getDIM3NAME() {
        return DIM3NAME;
    }

    public void setDIM3NAME(String DIM3NAME) {
        this.DIM3NAME = DIM3NAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public long getMODIFIEDDATE() {
        return MODIFIEDDATE;
    }

    public void setMODIFIEDDATE(long MODIFIEDDATE) {
        this.MODIFIEDDATE = MODIFIEDDATE;
    }

    public String getMODIFIERENAME() {
        return MODIFIERENAME;
    }

    public void setMODIFIERENAME(String MODIFIERENAME) {
        this.MODIFIERENAME = MODIFIERENAME;
    }

    public int getMODIFIERID() {
        return MODIFIERID;
    }

    public void setMODIFIERID(int MODIFIERID) {
        this.MODIFIERID = MODIFIERID;
    }

    public String getMODIFIERNAME() {
        return MODIFIERNAME;
    }

    public void setMODIFIERNAME(String MODIFIERNAME) {
        this.MODIFIERNAME = MODIFIERNAME;
    }

    public String getOWNERENAME() {
        return OWNERENAME;
    }

    public void setOWNERENAME(String OWNERENAME) {
        this.OWNERENAME = OWNERENAME;
    }

    public int getOWNERID() {
        return OWNERID;
    }

    public void setOWNERID(int OWNERID) {
        this.OWNERID = OWNERID;
    }

    public String getOWNERNAME() {
        return OWNERNAME;
    }

    public void setOWNERNAME(String OWNERNAME) {
        this.OWNERNAME = OWNERNAME;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getPOS_CODE() {
        return POS_CODE;
    }

    public void setPOS_CODE(String POS_CODE) {
        this.POS_CODE = POS_CODE;
    }
}
