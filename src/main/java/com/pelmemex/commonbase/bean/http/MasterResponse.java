/*
 * Gathers several lists held together: employees, payment methods, retail types, an untyped
 * bill-code list, users and return reasons, each in its own nested bean type. Payment beans add
 * ordering and identity: they sort by ORDERNO and count as equal when their IDs match, so they can
 * be sorted and deduplicated in collections. Some nested beans start certain fields with set
 * values, with selection flags false and isPay true. Employee beans can be copied through clone.
 */
package com.pelmemex.commonbase.bean.http;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * login bean
 */

public class MasterResponse {


    /**
     * Each list below is null until its setter runs, and each getter returns the stored list
     * itself, so callers must null-check it and any edits they make change this object.
     */
    private List<EMPSINFOBean> EMPSINFO;
    private List<PAYMENTBean> PAYMENT;
    private List<RETAILTYPEBean> RETAIL_TYPE;
    /**
     * The element type is a wildcard, so readers can only treat entries as Object and must cast to
     * use them.
     */
    private List<?> BILL_CODE;
    private List<USERSINFOBean> USERSINFO;
    /**
     * The only lower-case field here; its accessors are getReturn_reason and setReturn_reason.
     */
    private List<ReturnReasonBean> return_reason;

    public List<EMPSINFOBean> getEMPSINFO() {
        return EMPSINFO;
    }

    public void setEMPSINFO(List<EMPSINFOBean> EMPSINFO) {
        this.EMPSINFO = EMPSINFO;
    }

    public List<PAYMENTBean> getPAYMENT() {
        return PAYMENT;
    }

    public void setPAYMENT(List<PAYMENTBean> PAYMENT) {
        this.PAYMENT = PAYMENT;
    }

    public List<RETAILTYPEBean> getRETAIL_TYPE() {
        return RETAIL_TYPE;
    }

    public void setRETAIL_TYPE(List<RETAILTYPEBean> RETAIL_TYPE) {
        this.RETAIL_TYPE = RETAIL_TYPE;
    }

    public List<ReturnReasonBean> getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(List<ReturnReasonBean> return_reason) {
        this.return_reason = return_reason;
    }

    public List<?> getBILL_CODE() {
        return BILL_CODE;
    }

    public void setBILL_CODE(List<?> BILL_CODE) {
        this.BILL_CODE = BILL_CODE;
    }

    public List<USERSINFOBean> getUSERSINFO() {
        return USERSINFO;
    }

    public void setUSERSINFO(List<USERSINFOBean> USERSINFO) {
        this.USERSINFO = USERSINFO;
    }



    /**
     * One user record; ID, store and distributor ids are ints that read 0 when never set, while
     * the string fields read null.
     */
    public static class USERSINFOBean {

        private String ENAME;
        private String LANGUAGE;
        /**
         * Held as a double, so comparisons against a limit carry floating-point rounding; for
         * example, 0.1 + 0.2 does not compare equal to 0.3.
         */
        private double POS_DISCOUNTLIMIT;
        private String SIGNKEY;
        private String POS_PURVIEWCONTROL;
        private int ID;
        private int CP_C_STORE_ID;
        private int CP_C_DISTRIB_ID;
        private String NAME;

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getLANGUAGE() {
            return LANGUAGE;
        }

        public void setLANGUAGE(String LANGUAGE) {
            this.LANGUAGE = LANGUAGE;
        }

        public double getPOS_DISCOUNTLIMIT() {
            return POS_DISCOUNTLIMIT;
        }

        public void setPOS_DISCOUNTLIMIT(double POS_DISCOUNTLIMIT) {
            this.POS_DISCOUNTLIMIT = POS_DISCOUNTLIMIT;
        }

        public String getSIGNKEY() {
            return SIGNKEY;
        }

        public void setSIGNKEY(String SIGNKEY) {
            this.SIGNKEY = SIGNKEY;
        }

        public String getPOS_PURVIEWCONTROL() {
            return POS_PURVIEWCONTROL;
        }

