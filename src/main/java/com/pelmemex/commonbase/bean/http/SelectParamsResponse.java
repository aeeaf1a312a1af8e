/*
 * Holds one configuration parameter row: name fields, a value, a range, a type, and audit data
 * such as owner, modifier, client, organisation and dates. There are only getters and setters,
 * with no defaults, parsing or checks, so each field is null or 0 until set.
 */
package com.pelmemex.commonbase.bean.http;

public class SelectParamsResponse {
    /**
     * A numeric int ID, separate from the String PARM_ID below. They are two different
     * identifiers.
     */
    private int ID;
    private String PARM_NAME;
    private int AD_CLIENT_ID;
    private String CONTROL;
    private String OWNERNAME;
    private String PARM_ID;
    private String MODIFIERNAME;
    private String VALUE_REMARK;
    /**
     * Kept as text whatever the parameter's type. Callers must convert it, and it may be null.
     */
    private String PARM_VALUE;
    private String ISACTIVE;
    /**
     * Also plain text. Nothing here checks that PARM_VALUE falls within this range.
     */
    private String PARM_RANGE;
    private int OWNERID;
    private String PARM_NAME_CH;
    private String OWNERENAME;
    private int MODIFIERID;
    /**
     * CREATIONDATE and MODIFIEDDATE are long, while the owner, modifier, client and organisation
     * ids are int.
     */
    private long CREATIONDATE;
    private int AD_ORG_ID;
    /**
     * Spelled PARAM, while the other parameter fields use PARM. The accessors follow this
     * spelling: getPARAM_TYPE and setPARAM_TYPE.
     */
    private String PARAM_TYPE;
    private long MODIFIEDDATE;
    private String MODIFIERENAME;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPARM_NAME() {
        return PARM_NAME;
    }

    public void setPARM_NAME(String PARM_NAME) {
        this.PARM_NAME = PARM_NAME;
    }

    public int getAD_CLIENT_ID() {
        return AD_CLIENT_ID;
    }

    public void setAD_CLIENT_ID(int AD_CLIENT_ID) {
        this.AD_CLIENT_ID = AD_CLIENT_ID;
    }

    public String getCONTROL() {
        return CONTROL;
    }

    public void setCONTROL(String CONTROL) {
        this.CONTROL = CONTROL;
    }

    public String getOWNERNAME() {
        return OWNERNAME;
    }

    public void setOWNERNAME(String OWNERNAME) {
        this.OWNERNAME = OWNERNAME;
    }

    public String getPARM_ID() {
        return PARM_ID;
    }

    public void setPARM_ID(String PARM_ID) {
        this.PARM_ID = PARM_ID;
    }

    public String getMODIFIERNAME() {
        return MODIFIERNAME;
    }

    public void setMODIFIERNAME(String MODIFIERNAME) {
        this.MODIFIERNAME = MODIFIERNAME;
    }

    public String getVALUE_REMARK() {
        return VALUE_REMARK;
    }

    public void setVALUE_REMARK(String VALUE_REMARK) {
        this.VALUE_REMARK = VALUE_REMARK;
    }

    public String getPARM_VALUE() {
        return PARM_VALUE;
    }

    public void setPARM_VALUE(String PARM_VALUE) {
        this.PARM_VALUE = PARM_VALUE;
    }

    public String getISACTIVE() {
        return ISACTIVE;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
    }

    public String getPARM_RANGE() {
        return PARM_RANGE;
    }

    public void setPARM_RANGE(String PARM_RANGE) {
        this.PARM_RANGE = PARM_RANGE;
    }

    public int getOWNERID() {
        return OWNERID;
    }

    public void setOWNERID(int OWNERID) {
        this.OWNERID = OWNERID;
    }

    public String getPARM_NAME_CH() {
        return PARM_NAME_CH;
    }

    public void setPARM_NAME_CH(String PARM_NAME_CH) {
        this.PARM_NAME_CH = PARM_NAME_CH;
    }

    public String getOWNERENAME() {
        return OWNERENAME;
    }

    public void setOWNERENAME(String OWNERENAME) {
        this.OWNERENAME = OWNERENAME;
    }

    public int getMODIFIERID() {
        return MODIFIERID;
    }

    public void setMODIFIERID(int MODIFIERID) {
        this.MODIFIERID = MODIFIERID;
    }

    public long getCREATIONDATE() {
        return CREATIONDATE;
    }

    public void setCREATIONDATE(long CREATIONDATE) {
        this.CREATIONDATE = CREATIONDATE;
    }

    public int getAD_ORG_ID() {
        return AD_ORG_ID;
    }

    public void setAD_ORG_ID(int AD_ORG_ID) {
        this.AD_ORG_ID = AD_ORG_ID;
    }

    public String getPARAM_TYPE() {
        return PARAM_TYPE;
    }

    public void setPARAM_TYPE(String PARAM_TYPE) {
        this.PARAM_TYPE = PARAM_TYPE;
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
}
