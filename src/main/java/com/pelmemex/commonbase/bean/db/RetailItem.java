/*
 * Holds one line of a retail sale record as a plain mutable bean. Every value sits in a public
 * field, and a matching getter and setter pair reads and writes that same storage, so a direct
 * field write and a setter call are interchangeable. Instances are built either with the
 * no-argument constructor, which keeps the field initialisers, or with the all-field constructor,
 * which overwrites every field with the given arguments. equals and hashCode both read every field
 * through its getter, so two instances are equal only when all their stored values match, and the
 * hash stays consistent with that rule.
 */
package com.pelmemex.commonbase.bean.db;

import com.pelmemex.commonbase.bean.DbBean;

/**
 * 销售单
 */
public class RetailItem implements DbBean {
    /**
     * Boxed Long with no initialiser, so it stays null until assigned. equals treats two nulls as
     * a match, and hashCode seeds its result with 0 for a null ID.
     */
    public Long ID; //日结销售单ID 单据ID

    /**
     * The amount fields are primitive doubles that start at 0, so they can never be null. equals
     * compares them with Double.compare, which treats 0.0 and -0.0 as different and treats NaN as
     * equal to NaN.
     */
    public double AMOUNT = 0d; //实收金额

    /**
     * Nothing in this class keeps the amount fields in step with each other or with the price
     * strings. Each is an independent value that callers must set consistently.
     */
    public double AMT_ACTUAL = 0d; //实际零售 金额

    public double AMT_LIST = 0d; //吊牌 金额

    public double AMT_RECEIVABLE = 0d; //应收 金额

    public double AMT_RETAIL = 0d; //零售 金额


    /**
     * AUTHORIZED_USER and CONSUME_SCORE have no initialiser, so a no-argument instance holds null
     * here, while the saler fields below start as "". equals treats null and "" as different
     * values.
     */
    public String AUTHORIZED_USER; //授权人

    public String CONSUME_SCORE; //消费积分

    /**
     * The four saler fields start as "", not null, so calling equals on them never meets a null on
     * a freshly built default instance.
     */
    public String CP_C_SALER_ECODE = ""; //导购员编号

    public String CP_C_SALER_ENAME = ""; //导购员名称

    public String CP_C_SALER_ENUMNO = ""; //导购员工号

    public String CP_C_SALER_ID = ""; //导购员ID

    /**
     * Kept as raw text with no parsing. Two strings that describe the same moment in different
     * formats compare as unequal.
     */
    public String CREATIONDATE = ""; //日结销售单 创建时间

    /**
     * Stored directly as a double and not derived from the amount fields. Changing AMT_LIST or
     * AMT_ACTUAL leaves DISCOUNT untouched.
     */
    public double DISCOUNT = 0d; //折扣率

    /**
     * Separate from ID, although both carry the same trailing comment. equals and hashCode check
     * each of them independently, so both must match for two items to be equal.
     */
    public Long DL_B_RETAIL_ID; //日结销售单ID 单据ID

    /**
     * Primitive double starting at 0, unlike QTY_BILL, which is a String and starts as null.
     */
    public double DMAL1 = 0d; //销售及退货数量

    /**
     * Has no explicit initialiser, but as a primitive double it still starts at 0.0, the same as
     * DMAL1.
     */
    public double DMAL2; //特殊，积分

    /**
     * The FROM_BILL and FROM_RETAIL_TYPE fields all start as "", so a default instance carries
     * empty source references rather than nulls.
     */
    public String FROM_BILL_BILLDATE = ""; //来源日结销售单 小票日期 冲销单号

    public String FROM_BILL_ID = ""; //来源日结销售单 原小票ID

    public String FROM_BILL_NO = ""; //来源日结销售单 原小票分单号

    /**
     * Has no trailing comment, but like its neighbours it starts as "" and takes part in equals
     * and hashCode.
     */
    public String FROM_BILL_TIEM_ID = "";

    public String FROM_RETAIL_TYPE = ""; //来源日结销售单 流程类型

    /**
     * Starts as null, and nothing in this class fills it in.
     */
    public String POS_NO;

    /**
     * The price fields are Strings even though the matching amount fields are doubles, and no
     * conversion happens here. A price of "10" and one of "10.0" make two items unequal.
     */
    public String PRICE_ACTUAL; //实际零售 价格

    public String PRICE_LIST; //吊牌 价格

    public String PRICE_RECEIVABLE; //应收 价格

    /**
     * Starts as "", while the PS_C brand, colour and size fields that follow start as null, except
     * PS_C_PRO_ID and the two product-type fields.
     */
    public String PROMOTION_ID = ""; //来源引入ID

    public String PS_C_BRAND_ID; //品牌ID

    public String PS_C_CLR_ECODE; //颜色编号

    public String PS_C_CLR_ENAME; //颜色名称

    public String PS_C_CLR_ID; //颜色ID

    public String PS_C_PRO_ECODE; //商品编号

    public String PS_C_PRO_ENAME; //商品名称

