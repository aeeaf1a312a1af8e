/*
 * Holds one payment line of a retail bill as public fields with matching accessors, and defines
 * how such lines are ordered and matched. Instances come from one of three constructors: a full
 * one that copies every column, an empty one that keeps the field initializers, and a short one
 * that fills the payment basics and blanks the rest. compareTo orders lines by CREATIONDATE with
 * the newest first, while equals and hashCode identify a line solely by a non-empty OUT_TRADE_NO.
 * The two rules are independent: lines with the same time need not be equal, and equal lines need
 * not share a time.
 */
package com.pelmemex.commonbase.bean.db;

import android.support.annotation.NonNull;

import com.quamevan.framework.common.util.DateTimeHelper;
import com.pelmemex.commonbase.bean.DbBean;

public class RetailPayItem implements DbBean, Comparable<RetailPayItem> {

  /**
   * Most String columns start as "" rather than null, and IS_DEPOSIT starts as "N", so an item
   * built with the empty constructor already carries these values. CREATIONDATE, PAY_TYPE, the
   * PAY_WAY fields, DL_B_RETAIL_ID and ID start as null, and STATE starts as 0.
   */
  public String CHARGE_CARD_ID = "";
  public String CHARGE_CARD_NO = "";
  public String CHEQUE_NO = "";
  public String COUPON_AMT = "";
  public String COUPON_NO = "";
  public String CREATIONDATE;
  public Long DL_B_RETAIL_ID;
  public String IS_DEPOSIT = "N";
  public String OUT_TRADE_NO = "";
  public String PAY_NO = "";
  public String PAY_ACC = "";
  public double PAY_AMT = 0;
  public String PAY_TYPE;
  public String PAY_WAY_CODE;
  public String PAY_WAY_ID;
  public String PAY_WAY_NAME;
  public String RECHARGE_CARD_DIS_AMT = "";
  public String REMARK = "";
  public int STATE;
  public Long ID;

  public String realTypeName = "";

  /**
   * Copies every argument, realTypeName included, straight into its field with no defaulting, so a
   * null argument replaces the "" or "N" initial value. The OUTTRADENO argument sets OUT_TRADE_NO,
   * which later decides equals and hashCode.
   */
  public RetailPayItem(Long ID, String CHARGE_CARD_ID, String CHARGE_CARD_NO, String CHEQUE_NO,
                       String COUPON_AMT, String COUPON_NO, String CREATIONDATE,
                       Long DL_B_RETAIL_ID, String IS_DEPOSIT, String OUTTRADENO, String PAYNO,
                       String PAYACC, double PAYAMT, String PAYTYPE, String PAYWAYCODE,
                       String PAYWAYID, String PAYWAYNAME, String RECHARGECARDDISAMT,
                       String REMARK, int STATE, String realTypeName) {
    this.ID = ID;
    this.CHARGE_CARD_ID = CHARGE_CARD_ID;
    this.CHARGE_CARD_NO = CHARGE_CARD_NO;
    this.CHEQUE_NO = CHEQUE_NO;
    this.COUPON_AMT = COUPON_AMT;
    this.COUPON_NO = COUPON_NO;
    this.CREATIONDATE = CREATIONDATE;
    this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
    this.IS_DEPOSIT = IS_DEPOSIT;
    this.OUT_TRADE_NO = OUTTRADENO;
    this.PAY_NO = PAYNO;
    this.PAY_ACC = PAYACC;
    this.PAY_AMT = PAYAMT;
    this.PAY_TYPE = PAYTYPE;
    this.PAY_WAY_CODE = PAYWAYCODE;
    this.PAY_WAY_ID = PAYWAYID;
    this.PAY_WAY_NAME = PAYWAYNAME;
    this.RECHARGE_CARD_DIS_AMT = RECHARGECARDDISAMT;
    this.REMARK = REMARK;
    this.STATE = STATE;
    this.realTypeName = realTypeName;
  }

