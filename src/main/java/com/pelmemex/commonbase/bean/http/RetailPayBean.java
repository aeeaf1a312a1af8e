/*
 * Holds one payment record of a retail bill and moves it in three ways: as a REST bean through
 * BaseRestBean, as a DbBean, and between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel read and write the same fields in the same order, and CREATOR ties
 * them together for the platform. compareTo orders records by canReturnMoney, largest first, so
 * sorting a list of them puts the payment with the most returnable money at the front. Apart from
 * that, every member is a plain field with a getter and setter.
 */
package com.pelmemex.commonbase.bean.http;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quamevan.framework.restapi.model.BaseRestBean;
import com.pelmemex.commonbase.bean.DbBean;

public class RetailPayBean extends BaseRestBean implements DbBean, Parcelable, Comparable<RetailPayBean> {

    /**
     * ID is a boxed Long with package access, so it may be null and is also reachable by classes
     * in this package without the getter.
     */
    Long ID;
    private int AD_CLIENT_ID;
    private int AD_ORG_ID;
    private long CREATIONDATE;
    private int DL_B_RETAIL_ID;
    private String ISACTIVE;
    private String IS_DEPOSIT;
    private String IS_INTEGRAL;
    private long MODIFIEDDATE;
    private String MODIFIERENAME;
    private int MODIFIERID;
    private String MODIFIERNAME;
    private String OWNERENAME;
    private int OWNERID;
    private String OWNERNAME;
    /**
     * 收款方式
     */
    private String PAYTYPE;
    /**
     * PAY_AMT is a double, so amounts carry binary floating-point rounding; it is separate from
     * canReturnMoney, which is the value compareTo uses.
     */
    private double PAY_AMT;
    /**
     * PAY_TYPE and PAYTYPE above are two separate fields with their own accessors and their own
     * Parcel slots.
     */
    private String PAY_TYPE;
    private String PAY_WAY_CODE;
    private int PAY_WAY_ID;
    private String PAY_WAY_NAME;
    private String STATE;
    private String OUT_TRADE_NO;
    private String PAY_NO;
    //可能退回的金额
    private double canReturnMoney;
    /**
     * RETAIL_ID is public and boxed, so it can be null and can be assigned directly, bypassing
     * setRETAIL_ID.
     */
    public Long RETAIL_ID;


    /**
     * Rebuilds a bean from a Parcel written by writeToParcel; each read must match the write at
     * the same position and of the same type, or every later field is read from the wrong bytes. A
     * new field has to be added here and in writeToParcel at the same place.
     */
    protected RetailPayBean(Parcel in) {
        AD_CLIENT_ID = in.readInt();
        AD_ORG_ID = in.readInt();
        CREATIONDATE = in.readLong();
        DL_B_RETAIL_ID = in.readInt();
        // ID is read as a nullable Long, so a null ID stays null after unparcelling.
        ID = (Long) in.readValue(Long.class.getClassLoader());
        ISACTIVE = in.readString();
        IS_DEPOSIT = in.readString();
        IS_INTEGRAL = in.readString();
        MODIFIEDDATE = in.readLong();
        MODIFIERENAME = in.readString();
        MODIFIERID = in.readInt();
        MODIFIERNAME = in.readString();
        OWNERENAME = in.readString();
        OWNERID = in.readInt();
        OWNERNAME = in.readString();
        PAYTYPE = in.readString();
        PAY_AMT = in.readDouble();
        PAY_TYPE = in.readString();
        PAY_WAY_CODE = in.readString();
        PAY_WAY_ID = in.readInt();
        PAY_WAY_NAME = in.readString();
        STATE = in.readString();
        OUT_TRADE_NO = in.readString();
        PAY_NO = in.readString();
        canReturnMoney = in.readDouble();
        // Like ID, RETAIL_ID goes through readValue, so a null written by writeValue comes back as
        // null.
        RETAIL_ID = (Long) in.readValue(Long.class.getClassLoader());

    }

