/*
 * Holds the parsed result of a member lookup: a list of address records, one member profile record
 * and a list of account records, each modelled by a nested static class with plain getters and
 * setters. Nothing here computes or checks values. Every field starts at the Java default (null or
 * 0) and changes only through a setter or a constructor. Only the address record implements
 * Parcelable, so it is the one type here that can be written to and rebuilt from an Android
 * Parcel. Some of the profile and store getters swap a null name or mobile for "", while the rest
 * return whatever is stored, including null.
 */
package com.pelmemex.commonbase.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder for one lookup result. Each getter returns the same list or object reference
 * the setter received, not a copy, so edits made through either side show up in both. Any of the
 * three parts is null until it is set.
 */
public class SelectMemberResponse {

    /**
     * Address records. The list can be null or empty, and nothing here marks which entry is the
     * default one.
     */
    private List<VPCADDRBean> VP_C_ADDR;
    /**
     * A single profile object, not a list, unlike the address and account parts.
     */
    private VPCVIPBean VP_C_VIP;
    private List<VPCVIPACCBean> VP_C_VIP_ACC;

    public void setVP_C_ADDR(List<VPCADDRBean> VP_C_ADDR) {
        this.VP_C_ADDR = VP_C_ADDR;
    }

    public List<VPCADDRBean> getVP_C_ADDR() {
        return VP_C_ADDR;
    }

    public VPCVIPBean getVP_C_VIP() {
        return VP_C_VIP;
    }

    public void setVP_C_VIP(VPCVIPBean VP_C_VIP) {
        this.VP_C_VIP = VP_C_VIP;
    }

    public List<VPCVIPACCBean> getVP_C_VIP_ACC() {
        return VP_C_VIP_ACC;
    }

    public void setVP_C_VIP_ACC(List<VPCVIPACCBean> VP_C_VIP_ACC) {
        this.VP_C_VIP_ACC = VP_C_VIP_ACC;
    }

    /**
     * Address record that can travel through a Parcel. writeToParcel and the Parcel constructor
     * must handle the same fields with the same types in the same order. Adding a field means
     * adding it at the same position in both places.
     */
    public static class VPCADDRBean implements Parcelable {

        private String ENAME;
        private String MOBIL;
        private String CP_C_PRO_ENAME;
        private String CP_C_DIST_ENAME;
        private String ISDEFAULT;
        private int CP_C_DIST_ID;
        private String CP_C_CITY_ENAME;
        private int CP_C_PRO_ID;
        private int C_PROVINCE_ID;
        private String ADDRESS;
        private long ID;
        private int CP_C_CITY_ID;
        private String RECEIVER;

        /**
         * Leaves every String null and every number 0.
         */
        public VPCADDRBean() {
        }

        /**
         * Sets eleven of the thirteen fields. ID and C_PROVINCE_ID keep their default of 0 until
         * setID or setC_PROVINCE_ID is called. The argument order differs from the field order:
         * the province, city and district names come last. Because many arguments share the type
         * String, swapping two of them still compiles and quietly stores values in the wrong
         * fields.
         */
        public VPCADDRBean(String ENAME, String MOBIL, String ISDEFAULT, int CP_C_DIST_ID, int CP_C_PRO_ID, String ADDRESS, int CP_C_CITY_ID, String RECEIVER, String CP_C_PRO_ENAME, String CP_C_CITY_ENAME, String CP_C_DIST_ENAME) {
            this.ENAME = ENAME;
            this.MOBIL = MOBIL;
            this.ISDEFAULT = ISDEFAULT;
            this.CP_C_DIST_ID = CP_C_DIST_ID;
            this.CP_C_PRO_ID = CP_C_PRO_ID;
            this.ADDRESS = ADDRESS;
            this.CP_C_CITY_ID = CP_C_CITY_ID;
            this.RECEIVER = RECEIVER;
            this.CP_C_PRO_ENAME = CP_C_PRO_ENAME;
            this.CP_C_CITY_ENAME = CP_C_CITY_ENAME;
            this.CP_C_DIST_ENAME = CP_C_DIST_ENAME;
        }