  public RetailPayItem() {
  }

  /**
   * Builds a line from the payment basics. DL_B_RETAIL_ID becomes 0, STATE becomes 1 and ID stays
   * null. The other String columns are set to "", and IS_DEPOSIT to "N", matching the field
   * initializers.
   */
  public RetailPayItem(String creationTime, String OutTradeNo, String payAmountString, String PAYNO, String payType, String payWayCode, String payWayId, String payWayName) {
    this.CREATIONDATE = creationTime;
    this.DL_B_RETAIL_ID = (long) 0.0;
    this.OUT_TRADE_NO = OutTradeNo;
    // Double.parseDouble turns "12.50" into 12.5. A null string, or one such as "abc", throws, and
    // then no object is produced.
    this.PAY_AMT = Double.parseDouble(payAmountString);
    this.PAY_NO = PAYNO;
    this.PAY_TYPE = payType;
    this.PAY_WAY_CODE = payWayCode;
    this.PAY_WAY_ID = payWayId;
    this.PAY_WAY_NAME = payWayName;
    this.STATE = 1;
    this.CHARGE_CARD_ID = "";
    this.CHARGE_CARD_NO = "";
    this.CHEQUE_NO = "";
    this.COUPON_AMT = "";
    this.COUPON_NO = "";
    this.IS_DEPOSIT = "N";
    this.PAY_ACC = "";
    this.RECHARGE_CARD_DIS_AMT = "";
    this.REMARK = "";
  }

  public String getCHARGE_CARD_ID() {
    return CHARGE_CARD_ID;
  }

  public void setCHARGE_CARD_ID(String CHARGE_CARD_ID) {
    this.CHARGE_CARD_ID = CHARGE_CARD_ID;
  }

  public String getCHARGE_CARD_NO() {
    return CHARGE_CARD_NO;
  }

  public void setCHARGE_CARD_NO(String CHARGE_CARD_NO) {
    this.CHARGE_CARD_NO = CHARGE_CARD_NO;
  }

  public String getCHEQUE_NO() {
    return CHEQUE_NO;
  }

  public void setCHEQUE_NO(String CHEQUE_NO) {
    this.CHEQUE_NO = CHEQUE_NO;
  }

  public String getCOUPON_AMT() {
    return COUPON_AMT;
  }

  public void setCOUPON_AMT(String COUPON_AMT) {
    this.COUPON_AMT = COUPON_AMT;
  }

  public String getCOUPON_NO() {
    return COUPON_NO;
  }

  public void setCOUPON_NO(String COUPON_NO) {
    this.COUPON_NO = COUPON_NO;
  }

  public String getCREATIONDATE() {
    return CREATIONDATE;
  }

  public void setCREATIONDATE(String CREATIONDATE) {
    this.CREATIONDATE = CREATIONDATE;
  }

  public Long getDL_B_RETAIL_ID() {
    return DL_B_RETAIL_ID;
  }

  public void setDL_B_RETAIL_ID(Long DL_B_RETAIL_ID) {
    this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
  }

  public String getIS_DEPOSIT() {
    return IS_DEPOSIT;
  }

  public void setIS_DEPOSIT(String IS_DEPOSIT) {
    this.IS_DEPOSIT = IS_DEPOSIT;
  }

  public String getOUT_TRADE_NO() {
    return OUT_TRADE_NO;
  }

  public void setOUT_TRADE_NO(String OUT_TRADE_NO) {
    this.OUT_TRADE_NO = OUT_TRADE_NO;
  }

  public String getPAY_NO() {
    return PAY_NO;
  }

  public void setPAY_NO(String PAY_NO) {
    this.PAY_NO = PAY_NO;
  }

  public String getPAY_ACC() {
    return PAY_ACC;
  }

  public void setPAY_ACC(String PAY_ACC) {
    this.PAY_ACC = PAY_ACC;
  }

  public double getPAY_AMT() {
    return PAY_AMT;
  }