    /**
     * All-fields constructor taking values in declaration order, with ID first and RETAIL_ID last;
     * it stores each argument as given without any checks.
     */
    public RetailPayBean(Long ID, int AD_CLIENT_ID, int AD_ORG_ID, long CREATIONDATE, int DL_B_RETAIL_ID, String ISACTIVE, String IS_DEPOSIT, String IS_INTEGRAL, long MODIFIEDDATE, String MODIFIERENAME, int MODIFIERID, String MODIFIERNAME, String OWNERENAME, int OWNERID, String OWNERNAME, String PAYTYPE, double PAY_AMT, String PAY_TYPE, String PAY_WAY_CODE, int PAY_WAY_ID, String PAY_WAY_NAME, String STATE, String OUT_TRADE_NO, String PAY_NO, double canReturnMoney, Long RETAIL_ID) {
        this.ID = ID;
        this.AD_CLIENT_ID = AD_CLIENT_ID;
        this.AD_ORG_ID = AD_ORG_ID;
        this.CREATIONDATE = CREATIONDATE;
        this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        this.ISACTIVE = ISACTIVE;
        this.IS_DEPOSIT = IS_DEPOSIT;
        this.IS_INTEGRAL = IS_INTEGRAL;
        this.MODIFIEDDATE = MODIFIEDDATE;
        this.MODIFIERENAME = MODIFIERENAME;
        this.MODIFIERID = MODIFIERID;
        this.MODIFIERNAME = MODIFIERNAME;
        this.OWNERENAME = OWNERENAME;
        this.OWNERID = OWNERID;
        this.OWNERNAME = OWNERNAME;
        this.PAYTYPE = PAYTYPE;
        this.PAY_AMT = PAY_AMT;
        this.PAY_TYPE = PAY_TYPE;
        this.PAY_WAY_CODE = PAY_WAY_CODE;
        this.PAY_WAY_ID = PAY_WAY_ID;
        this.PAY_WAY_NAME = PAY_WAY_NAME;
        this.STATE = STATE;
        this.OUT_TRADE_NO = OUT_TRADE_NO;
        this.PAY_NO = PAY_NO;
        this.canReturnMoney = canReturnMoney;
        this.RETAIL_ID = RETAIL_ID;
    }

    /**
     * Leaves numeric fields at 0 and String and Long fields at null, for callers that fill the
     * bean through setters.
     */
    public RetailPayBean() {
    }

    /**
     * Returns 0 because the bean puts no file descriptors or other special objects into its
     * Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; ID and RETAIL_ID use
     * writeValue, which records a type marker so null survives, and writeString also carries null
     * Strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AD_CLIENT_ID);
        dest.writeInt(AD_ORG_ID);
        dest.writeLong(CREATIONDATE);
        dest.writeInt(DL_B_RETAIL_ID);
        // ID sits fifth in the stream, after DL_B_RETAIL_ID, matching its read position in the
        // Parcel constructor.
        dest.writeValue(ID);
        dest.writeString(ISACTIVE);
        dest.writeString(IS_DEPOSIT);
        dest.writeString(IS_INTEGRAL);
        dest.writeLong(MODIFIEDDATE);
        dest.writeString(MODIFIERENAME);
        dest.writeInt(MODIFIERID);
        dest.writeString(MODIFIERNAME);
        dest.writeString(OWNERENAME);
        dest.writeInt(OWNERID);
        dest.writeString(OWNERNAME);
        dest.writeString(PAYTYPE);
        dest.writeDouble(PAY_AMT);
        dest.writeString(PAY_TYPE);
        dest.writeString(PAY_WAY_CODE);
        dest.writeInt(PAY_WAY_ID);
        dest.writeString(PAY_WAY_NAME);
        dest.writeString(STATE);
        dest.writeString(OUT_TRADE_NO);
        dest.writeString(PAY_NO);
        dest.writeDouble(canReturnMoney);
        // RETAIL_ID is written last, so it must stay the last read in the Parcel constructor.
        dest.writeValue(RETAIL_ID);

    }

    /**
     * Static CREATOR that the platform needs to rebuild beans from a Parcel and to allocate typed
     * arrays; newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RetailPayBean> CREATOR = new Parcelable.Creator<RetailPayBean>() {
        @Override
        public RetailPayBean createFromParcel(Parcel in) {
            return new RetailPayBean(in);
        }

        @Override
        public RetailPayBean[] newArray(int size) {
            return new RetailPayBean[size];
        }
    };

    /**
     * Returns the boxed ID, which is null when it has not been set.
     */
    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public int getAD_CLIENT_ID() {
        return this.AD_CLIENT_ID;
    }

    public void setAD_CLIENT_ID(int AD_CLIENT_ID) {
        this.AD_CLIENT_ID = AD_CLIENT_ID;
    }

    public int getAD_ORG_ID() {
        return this.AD_ORG_ID;
    }

    public void setAD_ORG_ID(int AD_ORG_ID) {
        this.AD_ORG_ID = AD_ORG_ID;
    }

    public long getCREATIONDATE() {
        return this.CREATIONDATE;
    }

    public void setCREATIONDATE(long CREATIONDATE) {
        this.CREATIONDATE = CREATIONDATE;
    }

    public int getDL_B_RETAIL_ID() {
        return this.DL_B_RETAIL_ID;
    }

    public void setDL_B_RETAIL_ID(int DL_B_RETAIL_ID) {
        this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
    }

    public String getISACTIVE() {
        return this.ISACTIVE;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
    }