    /**
     * PS_C_PRO_ID and the two product fields after it start as "", unlike PS_C_PRO_ECODE and
     * PS_C_PRO_ENAME, which start as null.
     */
    public String PS_C_PRO_ID = ""; //商品ID

    public String PS_C_PRO_PROMOTIONTYPE = ""; //商品 商品类型

    public String PS_C_PRO_PRONATURE = ""; //商品 商品属性

    public String PS_C_SIZE_ECODE; //尺码编号

    public String PS_C_SIZE_ENAME; //尺码名称

    public String PS_C_SIZE_ID; //尺码ID

    public String PS_C_SKU_ECODE; //商品条码编号

    public String PS_C_SKU_ID; //商品条码ID

    /**
     * Has no trailing comment and no initialiser, so it stays null until a caller sets it.
     */
    public String QTY_BILL;

    /**
     * Holds text, so ordering by this field elsewhere would be lexical. "10" sorts before "9".
     */
    public String QTY_ORDER = ""; //序号

    public String REMARK = ""; //备注

    public String RETAIL_PRICE; //零售价

    public String RETURN_CASE = ""; //退货原因

    public String SALES_RATIO = ""; //营业员分成比

    /**
     * Defaults to the literal "1" rather than "". An item built with the no-argument constructor
     * therefore never has an empty SALE_TYPE unless a caller clears it.
     */
    public String SALE_TYPE = "1";

    public String SEX_ECODE = ""; //顾客性别 编号

    /**
     * Defaults to the literal "N". The all-field constructor replaces it with whatever is passed,
     * including null.
     */
    public String VARCHAR15 = "N"; //类型

    /**
     * Defaults to the text "0", while CONSUME_SCORE starts as null, so the two score fields differ
     * in their empty state.
     */
    public String VIP_SCORE = "0"; //当前积分

    public String VP_C_VIP_ECODE; //顾客编号

    /**
     * Leaves every field at its initialiser: nulls for the uninitialised references, "" or the
     * literals above for the others, and 0 for the doubles. Callers then fill values through
     * setters or direct field writes.
     */
    public RetailItem() {
    }

    /**
     * Arguments follow the field order, and many adjacent parameters share the String type, so
     * swapping two of them still compiles and silently stores values in the wrong fields. Every
     * initialiser is overridden, so passing null here leaves null where the no-argument
     * constructor would leave "", "1", "N" or "0".
     */
    public RetailItem(Long ID, double AMOUNT, double AMT_ACTUAL,
                      double AMT_LIST, double AMT_RECEIVABLE, double AMT_RETAIL,
                      String AUTHORIZED_USER, String CONSUME_SCORE,
                      String CP_C_SALER_ECODE, String CP_C_SALER_ENAME,
                      String CP_C_SALER_ENUMNO, String CP_C_SALER_ID,
                      String CREATIONDATE, double DISCOUNT, Long DL_B_RETAIL_ID,
                      double DMAL1, double DMAL2, String FROM_BILL_BILLDATE,
                      String FROM_BILL_ID, String FROM_BILL_NO,
                      String FROM_BILL_TIEM_ID, String FROM_RETAIL_TYPE,
                      String POS_NO, String PRICE_ACTUAL, String PRICE_LIST,
                      String PRICE_RECEIVABLE, String PROMOTION_ID,
                      String PS_C_BRAND_ID, String PS_C_CLR_ECODE,
                      String PS_C_CLR_ENAME, String PS_C_CLR_ID,
                      String PS_C_PRO_ECODE, String PS_C_PRO_ENAME,
                      String PS_C_PRO_ID, String PS_C_PRO_PROMOTIONTYPE,
                      String PS_C_PRO_PRONATURE, String PS_C_SIZE_ECODE,
                      String PS_C_SIZE_ENAME, String PS_C_SIZE_ID,
                      String PS_C_SKU_ECODE, String PS_C_SKU_ID,
                      String QTY_BILL, String QTY_ORDER, String REMARK,
                      String RETAIL_PRICE, String RETURN_CASE,
                      String SALES_RATIO, String SALE_TYPE, String SEX_ECODE,
                      String VARCHAR15, String VIP_SCORE,
                      String VP_C_VIP_ECODE) {
        // The constructor only assigns: it does no null checks, no trimming and no parsing. Each
        // argument is stored exactly as received.
        this.ID = ID;
        this.AMOUNT = AMOUNT;
        this.AMT_ACTUAL = AMT_ACTUAL;
        this.AMT_LIST = AMT_LIST;
        this.AMT_RECEIVABLE = AMT_RECEIVABLE;
        this.AMT_RETAIL = AMT_RETAIL;
        this.AUTHORIZED_USER = AUTHORIZED_USER;
        this.CONSUME_SCORE = CONSUME_SCORE;
        this.CP_C_SALER_ECODE = CP_C_SALER_ECODE;
        this.CP_C_SALER_ENAME = CP_C_SALER_ENAME;
        this.CP_C_SALER_ENUMNO = CP_C_SALER_ENUMNO;
        this.CP_C_SALER_ID = CP_C_SALER_ID;
        this.CREATIONDATE = CREATIONDATE;
        this.DISCOUNT = DISCOUNT;
        this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
        this.DMAL1 = DMAL1;
        this.DMAL2 = DMAL2;
        this.FROM_BILL_BILLDATE = FROM_BILL_BILLDATE;
        this.FROM_BILL_ID = FROM_BILL_ID;
        this.FROM_BILL_NO = FROM_BILL_NO;
        this.FROM_BILL_TIEM_ID = FROM_BILL_TIEM_ID;
        this.FROM_RETAIL_TYPE = FROM_RETAIL_TYPE;
        this.POS_NO = POS_NO;
        this.PRICE_ACTUAL = PRICE_ACTUAL;
        this.PRICE_LIST = PRICE_LIST;
        this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
        this.PROMOTION_ID = PROMOTION_ID;
        this.PS_C_BRAND_ID = PS_C_BRAND_ID;
        this.PS_C_CLR_ECODE = PS_C_CLR_ECODE;
        this.PS_C_CLR_ENAME = PS_C_CLR_ENAME;
        this.PS_C_CLR_ID = PS_C_CLR_ID;
        this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
        this.PS_C_PRO_ENAME = PS_C_PRO_ENAME;
        this.PS_C_PRO_ID = PS_C_PRO_ID;
        this.PS_C_PRO_PROMOTIONTYPE = PS_C_PRO_PROMOTIONTYPE;
        this.PS_C_PRO_PRONATURE = PS_C_PRO_PRONATURE;
        this.PS_C_SIZE_ECODE = PS_C_SIZE_ECODE;
        this.PS_C_SIZE_ENAME = PS_C_SIZE_ENAME;
        this.PS_C_SIZE_ID = PS_C_SIZE_ID;
        this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
        this.PS_C_SKU_ID = PS_C_SKU_ID;
        this.QTY_BILL = QTY_BILL;
        this.QTY_ORDER = QTY_ORDER;
        this.REMARK = REMARK;
        this.RETAIL_PRICE = RETAIL_PRICE;
        this.RETURN_CASE = RETURN_CASE;
        this.SALES_RATIO = SALES_RATIO;
        this.SALE_TYPE = SALE_TYPE;
        this.SEX_ECODE = SEX_ECODE;
        this.VARCHAR15 = VARCHAR15;
        this.VIP_SCORE = VIP_SCORE;
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
    }

