package com.pelmemex.commonbase.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamevan.framework.restapi.model.BaseRestBean;
import com.pelmemex.commonbase.bean.DbBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 历史订单的一行商品明细。RETAIL_ID 指向本地保存的 RetailBean(退货单)，
 * 选择退货商品时以 Parcelable 在页面之间传递
 */
@Entity(nameInDb = "RETAIL_ITEMSBEAN")
public class RetailItemBean extends BaseRestBean implements DbBean, Parcelable {

    @Id
    private Long ID;
    private int BIGINT3;
    private int BILL_ADD_TYPE;
    private String BILL_DATE;
    private String BILL_NO;
    private String CONSUME_SCORE;
    private String CP_C_SALER_ECODE;
    private String CP_C_SALER_ENAME;
    private String CP_C_SALER_ENUMNO;
    private String CP_C_SALER_ID;
    private int CP_C_STORE_ID;
    private double DISCOUNT;
    private int DL_B_RETAIL_ID;
    private double INTEGRAL_DISCOUNT;
    private String ORI_SALE_TYPE;
    private double PRICE_ACTUAL;
    private double PRICE_LIST;
    private double PRICE_RECEIVABLE;
    private String PS_C_CLR_ECODE;
    private String PS_C_CLR_ENAME;
    private int PS_C_CLR_ID;
    private String PS_C_COLOR;
    private String PS_C_PRO_ECODE;
    private String PS_C_PRO_ENAME;
    private String PS_C_SIZE;
    private String PS_C_SIZE_ECODE;
    private String PS_C_SIZE_ENAME;
    private int PS_C_SIZE_ID;
    private String PS_C_SKU_ECODE;
    private int PS_C_SKU_ID;
    private String QTY;
    private int QTY_BILL;
    private int QTY_CAN_RET;
    private double QTY_RET;
    private int RETAILITEM_ID;
    private double RETAIL_PRICE;
    private String RETURN_REASON;
    private String VARCHAR1;
    private String VARCHAR2;
    private double VIP_SCORE;
    private double VOUCHER_DISCOUNT;
    private String VP_C_VIP_ECODE;
    private String VP_C_VIP_MOBIL;
    private String PS_C_PRO_ID;
    private int rcanqtyMax;
    private int currentCount;
    private boolean isChecked;
    private String brandName;
    private String brandId;
    private double allItemMoney;
    private String returnSeason;
    private String returnSeasonMember;
    private String imageUrl;
    @Property(nameInDb = "RETAIL_ID")
    public Long RETAIL_ID;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RetailItemBean(Parcel in) {
        ID = (Long) in.readValue(Long.class.getClassLoader());
        BIGINT3 = in.readInt();
        BILL_ADD_TYPE = in.readInt();
        BILL_DATE = in.readString();
        BILL_NO = in.readString();
        CONSUME_SCORE = in.readString();
        CP_C_SALER_ECODE = in.readString();
        CP_C_SALER_ENAME = in.readString();
        CP_C_SALER_ENUMNO = in.readString();
        CP_C_SALER_ID = in.readString();
        CP_C_STORE_ID = in.readInt();
        DISCOUNT = in.readDouble();
        DL_B_RETAIL_ID = in.readInt();
        INTEGRAL_DISCOUNT = in.readDouble();
        ORI_SALE_TYPE = in.readString();
        PRICE_ACTUAL = in.readDouble();
        PRICE_LIST = in.readDouble();
        PRICE_RECEIVABLE = in.readDouble();
        PS_C_CLR_ECODE = in.readString();
        PS_C_CLR_ENAME = in.readString();
        PS_C_CLR_ID = in.readInt();
        PS_C_COLOR = in.readString();
        PS_C_PRO_ECODE = in.readString();
        PS_C_PRO_ENAME = in.readString();
        PS_C_SIZE = in.readString();
        PS_C_SIZE_ECODE = in.readString();
        PS_C_SIZE_ENAME = in.readString();
        PS_C_SIZE_ID = in.readInt();
        PS_C_SKU_ECODE = in.readString();
        PS_C_SKU_ID = in.readInt();
        QTY = in.readString();
        QTY_BILL = in.readInt();
        QTY_CAN_RET = in.readInt();
        QTY_RET = in.readDouble();
        RETAILITEM_ID = in.readInt();
        RETAIL_PRICE = in.readDouble();
        RETURN_REASON = in.readString();
        VARCHAR1 = in.readString();
        VARCHAR2 = in.readString();
        VIP_SCORE = in.readDouble();
        VOUCHER_DISCOUNT = in.readDouble();
        VP_C_VIP_ECODE = in.readString();
        VP_C_VIP_MOBIL = in.readString();
        PS_C_PRO_ID = in.readString();
        rcanqtyMax = in.readInt();
        currentCount = in.readInt();
        isChecked = in.readByte() != 0;
        brandName = in.readString();
        brandId = in.readString();
        allItemMoney = in.readDouble();
        returnSeason = in.readString();
        returnSeasonMember = in.readString();
        imageUrl = in.readString();
        RETAIL_ID = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Generated
    public RetailItemBean(Long ID, int BIGINT3, int BILL_ADD_TYPE, String BILL_DATE, String BILL_NO,
                          String CONSUME_SCORE, String CP_C_SALER_ECODE, String CP_C_SALER_ENAME,
                          String CP_C_SALER_ENUMNO, String CP_C_SALER_ID, int CP_C_STORE_ID, double DISCOUNT,
                          int DL_B_RETAIL_ID, double INTEGRAL_DISCOUNT, String ORI_SALE_TYPE, double PRICE_ACTUAL,
                          double PRICE_LIST, double PRICE_RECEIVABLE, String PS_C_CLR_ECODE, String PS_C_CLR_ENAME,
                          int PS_C_CLR_ID, String PS_C_COLOR, String PS_C_PRO_ECODE, String PS_C_PRO_ENAME,
                          String PS_C_SIZE, String PS_C_SIZE_ECODE, String PS_C_SIZE_ENAME, int PS_C_SIZE_ID,
                          String PS_C_SKU_ECODE, int PS_C_SKU_ID, String QTY, int QTY_BILL, int QTY_CAN_RET,
                          double QTY_RET, int RETAILITEM_ID, double RETAIL_PRICE, String RETURN_REASON,
                          String VARCHAR1, String VARCHAR2, double VIP_SCORE, double VOUCHER_DISCOUNT,
                          String VP_C_VIP_ECODE, String VP_C_VIP_MOBIL, String PS_C_PRO_ID, int rcanqtyMax,
                          int currentCount, boolean isChecked, String brandName, String brandId,
                          double allItemMoney, String returnSeason, String returnSeasonMember, String imageUrl,
                          Long RETAIL_ID) {
        this.ID = ID;
        this.BIGINT3 = BIGINT3;
        this.BILL_ADD_TYPE = BILL_ADD_TYPE;
        this.BILL_DATE = BILL_DATE;
        this.BILL_NO = BILL_NO;
        this.CONSUME_SCORE = CONSUME_SCORE;
        this.CP_C_SALER_ECODE = CP_C_SALER_ECODE;
        this.CP_C_SALER_ENAME = CP_C_SALER_ENAME;
        this.CP_C_SALER_ENUMNO = CP_C_SALER_ENUMNO;
        this.CP_C_SALER_ID = CP_C_SALER_ID;
        this.CP_C_STORE_ID = CP_C_STORE_ID;
        this.DISCOUNT = DISCOUNT;
        this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        this.INTEGRAL_DISCOUNT = INTEGRAL_DISCOUNT;
        this.ORI_SALE_TYPE = ORI_SALE_TYPE;
        this.PRICE_ACTUAL = PRICE_ACTUAL;
        this.PRICE_LIST = PRICE_LIST;
        this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
        this.PS_C_CLR_ECODE = PS_C_CLR_ECODE;
        this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
        this.PS_C_CLR_ID = PS_C_CLR_ID;
        this.PS_C_COLOR = PS_C_COLOR;
        this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
        this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
        this.PS_C_SIZE = PS_C_SIZE;
        this.PS_C_SIZE_ECODE = PS_C_SIZE_ECODE;
        this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
        this.PS_C_SIZE_ID = PS_C_SIZE_ID;
        this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
        this.PS_C_SKU_ID = PS_C_SKU_ID;
        this.QTY = QTY;
        this.QTY_BILL = QTY_BILL;
        this.QTY_CAN_RET = QTY_CAN_RET;
        this.QTY_RET = QTY_RET;
        this.RETAILITEM_ID = RETAILITEM_ID;
        this.RETAIL_PRICE = RETAIL_PRICE;
        this.RETURN_REASON = RETURN_REASON;
        this.VARCHAR1 = VARCHAR1;
        this.VARCHAR2 = VARCHAR2;
        this.VIP_SCORE = VIP_SCORE;
        this.VOUCHER_DISCOUNT = VOUCHER_DISCOUNT;
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        this.PS_C_PRO_ID = PS_C_PRO_ID;
        this.rcanqtyMax = rcanqtyMax;
        this.currentCount = currentCount;
        this.isChecked = isChecked;
        this.brandName = brandName;
        this.brandId = brandId;
        this.allItemMoney = allItemMoney;
        this.returnSeason = returnSeason;
        this.returnSeasonMember = returnSeasonMember;
        this.imageUrl = imageUrl;
        this.RETAIL_ID = RETAIL_ID;
    }

    @Generated
    public RetailItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ID);
        dest.writeInt(BIGINT3);
        dest.writeInt(BILL_ADD_TYPE);
        dest.writeString(BILL_DATE);
        dest.writeString(BILL_NO);
        dest.writeString(CONSUME_SCORE);
        dest.writeString(CP_C_SALER_ECODE);
        dest.writeString(CP_C_SALER_ENAME);
        dest.writeString(CP_C_SALER_ENUMNO);
        dest.writeString(CP_C_SALER_ID);
        dest.writeInt(CP_C_STORE_ID);
        dest.writeDouble(DISCOUNT);
        dest.writeInt(DL_B_RETAIL_ID);
        dest.writeDouble(INTEGRAL_DISCOUNT);
        dest.writeString(ORI_SALE_TYPE);
        dest.writeDouble(PRICE_ACTUAL);
        dest.writeDouble(PRICE_LIST);
        dest.writeDouble(PRICE_RECEIVABLE);
        dest.writeString(PS_C_CLR_ECODE);
        dest.writeString(PS_C_CLR_ENAME);
        dest.writeInt(PS_C_CLR_ID);
        dest.writeString(PS_C_COLOR);
        dest.writeString(PS_C_PRO_ECODE);
        dest.writeString(PS_C_PRO_ENAME);
        dest.writeString(PS_C_SIZE);
        dest.writeString(PS_C_SIZE_ECODE);
        dest.writeString(PS_C_SIZE_ENAME);
        dest.writeInt(PS_C_SIZE_ID);
        dest.writeString(PS_C_SKU_ECODE);
        dest.writeInt(PS_C_SKU_ID);
        dest.writeString(QTY);
        dest.writeInt(QTY_BILL);
        dest.writeInt(QTY_CAN_RET);
        dest.writeDouble(QTY_RET);
        dest.writeInt(RETAILITEM_ID);
        dest.writeDouble(RETAIL_PRICE);
        dest.writeString(RETURN_REASON);
        dest.writeString(VARCHAR1);
        dest.writeString(VARCHAR2);
        dest.writeDouble(VIP_SCORE);
        dest.writeDouble(VOUCHER_DISCOUNT);
        dest.writeString(VP_C_VIP_ECODE);
        dest.writeString(VP_C_VIP_MOBIL);
        dest.writeString(PS_C_PRO_ID);
        dest.writeInt(rcanqtyMax);
        dest.writeInt(currentCount);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(brandName);
        dest.writeString(brandId);
        dest.writeDouble(allItemMoney);
        dest.writeString(returnSeason);
        dest.writeString(returnSeasonMember);
        dest.writeString(imageUrl);
        dest.writeValue(RETAIL_ID);
    }

    public static final Parcelable.Creator<RetailItemBean> CREATOR = new Parcelable.Creator<RetailItemBean>() {
        @Override
        public RetailItemBean createFromParcel(Parcel in) {
            return new RetailItemBean(in);
        }

        @Override
        public RetailItemBean[] newArray(int size) {
            return new RetailItemBean[size];
        }
    };

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public int getBIGINT3() {
        return this.BIGINT3;
    }

    public void setBIGINT3(int BIGINT3) {
        this.BIGINT3 = BIGINT3;
    }

    public int getBILL_ADD_TYPE() {
        return this.BILL_ADD_TYPE;
    }

    public void setBILL_ADD_TYPE(int BILL_ADD_TYPE) {
        this.BILL_ADD_TYPE = BILL_ADD_TYPE;
    }

    public String getBILL_DATE() {
        return this.BILL_DATE;
    }

    public void setBILL_DATE(String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public String getBILL_NO() {
        return this.BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getCONSUME_SCORE() {
        return this.CONSUME_SCORE;
    }

    public void setCONSUME_SCORE(String CONSUME_SCORE) {
        this.CONSUME_SCORE = CONSUME_SCORE;
    }

    public String getCP_C_SALER_ECODE() {
        return this.CP_C_SALER_ECODE;
    }

    public void setCP_C_SALER_ECODE(String CP_C_SALER_ECODE) {
        this.CP_C_SALER_ECODE = CP_C_SALER_ECODE;
    }

    public String getCP_C_SALER_ENAME() {
        return this.CP_C_SALER_ENAME;
    }

    public void setCP_C_SALER_ENAME(String CP_C_SALER_ENAME) {
        this.CP_C_SALER_ENAME = CP_C_SALER_ENAME;
    }

    public String getCP_C_SALER_ENUMNO() {
        return this.CP_C_SALER_ENUMNO;
    }

    public void setCP_C_SALER_ENUMNO(String CP_C_SALER_ENUMNO) {
        this.CP_C_SALER_ENUMNO = CP_C_SALER_ENUMNO;
    }

    public String getCP_C_SALER_ID() {
        return this.CP_C_SALER_ID;
    }

    public void setCP_C_SALER_ID(String CP_C_SALER_ID) {
        this.CP_C_SALER_ID = CP_C_SALER_ID;
    }

    public int getCP_C_STORE_ID() {
        return this.CP_C_STORE_ID;
    }

    public void setCP_C_STORE_ID(int CP_C_STORE_ID) {
        this.CP_C_STORE_ID = CP_C_STORE_ID;
    }

    public double getDISCOUNT() {
        return this.DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public int getDL_B_RETAIL_ID() {
        return this.DL_B_RETAIL_ID;
    }

    public void setDL_B_RETAIL_ID(int DL_B_RETAIL_ID) {
        this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
    }

    public double getINTEGRAL_DISCOUNT() {
        return this.INTEGRAL_DISCOUNT;
    }

    public void setINTEGRAL_DISCOUNT(double INTEGRAL_DISCOUNT) {
        this.INTEGRAL_DISCOUNT = INTEGRAL_DISCOUNT;
    }

    public String getORI_SALE_TYPE() {
        return this.ORI_SALE_TYPE;
    }

    public void setORI_SALE_TYPE(String ORI_SALE_TYPE) {
        this.ORI_SALE_TYPE = ORI_SALE_TYPE;
    }

    public double getPRICE_ACTUAL() {
        return this.PRICE_ACTUAL;
    }

    public void setPRICE_ACTUAL(double PRICE_ACTUAL) {
        this.PRICE_ACTUAL = PRICE_ACTUAL;
    }

    public double getPRICE_LIST() {
        return this.PRICE_LIST;
    }

    public void setPRICE_LIST(double PRICE_LIST) {
        this.PRICE_LIST = PRICE_LIST;
    }

    public double getPRICE_RECEIVABLE() {
        return this.PRICE_RECEIVABLE;
    }

    public void setPRICE_RECEIVABLE(double PRICE_RECEIVABLE) {
        this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
    }

    public String getPS_C_CLR_ECODE() {
        return this.PS_C_CLR_ECODE;
    }

    public void setPS_C_CLR_ECODE(String PS_C_CLR_ECODE) {
        this.PS_C_CLR_ECODE = PS_C_CLR_ECODE;
    }

    public String getPS_C_CLR_ENAME() {
        return this.PS_C_CLR_ENAME;
    }

    public void setPS_C_CLR_ENAME(String PS_C_CLR_ENAME) {
        this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
    }

    public int getPS_C_CLR_ID() {
        return this.PS_C_CLR_ID;
    }

    public void setPS_C_CLR_ID(int PS_C_CLR_ID) {
        this.PS_C_CLR_ID = PS_C_CLR_ID;
    }

    public String getPS_C_COLOR() {
        return this.PS_C_COLOR;
    }

    public void setPS_C_COLOR(String PS_C_COLOR) {
        this.PS_C_COLOR = PS_C_COLOR;
    }

    public String getPS_C_PRO_ECODE() {
        return this.PS_C_PRO_ECODE;
    }

    public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
        this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
    }

    public String getPS_C_PRO_ENAME() {
        return this.PS_C_PRO_ENAME;
    }

    public void setPS_C_PRO_ENAME(String PS_C_PRO_ENAME) {
        this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
    }

    public String getPS_C_SIZE() {
        return this.PS_C_SIZE;
    }

    public void setPS_C_SIZE(String PS_C_SIZE) {
        this.PS_C_SIZE = PS_C_SIZE;
    }

    public String getPS_C_SIZE_ECODE() {
        return this.PS_C_SIZE_ECODE;
    }

    public void setPS_C_SIZE_ECODE(String PS_C_SIZE_ECODE) {
        this.PS_C_SIZE_ECODE = PS_C_SIZE_ECODE;
    }

    public String getPS_C_SIZE_ENAME() {
        return this.PS_C_SIZE_ENAME;
    }

    public void setPS_C_SIZE_ENAME(String PS_C_SIZE_ENAME) {
        this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
    }

    public int getPS_C_SIZE_ID() {
        return this.PS_C_SIZE_ID;
    }

    public void setPS_C_SIZE_ID(int PS_C_SIZE_ID) {
        this.PS_C_SIZE_ID = PS_C_SIZE_ID;
    }

    public String getPS_C_SKU_ECODE() {
        return this.PS_C_SKU_ECODE;
    }

    public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
        this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
    }

    public int getPS_C_SKU_ID() {
        return this.PS_C_SKU_ID;
    }

    public void setPS_C_SKU_ID(int PS_C_SKU_ID) {
        this.PS_C_SKU_ID = PS_C_SKU_ID;
    }

    public String getQTY() {
        return this.QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public int getQTY_BILL() {
        return this.QTY_BILL;
    }

    public void setQTY_BILL(int QTY_BILL) {
        this.QTY_BILL = QTY_BILL;
    }

    public int getQTY_CAN_RET() {
        return this.QTY_CAN_RET;
    }

    public void setQTY_CAN_RET(int QTY_CAN_RET) {
        this.QTY_CAN_RET = QTY_CAN_RET;
    }

    public double getQTY_RET() {
        return this.QTY_RET;
    }

    public void setQTY_RET(double QTY_RET) {
        this.QTY_RET = QTY_RET;
    }

    public int getRETAILITEM_ID() {
        return this.RETAILITEM_ID;
    }

    public void setRETAILITEM_ID(int RETAILITEM_ID) {
        this.RETAILITEM_ID = RETAILITEM_ID;
    }

    public double getRETAIL_PRICE() {
        return this.RETAIL_PRICE;
    }

    public void setRETAIL_PRICE(double RETAIL_PRICE) {
        this.RETAIL_PRICE = RETAIL_PRICE;
    }

    public String getRETURN_REASON() {
        return this.RETURN_REASON;
    }

    public void setRETURN_REASON(String RETURN_REASON) {
        this.RETURN_REASON = RETURN_REASON;
    }

    public String getVARCHAR1() {
        return this.VARCHAR1;
    }

    public void setVARCHAR1(String VARCHAR1) {
        this.VARCHAR1 = VARCHAR1;
    }

    public String getVARCHAR2() {
        return this.VARCHAR2;
    }

    public void setVARCHAR2(String VARCHAR2) {
        this.VARCHAR2 = VARCHAR2;
    }

    public double getVIP_SCORE() {
        return this.VIP_SCORE;
    }

    public void setVIP_SCORE(double VIP_SCORE) {
        this.VIP_SCORE = VIP_SCORE;
    }

    public double getVOUCHER_DISCOUNT() {
        return this.VOUCHER_DISCOUNT;
    }

    public void setVOUCHER_DISCOUNT(double VOUCHER_DISCOUNT) {
        this.VOUCHER_DISCOUNT = VOUCHER_DISCOUNT;
    }

    public String getVP_C_VIP_ECODE() {
        return this.VP_C_VIP_ECODE;
    }

    public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
    }

    public String getVP_C_VIP_MOBIL() {
        return this.VP_C_VIP_MOBIL;
    }

    public void setVP_C_VIP_MOBIL(String VP_C_VIP_MOBIL) {
        this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
    }

    public String getPS_C_PRO_ID() {
        return this.PS_C_PRO_ID;
    }

    public void setPS_C_PRO_ID(String PS_C_PRO_ID) {
        this.PS_C_PRO_ID = PS_C_PRO_ID;
    }

    public int getRcanqtyMax() {
        return this.rcanqtyMax;
    }

    public void setRcanqtyMax(int rcanqtyMax) {
        this.rcanqtyMax = rcanqtyMax;
    }

    public int getCurrentCount() {
        return this.currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public boolean getIsChecked() {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public double getAllItemMoney() {
        return this.allItemMoney;
    }

    public void setAllItemMoney(double allItemMoney) {
        this.allItemMoney = allItemMoney;
    }

    public String getReturnSeason() {
        return this.returnSeason;
    }

    public void setReturnSeason(String returnSeason) {
        this.returnSeason = returnSeason;
    }

    public String getReturnSeasonMember() {
        return this.returnSeasonMember;
    }

    public void setReturnSeasonMember(String returnSeasonMember) {
        this.returnSeasonMember = returnSeasonMember;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getRETAIL_ID() {
        return this.RETAIL_ID;
    }

    public void setRETAIL_ID(Long RETAIL_ID) {
        this.RETAIL_ID = RETAIL_ID;
    }
}