    public String getIS_DEPOSIT() {
        return this.IS_DEPOSIT;
    }

    public void setIS_DEPOSIT(String IS_DEPOSIT) {
        this.IS_DEPOSIT = IS_DEPOSIT;
    }

    public String getIS_INTEGRAL() {
        return this.IS_INTEGRAL;
    }

    public void setIS_INTEGRAL(String IS_INTEGRAL) {
        this.IS_INTEGRAL = IS_INTEGRAL;
    }

    public long getMODIFIEDDATE() {
        return this.MODIFIEDDATE;
    }

    public void setMODIFIEDDATE(long MODIFIEDDATE) {
        this.MODIFIEDDATE = MODIFIEDDATE;
    }

    public String getMODIFIERENAME() {
        return this.MODIFIERENAME;
    }

    public void setMODIFIERENAME(String MODIFIERENAME) {
        this.MODIFIERENAME = MODIFIERENAME;
    }

    public int getMODIFIERID() {
        return this.MODIFIERID;
    }

    public void setMODIFIERID(int MODIFIERID) {
        this.MODIFIERID = MODIFIERID;
    }

    public String getMODIFIERNAME() {
        return this.MODIFIERNAME;
    }

    public void setMODIFIERNAME(String MODIFIERNAME) {
        this.MODIFIERNAME = MODIFIERNAME;
    }

    public String getOWNERENAME() {
        return this.OWNERENAME;
    }

    public void setOWNERENAME(String OWNERENAME) {
        this.OWNERENAME = OWNERENAME;
    }

    public int getOWNERID() {
        return this.OWNERID;
    }

    public void setOWNERID(int OWNERID) {
        this.OWNERID = OWNERID;
    }

    public String getOWNERNAME() {
        return this.OWNERNAME;
    }

    public void setOWNERNAME(String OWNERNAME) {
        this.OWNERNAME = OWNERNAME;
    }

    public String getPAYTYPE() {
        return this.PAYTYPE;
    }

    public void setPAYTYPE(String PAYTYPE) {
        this.PAYTYPE = PAYTYPE;
    }

    public double getPAY_AMT() {
        return this.PAY_AMT;
    }

    public void setPAY_AMT(double PAY_AMT) {
        this.PAY_AMT = PAY_AMT;
    }

    public String getPAY_TYPE() {
        return this.PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public String getPAY_WAY_CODE() {
        return this.PAY_WAY_CODE;
    }

    public void setPAY_WAY_CODE(String PAY_WAY_CODE) {
        this.PAY_WAY_CODE = PAY_WAY_CODE;
    }

    public int getPAY_WAY_ID() {
        return this.PAY_WAY_ID;
    }

    public void setPAY_WAY_ID(int PAY_WAY_ID) {
        this.PAY_WAY_ID = PAY_WAY_ID;
    }

    public String getPAY_WAY_NAME() {
        return this.PAY_WAY_NAME;
    }

    public void setPAY_WAY_NAME(String PAY_WAY_NAME) {
        this.PAY_WAY_NAME = PAY_WAY_NAME;
    }

    public String getSTATE() {
        return this.STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getOUT_TRADE_NO() {
        return this.OUT_TRADE_NO;
    }

    public void setOUT_TRADE_NO(String OUT_TRADE_NO) {
        this.OUT_TRADE_NO = OUT_TRADE_NO;
    }

    public String getPAY_NO() {
        return this.PAY_NO;
    }

    public void setPAY_NO(String PAY_NO) {
        this.PAY_NO = PAY_NO;
    }

    /**
     * Returns the stored returnable amount; nothing in this class derives it from PAY_AMT.
     */
    public double getCanReturnMoney() {
        return canReturnMoney;
    }

    public void setCanReturnMoney(double canReturnMoney) {
        this.canReturnMoney = canReturnMoney;
    }

    public Long getRETAIL_ID() {
        return this.RETAIL_ID;
    }

    public void setRETAIL_ID(Long RETAIL_ID) {
        this.RETAIL_ID = RETAIL_ID;
    }


    /**
     * 按照可能退款的金额来排序,
     *
     * @param retailPayBean 需要比较的对象
     */
    @Override
    public int compareTo(@NonNull RetailPayBean retailPayBean) {


        // Descending order: with 50.0 here and 20.0 in the other bean this returns -1, so this
        // bean sorts first; with 20.0 against 50.0 it returns 1.
        if ((getCanReturnMoney() > retailPayBean.getCanReturnMoney()))
            return -1;
        if ((getCanReturnMoney() < retailPayBean.getCanReturnMoney()))
            return 1;
        // Equal amounts give 0, and so does a NaN on either side, since both comparisons above are
        // false for NaN; Collections.sort keeps elements that compare as 0 in their existing
        // order.
        return 0;
    }
}