    /**
     * Each getter returns the field as stored. Because the fields are public, a value written
     * directly to a field is what the getter returns next.
     */
    public Long getID() {
        return this.ID;
    }

    /**
     * Each setter stores its argument unchanged, null included. Changing a field after the item
     * has been placed in a hash-based collection changes its hashCode, so a lookup would then miss
     * it.
     */
    public void setID(Long ID) {
        this.ID = ID;
    }

    /**
     * equals and hashCode read values through these getters rather than the fields. A subclass
     * that overrides a getter changes what equality sees.
     */
    public double getAMOUNT() {
        return this.AMOUNT;
    }

    public void setAMOUNT(double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public double getAMT_ACTUAL() {
        return this.AMT_ACTUAL;
    }

    public void setAMT_ACTUAL(double AMT_ACTUAL) {
        this.AMT_ACTUAL = AMT_ACTUAL;
    }

    public double getAMT_LIST() {
        return this.AMT_LIST;
    }

    public void setAMT_LIST(double AMT_LIST) {
        this.AMT_LIST = AMT_LIST;
    }

    public double getAMT_RECEIVABLE() {
        return this.AMT_RECEIVABLE;
    }

    public void setAMT_RECEIVABLE(double AMT_RECEIVABLE) {
        this.AMT_RECEIVABLE = AMT_RECEIVABLE;
    }

    public double getAMT_RETAIL() {
        return this.AMT_RETAIL;
    }

    public void setAMT_RETAIL(double AMT_RETAIL) {
        this.AMT_RETAIL = AMT_RETAIL;
    }

    public String getAUTHORIZED_USER() {
        return this.AUTHORIZED_USER;
    }

    public void setAUTHORIZED_USER(String AUTHORIZED_USER) {
        this.AUTHORIZED_USER = AUTHORIZED_USER;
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

    public String getCREATIONDATE() {
        return this.CREATIONDATE;
    }

    public void setCREATIONDATE(String CREATIONDATE) {
        this.CREATIONDATE = CREATIONDATE;
    }

    /**
     * Returns the stored double as it is. No rounding is applied, so 0.1 + 0.2 set from elsewhere
     * is kept as 0.30000000000000004, and equals compares it exactly.
     */
    public double getDISCOUNT() {
        return this.DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    /**
     * Returns the boxed value. Unboxing it to a long while it is null throws NullPointerException.
     */
    public Long getDL_B_RETAIL_ID() {
        return this.DL_B_RETAIL_ID;
    }

    public void setDL_B_RETAIL_ID(Long DL_B_RETAIL_ID) {
        this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
    }

    public double getDMAL1() {
        return this.DMAL1;
    }

    public void setDMAL1(double DMAL1) {
        this.DMAL1 = DMAL1;
    }

    public double getDMAL2() {
        return this.DMAL2;
    }

    public void setDMAL2(double DMAL2) {
        this.DMAL2 = DMAL2;
    }

    public String getFROM_BILL_BILLDATE() {
        return this.FROM_BILL_BILLDATE;
    }

    public void setFROM_BILL_BILLDATE(String FROM_BILL_BILLDATE) {
        this.FROM_BILL_BILLDATE = FROM_BILL_BILLDATE;
    }

    public String getFROM_BILL_ID() {
        return this.FROM_BILL_ID;
    }

    public void setFROM_BILL_ID(String FROM_BILL_ID) {
        this.FROM_BILL_ID = FROM_BILL_ID;
    }

    public String getFROM_BILL_NO() {
        return this.FROM_BILL_NO;
    }

    public void setFROM_BILL_NO(String FROM_BILL_NO) {
        this.FROM_BILL_NO = FROM_BILL_NO;
    }

    public String getFROM_BILL_TIEM_ID() {
        return this.FROM_BILL_TIEM_ID;
    }

    public void setFROM_BILL_TIEM_ID(String FROM_BILL_TIEM_ID) {
        this.FROM_BILL_TIEM_ID = FROM_BILL_TIEM_ID;
    }

    public String getFROM_RETAIL_TYPE() {
        return this.FROM_RETAIL_TYPE;
    }

    public void setFROM_RETAIL_TYPE(String FROM_RETAIL_TYPE) {
        this.FROM_RETAIL_TYPE = FROM_RETAIL_TYPE;
    }

    /**
     * POS_NO has no default, so this returns null on an item whose value nobody has set.
     */
    public String getPOS_NO() {
        return this.POS_NO;
    }

    public void setPOS_NO(String POS_NO) {
        this.POS_NO = POS_NO;
    }

    public String getPRICE_ACTUAL() {
        return this.PRICE_ACTUAL;
    }

    public void setPRICE_ACTUAL(String PRICE_ACTUAL) {
        this.PRICE_ACTUAL = PRICE_ACTUAL;
    }

    public String getPRICE_LIST() {
        return this.PRICE_LIST;
    }

    public void setPRICE_LIST(String PRICE_LIST) {
        this.PRICE_LIST = PRICE_LIST;
    }

    public String getPRICE_RECEIVABLE() {
        return this.PRICE_RECEIVABLE;
    }

    public void setPRICE_RECEIVABLE(String PRICE_RECEIVABLE) {
        this.PRICE_RECEIVABLE = PRICE_RECEIVABLE;
    }

    public String getPROMOTION_ID() {
        return this.PROMOTION_ID;
    }

    public void setPROMOTION_ID(String PROMOTION_ID) {
        this.PROMOTION_ID = PROMOTION_ID;
    }

    public String getPS_C_BRAND_ID() {
        return this.PS_C_BRAND_ID;
    }

    public void setPS_C_BRAND_ID(String PS_C_BRAND_ID) {
        this.PS_C_BRAND_ID = PS_C_BRAND_ID;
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

    public String getPS_C_CLR_ID() {
        return this.PS_C_CLR_ID;
    }

    public void setPS_C_CLR_ID(String PS_C_CLR_ID) {
        this.PS_C_CLR_ID = PS_C_CLR_ID;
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

    public String getPS_C_PRO_ID() {
        return this.PS_C_PRO_ID;
    }

    public void setPS_C_PRO_ID(String PS_C_PRO_ID) {
        this.PS_C_PRO_ID = PS_C_PRO_ID;
    }

    public String getPS_C_PRO_PROMOTIONTYPE() {
        return this.PS_C_PRO_PROMOTIONTYPE;
    }

    public void setPS_C_PRO_PROMOTIONTYPE(String PS_C_PRO_PROMOTIONTYPE) {
        this.PS_C_PRO_PROMOTIONTYPE = PS_C_PRO_PROMOTIONTYPE;
    }

    public String getPS_C_PRO_PRONATURE() {
        return this.PS_C_PRO_PRONATURE;
    }

    public void setPS_C_PRO_PRONATURE(String PS_C_PRO_PRONATURE) {
        this.PS_C_PRO_PRONATURE = PS_C_PRO_PRONATURE;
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

    public String getPS_C_SIZE_ID() {
        return this.PS_C_SIZE_ID;
    }

    public void setPS_C_SIZE_ID(String PS_C_SIZE_ID) {
        this.PS_C_SIZE_ID = PS_C_SIZE_ID;
    }

    public String getPS_C_SKU_ECODE() {
        return this.PS_C_SKU_ECODE;
    }

    public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
        this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
    }

    public String getPS_C_SKU_ID() {
        return this.PS_C_SKU_ID;
    }

    public void setPS_C_SKU_ID(String PS_C_SKU_ID) {
        this.PS_C_SKU_ID = PS_C_SKU_ID;
    }

    public String getQTY_BILL() {
        return this.QTY_BILL;
    }

    public void setQTY_BILL(String QTY_BILL) {
        this.QTY_BILL = QTY_BILL;
    }

    /**
     * Returns text. Any numeric use requires the caller to parse it and to handle "" on a default
     * instance.
     */
    public String getQTY_ORDER() {
        return this.QTY_ORDER;
    }

    public void setQTY_ORDER(String QTY_ORDER) {
        this.QTY_ORDER = QTY_ORDER;
    }

    public String getREMARK() {
        return this.REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getRETAIL_PRICE() {
        return this.RETAIL_PRICE;
    }

    public void setRETAIL_PRICE(String RETAIL_PRICE) {
        this.RETAIL_PRICE = RETAIL_PRICE;
    }

    public String getRETURN_CASE() {
        return this.RETURN_CASE;
    }

    public void setRETURN_CASE(String RETURN_CASE) {
        this.RETURN_CASE = RETURN_CASE;
    }

    public String getSALES_RATIO() {
        return this.SALES_RATIO;
    }

    public void setSALES_RATIO(String SALES_RATIO) {
        this.SALES_RATIO = SALES_RATIO;
    }

    public String getSALE_TYPE() {
        return this.SALE_TYPE;
    }

    public void setSALE_TYPE(String SALE_TYPE) {
        this.SALE_TYPE = SALE_TYPE;
    }

    public String getSEX_ECODE() {
        return this.SEX_ECODE;
    }

    public void setSEX_ECODE(String SEX_ECODE) {
        this.SEX_ECODE = SEX_ECODE;
    }

    /**
     * Returns "N" on a default instance, or whatever value the constructor or setter stored last.
     */
    public String getVARCHAR15() {
        return this.VARCHAR15;
    }

    public void setVARCHAR15(String VARCHAR15) {
        this.VARCHAR15 = VARCHAR15;
    }

    public String getVIP_SCORE() {
        return this.VIP_SCORE;
    }

    public void setVIP_SCORE(String VIP_SCORE) {
        this.VIP_SCORE = VIP_SCORE;
    }

    public String getVP_C_VIP_ECODE() {
        return this.VP_C_VIP_ECODE;
    }

    public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
    }

    /**
     * Compares every field. Doubles use Double.compare, and references use a null-safe equals, so
     * two nulls match but null never matches "".
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same reference is always equal to itself, without reading any
        // field.
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of a RetailItem subclass is never
        // equal to a plain RetailItem. A null argument returns false.
        if (o == null || getClass() != o.getClass()) return false;

        RetailItem that = (RetailItem) o;

        // The eight double fields are checked first. A single mismatch returns false at once, and
        // the order of checks affects only speed, not the result.
        if (Double.compare(that.getAMOUNT(), getAMOUNT()) != 0) return false;
        if (Double.compare(that.getAMT_ACTUAL(), getAMT_ACTUAL()) != 0)
            return false;
        if (Double.compare(that.getAMT_LIST(), getAMT_LIST()) != 0) return false;
        if (Double.compare(that.getAMT_RECEIVABLE(), getAMT_RECEIVABLE()) != 0)
            return false;
        if (Double.compare(that.getAMT_RETAIL(), getAMT_RETAIL()) != 0)
            return false;
        if (Double.compare(that.getDISCOUNT(), getDISCOUNT()) != 0)
            return false;
        // DMAL1 and DMAL2 follow the same Double.compare rule. An item with DMAL1 of 0.0 and
        // another with -0.0 are therefore unequal.
        if (Double.compare(that.getDMAL1(), getDMAL1()) != 0) return false;
        if (Double.compare(that.getDMAL2(), getDMAL2()) != 0) return false;
        // Null-safe pattern used for each reference field: if this side is non-null, delegate to
        // its equals. Otherwise the other side must also be null.
        if (getAUTHORIZED_USER() != null ?
                !getAUTHORIZED_USER().equals(that.getAUTHORIZED_USER()) :
                that.getAUTHORIZED_USER() != null) return false;
        if (getCONSUME_SCORE() != null ?
                !getCONSUME_SCORE().equals(that.getCONSUME_SCORE()) :
                that.getCONSUME_SCORE() != null) return false;
        if (getCP_C_SALER_ECODE() != null ?
                !getCP_C_SALER_ECODE().equals(that.getCP_C_SALER_ECODE()) :
                that.getCP_C_SALER_ECODE() != null) return false;
        if (getCP_C_SALER_ENAME() != null ?
                !getCP_C_SALER_ENAME().equals(that.getCP_C_SALER_ENAME()) :
                that.getCP_C_SALER_ENAME() != null) return false;
        if (getCP_C_SALER_ENUMNO() != null ?
                !getCP_C_SALER_ENUMNO().equals(that.getCP_C_SALER_ENUMNO()) :
                that.getCP_C_SALER_ENUMNO() != null) return false;
        if (getCP_C_SALER_ID() != null ?
                !getCP_C_SALER_ID().equals(that.getCP_C_SALER_ID()) :
                that.getCP_C_SALER_ID() != null) return false;
        if (getCREATIONDATE() != null ?
                !getCREATIONDATE().equals(that.getCREATIONDATE()) :
                that.getCREATIONDATE() != null) return false;
        // ID is compared here among the references, not first. Two items with equal IDs but any
        // other differing field are still unequal.
        if (getID() != null ? !getID().equals(that.getID()) :
                that.getID() != null) return false;
        if (getDL_B_RETAIL_ID() != null ?
                !getDL_B_RETAIL_ID().equals(that.getDL_B_RETAIL_ID()) :
                that.getDL_B_RETAIL_ID() != null) return false;
        if (getFROM_BILL_BILLDATE() != null ?
                !getFROM_BILL_BILLDATE().equals(that.getFROM_BILL_BILLDATE()) :
                that.getFROM_BILL_BILLDATE() != null) return false;
        if (getFROM_BILL_ID() != null ?
                !getFROM_BILL_ID().equals(that.getFROM_BILL_ID()) :
                that.getFROM_BILL_ID() != null) return false;
        if (getFROM_BILL_NO() != null ?
                !getFROM_BILL_NO().equals(that.getFROM_BILL_NO()) :
                that.getFROM_BILL_NO() != null) return false;
        if (getFROM_BILL_TIEM_ID() != null ?
                !getFROM_BILL_TIEM_ID().equals(that.getFROM_BILL_TIEM_ID()) :
                that.getFROM_BILL_TIEM_ID() != null) return false;
        if (getFROM_RETAIL_TYPE() != null ?
                !getFROM_RETAIL_TYPE().equals(that.getFROM_RETAIL_TYPE()) :
                that.getFROM_RETAIL_TYPE() != null) return false;
        // String comparison is exact and case-sensitive, so "A01" and "a01" do not match.
        if (getPOS_NO() != null ? !getPOS_NO().equals(that.getPOS_NO()) :
                that.getPOS_NO() != null) return false;
        if (getPRICE_ACTUAL() != null ?
                !getPRICE_ACTUAL().equals(that.getPRICE_ACTUAL()) :
                that.getPRICE_ACTUAL() != null) return false;
        if (getPRICE_LIST() != null ?
                !getPRICE_LIST().equals(that.getPRICE_LIST()) :
                that.getPRICE_LIST() != null) return false;
        if (getPRICE_RECEIVABLE() != null ?
                !getPRICE_RECEIVABLE().equals(that.getPRICE_RECEIVABLE()) :
                that.getPRICE_RECEIVABLE() != null) return false;
        if (getPROMOTION_ID() != null ?
                !getPROMOTION_ID().equals(that.getPROMOTION_ID()) :
                that.getPROMOTION_ID() != null) return false;
        if (getPS_C_BRAND_ID() != null ?
                !getPS_C_BRAND_ID().equals(that.getPS_C_BRAND_ID()) :
                that.getPS_C_BRAND_ID() != null) return false;
        if (getPS_C_CLR_ECODE() != null ?
                !getPS_C_CLR_ECODE().equals(that.getPS_C_CLR_ECODE()) :
                that.getPS_C_CLR_ECODE() != null) return false;
        if (getPS_C_CLR_ENAME() != null ?
                !getPS_C_CLR_ENAME().equals(that.getPS_C_CLR_ENAME()) :
                that.getPS_C_CLR_ENAME() != null) return false;
        if (getPS_C_CLR_ID() != null ?
                !getPS_C_CLR_ID().equals(that.getPS_C_CLR_ID()) :
                that.getPS_C_CLR_ID() != null) return false;
        if (getPS_C_PRO_ECODE() != null ?
                !getPS_C_PRO_ECODE().equals(that.getPS_C_PRO_ECODE()) :
                that.getPS_C_PRO_ECODE() != null) return false;
        if (getPS_C_PRO_ENAME() != null ?
                !getPS_C_PRO_ENAME().equals(that.getPS_C_PRO_ENAME()) :
                that.getPS_C_PRO_ENAME() != null) return false;
        if (getPS_C_PRO_ID() != null ?
                !getPS_C_PRO_ID().equals(that.getPS_C_PRO_ID()) :
                that.getPS_C_PRO_ID() != null) return false;
        if (getPS_C_PRO_PROMOTIONTYPE() != null ?
                !getPS_C_PRO_PROMOTIONTYPE().equals(that.getPS_C_PRO_PROMOTIONTYPE()) :
                that.getPS_C_PRO_PROMOTIONTYPE() != null) return false;
        if (getPS_C_PRO_PRONATURE() != null ?
                !getPS_C_PRO_PRONATURE().equals(that.getPS_C_PRO_PRONATURE()) :
                that.getPS_C_PRO_PRONATURE() != null) return false;
        if (getPS_C_SIZE_ECODE() != null ?
                !getPS_C_SIZE_ECODE().equals(that.getPS_C_SIZE_ECODE()) :
                that.getPS_C_SIZE_ECODE() != null) return false;
        if (getPS_C_SIZE_ENAME() != null ?
                !getPS_C_SIZE_ENAME().equals(that.getPS_C_SIZE_ENAME()) :
                that.getPS_C_SIZE_ENAME() != null) return false;
        if (getPS_C_SIZE_ID() != null ?
                !getPS_C_SIZE_ID().equals(that.getPS_C_SIZE_ID()) :
                that.getPS_C_SIZE_ID() != null) return false;
        if (getPS_C_SKU_ECODE() != null ?
                !getPS_C_SKU_ECODE().equals(that.getPS_C_SKU_ECODE()) :
                that.getPS_C_SKU_ECODE() != null) return false;
        if (getPS_C_SKU_ID() != null ?
                !getPS_C_SKU_ID().equals(that.getPS_C_SKU_ID()) :
                that.getPS_C_SKU_ID() != null) return false;
        // Quantities are compared as text, so "1" and "1.0" count as different values.
        if (getQTY_BILL() != null ?
                !getQTY_BILL().equals(that.getQTY_BILL()) :
                that.getQTY_BILL() != null) return false;
        if (getQTY_ORDER() != null ?
                !getQTY_ORDER().equals(that.getQTY_ORDER()) :
                that.getQTY_ORDER() != null) return false;
        if (getREMARK() != null ?
                !getREMARK().equals(that.getREMARK()) :
                that.getREMARK() != null) return false;
        if (getRETAIL_PRICE() != null ?
                !getRETAIL_PRICE().equals(that.getRETAIL_PRICE()) :
                that.getRETAIL_PRICE() != null) return false;
        if (getRETURN_CASE() != null ?
                !getRETURN_CASE().equals(that.getRETURN_CASE()) :
                that.getRETURN_CASE() != null) return false;
        if (getSALES_RATIO() != null ?
                !getSALES_RATIO().equals(that.getSALES_RATIO()) :
                that.getSALES_RATIO() != null) return false;
        if (getSALE_TYPE() != null ?
                !getSALE_TYPE().equals(that.getSALE_TYPE()) :
                that.getSALE_TYPE() != null) return false;
        if (getSEX_ECODE() != null ?
                !getSEX_ECODE().equals(that.getSEX_ECODE()) :
                that.getSEX_ECODE() != null) return false;
        if (getVARCHAR15() != null ?
                !getVARCHAR15().equals(that.getVARCHAR15()) :
                that.getVARCHAR15() != null) return false;
        if (getVIP_SCORE() != null ?
                !getVIP_SCORE().equals(that.getVIP_SCORE()) :
                that.getVIP_SCORE() != null) return false;
        // The last field's result is returned directly instead of through another if, which ends
        // the chain of checks.
        return getVP_C_VIP_ECODE() != null ?
                getVP_C_VIP_ECODE().equals(that.getVP_C_VIP_ECODE()) :
                that.getVP_C_VIP_ECODE() == null;
    }

    /**
     * Combines every field in a fixed order using the usual multiply-by-31 chain. Any two items
     * that equals accepts therefore produce the same value.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // Seeds with the ID's hash, or 0 when ID is null.
        result = getID() != null ? getID().hashCode() : 0;
        // Folds a double's 64 bits into an int by XOR-ing the high half into the low half. For 1.0
        // the bits are 0x3FF0000000000000, and the fold gives 0x3FF00000, which is 1072693248.
        // This matches Double.compare, so 0.0 and -0.0 hash differently.
        temp = Double.doubleToLongBits(getAMOUNT());
        // Overflow in the multiply simply wraps around, which is expected and harmless for a hash.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAMT_ACTUAL());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAMT_LIST());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAMT_RECEIVABLE());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAMT_RETAIL());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // A null string contributes 0, so a null field and an empty string hash differently,
        // because "".hashCode() is also 0 but sits at a separate step. Here the difference comes
        // only from equals, not from the hash.
        result = 31 * result + (getAUTHORIZED_USER() != null ?
                getAUTHORIZED_USER().hashCode() : 0);
        result = 31 * result + (getCONSUME_SCORE() != null ?
                getCONSUME_SCORE().hashCode() : 0);
        result = 31 * result + (getCP_C_SALER_ECODE() != null ?
                getCP_C_SALER_ECODE().hashCode() : 0);
        result = 31 * result + (getCP_C_SALER_ENAME() != null ?
                getCP_C_SALER_ENAME().hashCode() : 0);
        result = 31 * result + (getCP_C_SALER_ENUMNO() != null ?
                getCP_C_SALER_ENUMNO().hashCode() : 0);
        result = 31 * result + (getCP_C_SALER_ID() != null ?
                getCP_C_SALER_ID().hashCode() : 0);
        result = 31 * result + (getCREATIONDATE() != null ?
                getCREATIONDATE().hashCode() : 0);
        // DISCOUNT is hashed in the middle of the chain. The hash order differs from the equals
        // order, which is fine because only the set of fields has to match.
        temp = Double.doubleToLongBits(getDISCOUNT());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // DL_B_RETAIL_ID uses the same null-to-0 rule as ID.
        result = 31 * result + (getDL_B_RETAIL_ID() != null ?
                getDL_B_RETAIL_ID().hashCode() : 0);
        temp = Double.doubleToLongBits(getDMAL1());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getDMAL2());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getFROM_BILL_BILLDATE() != null ?
                getFROM_BILL_BILLDATE().hashCode() : 0);
        result = 31 * result + (getFROM_BILL_ID() != null ?
                getFROM_BILL_ID().hashCode() : 0);
        result = 31 * result + (getFROM_BILL_NO() != null ?
                getFROM_BILL_NO().hashCode() : 0);
        result = 31 * result + (getFROM_BILL_TIEM_ID() != null ?
                getFROM_BILL_TIEM_ID().hashCode() : 0);
        result = 31 * result + (getFROM_RETAIL_TYPE() != null ?
                getFROM_RETAIL_TYPE().hashCode() : 0);
        // POS_NO takes part in the hash like every other field. A change to it after insertion
        // into a HashMap key moves the item to a different bucket.
        result = 31 * result + (getPOS_NO() != null ?
                getPOS_NO().hashCode() : 0);
        result = 31 * result + (getPRICE_ACTUAL() != null ?
                getPRICE_ACTUAL().hashCode() : 0);
        result = 31 * result + (getPRICE_LIST() != null ?
                getPRICE_LIST().hashCode() : 0);
        result = 31 * result + (getPRICE_RECEIVABLE() != null ?
                getPRICE_RECEIVABLE().hashCode() : 0);
        result = 31 * result + (getPROMOTION_ID() != null ?
                getPROMOTION_ID().hashCode() : 0);
        result = 31 * result + (getPS_C_BRAND_ID() != null ?
                getPS_C_BRAND_ID().hashCode() : 0);
        result = 31 * result + (getPS_C_CLR_ECODE() != null ?
                getPS_C_CLR_ECODE().hashCode() : 0);
        result = 31 * result + (getPS_C_CLR_ENAME() != null ?
                getPS_C_CLR_ENAME().hashCode() : 0);
        result = 31 * result + (getPS_C_CLR_ID() != null ?
                getPS_C_CLR_ID().hashCode() : 0);
        result = 31 * result + (getPS_C_PRO_ECODE() != null ?
                getPS_C_PRO_ECODE().hashCode() : 0);
        result = 31 * result + (getPS_C_PRO_ENAME() != null ?
                getPS_C_PRO_ENAME().hashCode() : 0);
        result = 31 * result + (getPS_C_PRO_ID() != null ?
                getPS_C_PRO_ID().hashCode() : 0);
        result = 31 * result + (getPS_C_PRO_PROMOTIONTYPE() != null ?
                getPS_C_PRO_PROMOTIONTYPE().hashCode() : 0);
        result = 31 * result + (getPS_C_PRO_PRONATURE() != null ?
                getPS_C_PRO_PRONATURE().hashCode() : 0);
        result = 31 * result + (getPS_C_SIZE_ECODE() != null ?
                getPS_C_SIZE_ECODE().hashCode() : 0);
        result = 31 * result + (getPS_C_SIZE_ENAME() != null ?
                getPS_C_SIZE_ENAME().hashCode() : 0);
        result = 31 * result + (getPS_C_SIZE_ID() != null ?
                getPS_C_SIZE_ID().hashCode() : 0);
        result = 31 * result + (getPS_C_SKU_ECODE() != null ?
                getPS_C_SKU_ECODE().hashCode() : 0);
        result = 31 * result + (getPS_C_SKU_ID() != null ?
                getPS_C_SKU_ID().hashCode() : 0);
        // Quantity and order strings are hashed as text, consistent with how equals compares them.
        result = 31 * result + (getQTY_BILL() != null ?
                getQTY_BILL().hashCode() : 0);
        result = 31 * result + (getQTY_ORDER() != null ?
                getQTY_ORDER().hashCode() : 0);
        result = 31 * result + (getREMARK() != null ?
                getREMARK().hashCode() : 0);
        result = 31 * result + (getRETAIL_PRICE() != null ?
                getRETAIL_PRICE().hashCode() : 0);
        result = 31 * result + (getRETURN_CASE() != null ?
                getRETURN_CASE().hashCode() : 0);
        result = 31 * result + (getSALES_RATIO() != null ?
                getSALES_RATIO().hashCode() : 0);
        result = 31 * result + (getSALE_TYPE() != null ?
                getSALE_TYPE().hashCode() : 0);
        result = 31 * result + (getSEX_ECODE() != null ?
                getSEX_ECODE().hashCode() : 0);
        result = 31 * result + (getVARCHAR15() != null ?
                getVARCHAR15().hashCode() : 0);
        result = 31 * result + (getVIP_SCORE() != null ?
                getVIP_SCORE().hashCode() : 0);
        result = 31 * result + (getVP_C_VIP_ECODE() != null ?
                getVP_C_VIP_ECODE().hashCode() : 0);
        // The result can be any int, including negative values, because of wrap-around in the
        // multiplications.
        return result;
    }
}