        /**
         * Reads the thirteen values in exactly the order writeToParcel wrote them. For example, if
         * ADDRESS and RECEIVER were swapped on one side only, each field would receive the other's
         * text. If one side read an int where the other wrote the long ID, every later field would
         * be read from the wrong offset.
         */
        protected VPCADDRBean(Parcel in) {
            ENAME = in.readString();
            MOBIL = in.readString();
            CP_C_PRO_ENAME = in.readString();
            CP_C_DIST_ENAME = in.readString();
            ISDEFAULT = in.readString();
            CP_C_DIST_ID = in.readInt();
            CP_C_CITY_ENAME = in.readString();
            CP_C_PRO_ID = in.readInt();
            C_PROVINCE_ID = in.readInt();
            ADDRESS = in.readString();
            // Read with readLong because ID is written with writeLong. Reading it as an int would
            // shift CP_C_CITY_ID and RECEIVER.
            ID = in.readLong();
            CP_C_CITY_ID = in.readInt();
            RECEIVER = in.readString();
        }

        /**
         * Android finds this factory through the public static field named CREATOR when it
         * rebuilds the object from a Parcel, so the field's name and modifiers must stay as they
         * are.
         */
        public static final Creator<VPCADDRBean> CREATOR = new Creator<VPCADDRBean>() {
            @Override
            public VPCADDRBean createFromParcel(Parcel in) {
                return new VPCADDRBean(in);
            }

            @Override
            public VPCADDRBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null. The Parcel code
                // fills them in.
                return new VPCADDRBean[size];
            }
        };

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getMOBIL() {
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public String getCP_C_PRO_ENAME() {
            return CP_C_PRO_ENAME;
        }

        public void setCP_C_PRO_ENAME(String CP_C_PRO_ENAME) {
            this.CP_C_PRO_ENAME = CP_C_PRO_ENAME;
        }

        public String getCP_C_DIST_ENAME() {
            return CP_C_DIST_ENAME;
        }

        public void setCP_C_DIST_ENAME(String CP_C_DIST_ENAME) {
            this.CP_C_DIST_ENAME = CP_C_DIST_ENAME;
        }

        public String getISDEFAULT() {
            return ISDEFAULT;
        }

        public void setISDEFAULT(String ISDEFAULT) {
            this.ISDEFAULT = ISDEFAULT;
        }

        public int getCP_C_DIST_ID() {
            return CP_C_DIST_ID;
        }

        public void setCP_C_DIST_ID(int CP_C_DIST_ID) {
            this.CP_C_DIST_ID = CP_C_DIST_ID;
        }

        public String getCP_C_CITY_ENAME() {
            return CP_C_CITY_ENAME;
        }

        public void setCP_C_CITY_ENAME(String CP_C_CITY_ENAME) {
            this.CP_C_CITY_ENAME = CP_C_CITY_ENAME;
        }

        public int getCP_C_PRO_ID() {
            return CP_C_PRO_ID;
        }

        public void setCP_C_PRO_ID(int CP_C_PRO_ID) {
            this.CP_C_PRO_ID = CP_C_PRO_ID;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public int getCP_C_CITY_ID() {
            return CP_C_CITY_ID;
        }

        public void setCP_C_CITY_ID(int CP_C_CITY_ID) {
            this.CP_C_CITY_ID = CP_C_CITY_ID;
        }

        public String getRECEIVER() {
            return RECEIVER;
        }

        public void setRECEIVER(String RECEIVER) {
            this.RECEIVER = RECEIVER;
        }

        public int getC_PROVINCE_ID() {
            return C_PROVINCE_ID;
        }

        public void setC_PROVINCE_ID(int C_PROVINCE_ID) {
            this.C_PROVINCE_ID = C_PROVINCE_ID;
        }


        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ENAME);
            dest.writeString(MOBIL);
            dest.writeString(CP_C_PRO_ENAME);
            dest.writeString(CP_C_DIST_ENAME);
            dest.writeString(ISDEFAULT);
            dest.writeInt(CP_C_DIST_ID);
            dest.writeString(CP_C_CITY_ENAME);
            dest.writeInt(CP_C_PRO_ID);
            dest.writeInt(C_PROVINCE_ID);
            dest.writeString(ADDRESS);
            dest.writeLong(ID);
            dest.writeInt(CP_C_CITY_ID);
            dest.writeString(RECEIVER);
        }
    }

    /**
     * Member profile record. It does not implement Parcelable, so it cannot go through a Parcel as
     * it is. Only getENAME and getMOBIL replace null with "". The other String getters can return
     * null.
     */
    public static class VPCVIPBean {

        /**
         * The ids and the two date-like values MODIFIEDDATE and CREATIONDATE are long here. The
         * account record below keeps several same-named ids as int.
         */
        private long AD_CLIENT_ID;
        private long AD_ORG_ID;
        private String SEX;
        private double AMT;
        private long MODIFIEDDATE;
        private int BIRTHDATE;
        private String MOBIL;
        private String ISRECEIVEPROM;
        private String ISACTIVE;
        private String OWNERNAME;
        private String OWNERENAME;
        private String RECEIVEWAY;
        private int INTE;
        private int MODIFIERID;
        private String ECODE;
        private long ID;
        private String JOB;
        /**
         * The only lowercase field name in this class. Its accessors are getComplete and
         * setComplete.
         */
        private int complete;
        private String MODIFIERENAME;
        private String MODIFIERNAME;

        private long OWNERID;
        private long CREATIONDATE;

        /**
         * Returns "" instead of null, so callers can use the result without a null check.
         * setENAME(null) still stores null, and only this getter hides it.
         */
        public String getENAME() {
            if (ENAME == null) {
                return "";
            }
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        /**
         * Declared below its accessors. Java field order within the class does not affect
         * behaviour.
         */
        private String ENAME;

        /**
         * Same null-to-"" rule as getENAME. By contrast, the address record's getMOBIL returns
         * null unchanged.
         */
        public String getMOBIL() {
            if (MOBIL == null) {
                return "";
            }
            return MOBIL;
        }

        public void setMOBIL(String MOBIL) {
            this.MOBIL = MOBIL;
        }

        public long getOWNERID() {
            return OWNERID;
        }

        public void setOWNERID(long OWNERID) {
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

        public long getAD_CLIENT_ID() {
            return AD_CLIENT_ID;
        }

        public void setAD_CLIENT_ID(long AD_CLIENT_ID) {
            this.AD_CLIENT_ID = AD_CLIENT_ID;
        }

        public long getAD_ORG_ID() {
            return AD_ORG_ID;
        }

        public void setAD_ORG_ID(long AD_ORG_ID) {
            this.AD_ORG_ID = AD_ORG_ID;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public double getAMT() {
            return AMT;
        }

        public void setAMT(double AMT) {
            this.AMT = AMT;
        }

        public long getMODIFIEDDATE() {
            return MODIFIEDDATE;
        }

        public void setMODIFIEDDATE(long MODIFIEDDATE) {
            this.MODIFIEDDATE = MODIFIEDDATE;
        }

        public int getBIRTHDATE() {
            return BIRTHDATE;
        }

        public void setBIRTHDATE(int BIRTHDATE) {
            this.BIRTHDATE = BIRTHDATE;
        }

        public String getISRECEIVEPROM() {
            return ISRECEIVEPROM;
        }

        public void setISRECEIVEPROM(String ISRECEIVEPROM) {
            this.ISRECEIVEPROM = ISRECEIVEPROM;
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

        public String getRECEIVEWAY() {
            return RECEIVEWAY;
        }

        public void setRECEIVEWAY(String RECEIVEWAY) {
            this.RECEIVEWAY = RECEIVEWAY;
        }

        public int getINTE() {
            return INTE;
        }

        public void setINTE(int INTE) {
            this.INTE = INTE;
        }

        public int getMODIFIERID() {
            return MODIFIERID;
        }

        public void setMODIFIERID(int MODIFIERID) {
            this.MODIFIERID = MODIFIERID;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public String getJOB() {
            return JOB;
        }

        public void setJOB(String JOB) {
            this.JOB = JOB;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public String getMODIFIERENAME() {
            return MODIFIERENAME;
        }

        public void setMODIFIERENAME(String MODIFIERENAME) {
            this.MODIFIERENAME = MODIFIERENAME;
        }
    }

    /**
     * Account record for the member. It embeds four nested objects (type, last store, open-card
     * store, type group), each null until set. Several of them also have a matching plain id field
     * here, for example VP_C_VIPTYPE_ID next to VP_C_VIPTYPE. Nothing keeps such a pair in step.
     */
    public static class VPCVIPACCBean {

        private int AD_CLIENT_ID;
        private double AMT_ACTUAL;
        private String TXTDIM1;
        private CPCLASTSTOREBean CP_C_LASTSTORE;
        private String ISACTIVE;
        private double AMT;
        private String CP_C_STORE_ECODE;
        private int AD_ORG_ID;
        private int OPENDATE;
        private int LASTDATE;
        /**
         * Stored as a String, while the profile's ID is a long. Matching an account to a profile
         * therefore needs a conversion on one side.
         */
        private String VP_C_VIP_ID;
        private int CP_C_STORE_ID;
        private String MODIFIERENAME;
        private String OWNERNAME;
        private double AVG_TIME_ACTUAL;
        private VIPOPENCARDSTOREBean VIP_OPENCARDSTORE;
        private int TIMES;
        private int RETAIL_INTE;
        private int QTYS;
        private String ISOFF;
        /**
         * An int here, while the profile and address IDs are long. Copying one of those values
         * into this field with a cast would keep only the low 32 bits.
         */
        private int ID;
        private int VP_C_VIPTYPEGROUP_ID;
        private int INTE;
        private int MODIFIERID;
        private int VALIDDATE;
        private int OWNERID;
        private VPCVIPTYPEBean VP_C_VIPTYPE;
        /**
         * An int here, while the nested type object keeps its own VP_C_VIPTYPE_ID as a String. The
         * two are separate copies.
         */
        private int VP_C_VIPTYPE_ID;
        private String OWNERENAME;
        private String ECODE;
        private long CREATIONDATE;
        private int VP_C_VIP_ACC_ID;
        private long MODIFIEDDATE;
        private String MODIFIERNAME;

        public VPCVIPTYPEGROUPBean getVP_C_VIPTYPEGROUP() {
            return VP_C_VIPTYPEGROUP;
        }

        public void setVP_C_VIPTYPEGROUP(VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP) {
            this.VP_C_VIPTYPEGROUP = VP_C_VIPTYPEGROUP;
        }

        /**
         * Declared below its accessors. Like the other nested objects, it is null until
         * setVP_C_VIPTYPEGROUP is called.
         */
        private VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP;

        public int getLASTDATE() {
            return LASTDATE;
        }

        public void setLASTDATE(int LASTDATE) {
            this.LASTDATE = LASTDATE;
        }

        public double getAMT_ACTUAL() {
            return AMT_ACTUAL;
        }

        public void setAMT_ACTUAL(double AMT_ACTUAL) {
            this.AMT_ACTUAL = AMT_ACTUAL;
        }

        public double getAVG_TIME_ACTUAL() {
            return AVG_TIME_ACTUAL;
        }

        public void setAVG_TIME_ACTUAL(double AVG_TIME_ACTUAL) {
            this.AVG_TIME_ACTUAL = AVG_TIME_ACTUAL;
        }

        public int getTIMES() {
            return TIMES;
        }

        public void setTIMES(int TIMES) {
            this.TIMES = TIMES;
        }

        public int getQTYS() {
            return QTYS;
        }

        public void setQTYS(int QTYS) {
            this.QTYS = QTYS;
        }

        public int getOWNERID() {
            return OWNERID;
        }

        public void setOWNERID(int OWNERID) {
            this.OWNERID = OWNERID;
        }

        public int getVP_C_VIPTYPE_ID() {
            return VP_C_VIPTYPE_ID;
        }

        public void setVP_C_VIPTYPE_ID(int VP_C_VIPTYPE_ID) {
            this.VP_C_VIPTYPE_ID = VP_C_VIPTYPE_ID;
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

        public String getVP_C_VIP_ID() {
            return VP_C_VIP_ID;
        }

        public void setVP_C_VIP_ID(String VP_C_VIP_ID) {
            this.VP_C_VIP_ID = VP_C_VIP_ID;
        }

        public String getISOFF() {
            return ISOFF;
        }

        public void setISOFF(String ISOFF) {
            this.ISOFF = ISOFF;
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

        public int getVP_C_VIP_ACC_ID() {
            return VP_C_VIP_ACC_ID;
        }

        public void setVP_C_VIP_ACC_ID(int VP_C_VIP_ACC_ID) {
            this.VP_C_VIP_ACC_ID = VP_C_VIP_ACC_ID;
        }

        /**
         * Sits apart from getID, but it writes the same ID field. It is separate from
         * VP_C_VIP_ACC_ID.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMODIFIERENAME() {
            return MODIFIERENAME;
        }

        public void setMODIFIERENAME(String MODIFIERENAME) {
            this.MODIFIERENAME = MODIFIERENAME;
        }

        public int getOPENDATE() {
            return OPENDATE;
        }

        public void setOPENDATE(int OPENDATE) {
            this.OPENDATE = OPENDATE;
        }

        public VPCVIPTYPEBean getVP_C_VIPTYPE() {
            return VP_C_VIPTYPE;
        }

        public void setVP_C_VIPTYPE(VPCVIPTYPEBean VP_C_VIPTYPE) {
            this.VP_C_VIPTYPE = VP_C_VIPTYPE;
        }

        public long getCREATIONDATE() {
            return CREATIONDATE;
        }

        public void setCREATIONDATE(long CREATIONDATE) {
            this.CREATIONDATE = CREATIONDATE;
        }

        public CPCLASTSTOREBean getCP_C_LASTSTORE() {
            return CP_C_LASTSTORE;
        }

        /**
         * The parameter name differs from the field only in its first letter. The assignment
         * targets the field through this.
         */
        public void setCP_C_LASTSTORE(CPCLASTSTOREBean cP_C_LASTSTORE) {
            this.CP_C_LASTSTORE = cP_C_LASTSTORE;
        }

        public double getAMT() {
            return AMT;
        }

        public void setAMT(double AMT) {
            this.AMT = AMT;
        }

        public long getMODIFIEDDATE() {
            return MODIFIEDDATE;
        }

        public void setMODIFIEDDATE(long MODIFIEDDATE) {
            this.MODIFIEDDATE = MODIFIEDDATE;
        }

        public String getTXTDIM1() {
            return TXTDIM1;
        }

        public void setTXTDIM1(String TXTDIM1) {
            this.TXTDIM1 = TXTDIM1;
        }

        public String getISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(String ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public int getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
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

        public String getCP_C_STORE_ECODE() {
            return CP_C_STORE_ECODE;
        }

        public void setCP_C_STORE_ECODE(String CP_C_STORE_ECODE) {
            this.CP_C_STORE_ECODE = CP_C_STORE_ECODE;
        }

        public int getVP_C_VIPTYPEGROUP_ID() {
            return VP_C_VIPTYPEGROUP_ID;
        }

        public void setVP_C_VIPTYPEGROUP_ID(int VP_C_VIPTYPEGROUP_ID) {
            this.VP_C_VIPTYPEGROUP_ID = VP_C_VIPTYPEGROUP_ID;
        }

        public int getRETAIL_INTE() {
            return RETAIL_INTE;
        }

        public void setRETAIL_INTE(int RETAIL_INTE) {
            this.RETAIL_INTE = RETAIL_INTE;
        }

        public VIPOPENCARDSTOREBean getVIP_OPENCARDSTORE() {
            return VIP_OPENCARDSTORE;
        }

        public void setVIP_OPENCARDSTORE(VIPOPENCARDSTOREBean VIP_OPENCARDSTORE) {
            this.VIP_OPENCARDSTORE = VIP_OPENCARDSTORE;
        }

        public int getINTE() {
            return INTE;
        }

        public void setINTE(int INTE) {
            this.INTE = INTE;
        }

        public int getMODIFIERID() {
            return MODIFIERID;
        }

        public void setMODIFIERID(int MODIFIERID) {
            this.MODIFIERID = MODIFIERID;
        }

        public int getVALIDDATE() {
            return VALIDDATE;
        }

        public void setVALIDDATE(int VALIDDATE) {
            this.VALIDDATE = VALIDDATE;
        }

        /**
         * Account type record. All three fields, including DISCOUNT, are Strings, so any numeric
         * use needs parsing first. Double.parseDouble throws NumberFormatException for non-numeric
         * text and NullPointerException for null.
         */
        public static class VPCVIPTYPEBean {
            private String VP_C_VIPTYPE_ENAME;
            private String VP_C_VIPTYPE_ID;
            private String DISCOUNT;

            public String getVP_C_VIPTYPE_ENAME() {
                return VP_C_VIPTYPE_ENAME;
            }

            public void setVP_C_VIPTYPE_ENAME(String VP_C_VIPTYPE_ENAME) {
                this.VP_C_VIPTYPE_ENAME = VP_C_VIPTYPE_ENAME;
            }

            public String getVP_C_VIPTYPE_ID() {
                return VP_C_VIPTYPE_ID;
            }

            public void setVP_C_VIPTYPE_ID(String VP_C_VIPTYPE_ID) {
                this.VP_C_VIPTYPE_ID = VP_C_VIPTYPE_ID;
            }

            public String getDISCOUNT() {
                return DISCOUNT;
            }

            public void setDISCOUNT(String DISCOUNT) {
                this.DISCOUNT = DISCOUNT;
            }
        }

        /**
         * Last-store record. getENAME returns "" for a null name, while getECODE can return null,
         * and ID is 0 when unset.
         */
        public static class CPCLASTSTOREBean {

            private String ENAME;
            private String ECODE;
            private int ID;

            public String getENAME() {
                if (ENAME == null) {
                    return "";
                }
                return ENAME;
            }

            public void setENAME(String ENAME) {
                this.ENAME = ENAME;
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
        }

        /**
         * Same fields and the same null-to-"" name rule as CPCLASTSTOREBean, but it is a separate
         * type, so an instance of one cannot be assigned where the other is expected.
         */
        public static class VIPOPENCARDSTOREBean {

            private String ENAME;
            private String ECODE;
            private int ID;

            public String getENAME() {
                if (ENAME == null) {
                    return "";
                }
                return ENAME;
            }

            public void setENAME(String ENAME) {
                this.ENAME = ENAME;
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
        }

        /**
         * Type group record. Unlike the two store records, its getENAME returns null unchanged.
         */
        public static class VPCVIPTYPEGROUPBean {

            private String ENAME;
            private int PS_C_BRAND_ID;
            private String ECODE;
            private int ID;

            public String getENAME() {
                return ENAME;
            }

            public void setENAME(String ENAME) {
                this.ENAME = ENAME;
            }

            public int getPS_C_BRAND_ID() {
                return PS_C_BRAND_ID;
            }

            public void setPS_C_BRAND_ID(int PS_C_BRAND_ID) {
                this.PS_C_BRAND_ID = PS_C_BRAND_ID;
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
        }
    }
}