        public void setPOS_PURVIEWCONTROL(String POS_PURVIEWCONTROL) {
            this.POS_PURVIEWCONTROL = POS_PURVIEWCONTROL;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public int getCP_C_DISTRIB_ID() {
            return CP_C_DISTRIB_ID;
        }

        public void setCP_C_DISTRIB_ID(int CP_C_DISTRIB_ID) {
            this.CP_C_DISTRIB_ID = CP_C_DISTRIB_ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }

    /**
     * A value/display pair plus a selection flag; the flag starts false and changes only through
     * setSelect, so it records a choice apart from the pair.
     */
    public static class ReturnReasonBean {

        private String ValueMember;
        private String DisplayMember;
        private boolean isSelect = false;

        public String getValueMember() {
            return ValueMember;
        }

        public void setValueMember(String valueMember) {
            ValueMember = valueMember;
        }

        public String getDisplayMember() {
            return DisplayMember;
        }

        public void setDisplayMember(String displayMember) {
            DisplayMember = displayMember;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * The same value/display pair as ReturnReasonBean, but with no selection flag and no other
     * behavior.
     */
    public static class RETAILTYPEBean {

        private String ValueMember;
        private String DisplayMember;

        public String getValueMember() {
            return ValueMember;
        }

        public void setValueMember(String ValueMember) {
            this.ValueMember = ValueMember;
        }

        public String getDisplayMember() {
            return DisplayMember;
        }

        public void setDisplayMember(String DisplayMember) {
            this.DisplayMember = DisplayMember;
        }
    }

    /**
     * A payment method record. Besides plain accessors, it orders by ORDERNO and identifies by ID.
     * Collections.sort therefore orders a list by ORDERNO, while a HashSet or a contains call
     * treats two beans with the same ID as one, even when every other field differs.
     */
    public static class PAYMENTBean implements Comparable<PAYMENTBean> {
        /**
         * Starts true, so a bean that never had setPay called reads true from isPay().
         */
        private boolean isPay = true;
        /*是否支持积分,Y 支持，N不支持*/
        private String IS_INTEGRAL = "Y";

        private int ORDERNO;
        private String MODIFIERENAME;
        private String ACCOUNT_RELATION;
        private String PAYTYPE;
        /**
         * Creation and modification dates are stored as long numbers with no conversion in this
         * class.
         */
        private long MODIFIEDDATE;
        private String ICON;
        private String ISACTIVE;
        private long CREATIONDATE;
        private int ID;
        private int AD_CLIENT_ID;
        private String ECODE;
        private String ISUSED;
        private String OWNERENAME;
        private String ISSYSTEM;
        /**
         * ISPOS is an int while the other IS flags are Strings, so checks against it compare
         * numbers, not text.
         */
        private int ISPOS;
        private int AD_ORG_ID;
        private String MODIFIERNAME;
        private String ENAME;
        private int MODIFIERID;
        private String IS_RETURN;
        private int OWNERID;
        private String OWNERNAME;
        //此支付方式所属的支付大类（CA,WA,CP,AL)
        private String PAY_EXTEND_TYPE;

        public boolean isPay() {
            return isPay;
        }

        public void setPay(boolean pay) {
            isPay = pay;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public int getISPOS() {
            return ISPOS;
        }

        public void setISPOS(int ISPOS) {
            this.ISPOS = ISPOS;
        }

        public int getOWNERID() {
            return OWNERID;
        }

        public void setOWNERID(int OWNERID) {
            this.OWNERID = OWNERID;
        }

        public long getCREATIONDATE() {
            return CREATIONDATE;
        }

        public void setCREATIONDATE(long CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public String getMODIFIERNAME() {
            return MODIFIERNAME;
        }

        public void setMODIFIERNAME(String MODIFIERNAME) {
            this.MODIFIERNAME = MODIFIERNAME;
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

        /**
         * Returns "" instead of null, so callers can call equals or switch on the result without a
         * null check; after setPAYTYPE(null) it reads back as "".
         */
        public String getPAYTYPE() {
            return PAYTYPE == null ? "" : PAYTYPE;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        public long getMODIFIEDDATE() {
            return MODIFIEDDATE;
        }

        public void setMODIFIEDDATE(long MODIFIEDDATE) {
            this.MODIFIEDDATE = MODIFIEDDATE;
        }

        public String getISUSED() {
            return ISUSED;
        }

        public void setISUSED(String ISUSED) {
            this.ISUSED = ISUSED;
        }

        public String getISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(String ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public String getOWNERNAME() {
            return OWNERNAME;
        }

        public void setOWNERNAME(String OWNERNAME) {
            this.OWNERNAME = OWNERNAME;
        }

        public String getOWNERENAME() {
            return OWNERENAME;
        }

        public void setOWNERENAME(String OWNERENAME) {
            this.OWNERENAME = OWNERENAME;
        }

        public String getISSYSTEM() {
            return ISSYSTEM;
        }

        public void setISSYSTEM(String ISSYSTEM) {
            this.ISSYSTEM = ISSYSTEM;
        }

        public String getIS_RETURN() {
            return IS_RETURN;
        }

        public void setIS_RETURN(String IS_RETURN) {
            this.IS_RETURN = IS_RETURN;
        }

        public int getMODIFIERID() {
            return MODIFIERID;
        }

        public void setMODIFIERID(int MODIFIERID) {
            this.MODIFIERID = MODIFIERID;
        }

        public int getORDERNO() {
            return ORDERNO;
        }

        public void setORDERNO(int ORDERNO) {
            this.ORDERNO = ORDERNO;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getICON() {
            return ICON;
        }

        public void setICON(String ICON) {
            this.ICON = ICON;
        }

        public String getMODIFIERENAME() {
            return MODIFIERENAME;
        }

        public void setMODIFIERENAME(String MODIFIERENAME) {
            this.MODIFIERENAME = MODIFIERENAME;
        }

        public String getACCOUNT_RELATION() {
            return ACCOUNT_RELATION;
        }

        public void setACCOUNT_RELATION(String ACCOUNT_RELATION) {
            this.ACCOUNT_RELATION = ACCOUNT_RELATION;
        }

        public String getIS_INTEGRAL() {
            return IS_INTEGRAL;
        }

        public void setIS_INTEGRAL(String IS_INTEGRAL) {
            this.IS_INTEGRAL = IS_INTEGRAL;
        }

        /**
         * Follows the same null-to-empty rule as getPAYTYPE: an unset extend type reads as ""
         * rather than null.
         */
        public String getPAY_EXTEND_TYPE() {
            return PAY_EXTEND_TYPE == null ? "" : PAY_EXTEND_TYPE;
        }

        public void setPAY_EXTEND_TYPE(String PAY_EXTEND_TYPE) {
            this.PAY_EXTEND_TYPE = PAY_EXTEND_TYPE;
        }

        /**
         * Orders ascending by ORDERNO through subtraction: a bean with 3 against one with 5 gives
         * -2, so the 3 comes first. Equal ORDERNO gives 0 even when IDs differ, so this method
         * leaves their relative order to the sort, and a stable sort keeps their existing order.
         */
        @Override
        public int compareTo(@NonNull PAYMENTBean o) {
            return getORDERNO() - o.getORDERNO();
        }

        /**
         * Equality looks only at ID: any object that is not a PAYMENTBean, null included, gives
         * false, and two beans with ID 7 are equal whatever their names or ORDERNO.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof PAYMENTBean) {
                PAYMENTBean paymentBean = (PAYMENTBean) obj;
                return paymentBean.getID() == getID();
            }
            return false;
        }

        /**
         * Returns the ID itself, matching equals so equal beans always share a hash. compareTo's
         * ORDERNO ordering is separate, so a sorted set and a hash set can disagree on which beans
         * are duplicates.
         */
        @Override
        public int hashCode() {
            return getID();
        }
    }

    /**
     * One employee record with two extra fields beside its strings: isSelect, which starts false,
     * and percent, which starts null. clone copies all of them.
     */
    public static class EMPSINFOBean implements Cloneable {

        private String ENAME;
        private String ENUMNO;
        private String SEX;
        private String ECODE;
        /**
         * ID is a String here, while PAYMENTBean and USERSINFOBean use int ids, so comparing ids
         * across these types needs a conversion.
         */
        private String ID;

        private boolean isSelect = false;

        /**
         * Kept as a String, so any arithmetic on it needs a parse first.
         */
        private String percent;

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getENUMNO() {
            return ENUMNO;
        }

        public void setENUMNO(String ENUMNO) {
            this.ENUMNO = ENUMNO;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        /**
         * super.clone copies each field into a new object. All fields are Strings or a boolean, so
         * the copy shares no mutable state, and changing isSelect or percent on it leaves the
         * original unchanged. The declared CloneNotSupportedException cannot occur because the
         * class implements Cloneable, but callers still have to handle it.
         */
        @Override
        public EMPSINFOBean clone() throws CloneNotSupportedException {
            return (EMPSINFOBean) super.clone();
        }
    }
}