  public void setPAY_AMT(double PAY_AMT) {
    this.PAY_AMT = PAY_AMT;
  }

  /**
   * Returns "" in place of null, so callers can compare or concatenate the type without a null
   * check. PAY_TYPE itself may still be null, as after the empty constructor.
   */
  public String getPAY_TYPE() {
    if (PAY_TYPE == null) {
      return "";
    } else {
      return PAY_TYPE;
    }
  }

  public void setPAY_TYPE(String PAY_TYPE) {
    this.PAY_TYPE = PAY_TYPE;
  }

  public String getPAY_WAY_CODE() {
    return PAY_WAY_CODE;
  }

  public void setPAY_WAY_CODE(String PAY_WAY_CODE) {
    this.PAY_WAY_CODE = PAY_WAY_CODE;
  }

  public String getPAY_WAY_ID() {
    return PAY_WAY_ID;
  }

  public void setPAY_WAY_ID(String PAY_WAY_ID) {
    this.PAY_WAY_ID = PAY_WAY_ID;
  }

  public String getPAY_WAY_NAME() {
    return PAY_WAY_NAME;
  }

  public void setPAY_WAY_NAME(String PAY_WAY_NAME) {
    this.PAY_WAY_NAME = PAY_WAY_NAME;
  }

  public String getRECHARGE_CARD_DIS_AMT() {
    return RECHARGE_CARD_DIS_AMT;
  }

  public void setRECHARGE_CARD_DIS_AMT(String RECHARGE_CARD_DIS_AMT) {
    this.RECHARGE_CARD_DIS_AMT = RECHARGE_CARD_DIS_AMT;
  }

  public String getREMARK() {
    return REMARK;
  }

  public void setREMARK(String REMARK) {
    this.REMARK = REMARK;
  }

  public int getSTATE() {
    return STATE;
  }

  public void setSTATE(int STATE) {
    this.STATE = STATE;
  }

  public Long getID() {
    return ID;
  }

  public void setID(Long ID) {
    this.ID = ID;
  }

  /**
   * Orders lines newest first. Both CREATIONDATE strings go through DateTimeHelper.deFormat with
   * the pattern "yyyy-MM-dd HH:mm:ss", and the results are compared as epoch milliseconds. For
   * example, time1 2000 and time2 1000 return -1, placing this line before the other, and equal
   * times return 0.
   */
  @Override
  public int compareTo(@NonNull RetailPayItem o) {

    long time1 = DateTimeHelper.deFormat(getCREATIONDATE(), "yyyy-MM-dd HH:mm:ss").getTime();
    long time2 = DateTimeHelper.deFormat(o.getCREATIONDATE(), "yyyy-MM-dd HH:mm:ss").getTime();
    if (time1 == time2) {
      return 0;
    } else {
      return time1 > time2 ? -1 : 1;
    }
  }

  /**
   * Two distinct objects are equal only when both carry the same non-empty OUT_TRADE_NO. PAY_AMT,
   * PAY_WAY_CODE and the other columns are not compared, so a HashSet keeps only one of two lines
   * that share OUT_TRADE_NO but differ in amount.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof RetailPayItem) {
      RetailPayItem item = ((RetailPayItem) obj);
      // A line without OUT_TRADE_NO (cash, bank) equals no other line.
      return item == this || (item.getOUT_TRADE_NO() != null && !item.getOUT_TRADE_NO().isEmpty()
          && item.getOUT_TRADE_NO().equals(OUT_TRADE_NO));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Agrees with equals: a line without OUT_TRADE_NO equals only itself.
    return OUT_TRADE_NO == null || OUT_TRADE_NO.isEmpty() ? super.hashCode() : OUT_TRADE_NO.hashCode();
  }

  public String getRealTypeName() {
    return realTypeName;
  }

  public void setRealTypeName(String realTypeName) {
    this.realTypeName = realTypeName;
  }
}
