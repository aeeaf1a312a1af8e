/*
 * Holds one sales line of a retail bill as plain fields with paired getters and setters and no
 * further logic: no defaults, no validation, no ordering, and no equality beyond object identity.
 */
package com.pelmemex.commonbase.bean.db;

import com.pelmemex.commonbase.bean.DbBean;

public class RetailSalesItem implements DbBean {


  /**
   * Every field except DL_B_RETAIL_ID has package access, so classes in this package can read and
   * write the fields directly as well as through the accessors.
   */
  Long ID;


  Long SALES_WAY_ID;


  String SALES_WAY_NAME;


  /**
   * QTY is a primitive int and reads 0 until it is set. Every other field is a reference that
   * stays null after the empty constructor.
   */
  int QTY;

  String PS_C_PRO_ECODE;


  /**
   * DISCOUNT_AMT is kept as text, unlike QTY, so any arithmetic on it needs the caller to convert
   * it first.
   */
  String DISCOUNT_AMT;


  String PS_C_SKU_ECODE;


  String SALES_WAY_CODE;


  String CREATIONDATE;

  private Long DL_B_RETAIL_ID;

  /**
   * Copies each argument into the field of the same name; the lowercase qty argument fills QTY.
   */
  public RetailSalesItem(Long ID, Long SALES_WAY_ID, String SALES_WAY_NAME, int qty, String PS_C_PRO_ECODE,
                         String DISCOUNT_AMT, String PS_C_SKU_ECODE, String SALES_WAY_CODE,
                         String CREATIONDATE, Long DL_B_RETAIL_ID) {
    this.ID = ID;
    this.SALES_WAY_ID = SALES_WAY_ID;
    this.SALES_WAY_NAME = SALES_WAY_NAME;
    this.QTY = qty;
    this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
    this.DISCOUNT_AMT = DISCOUNT_AMT;
    this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
    this.SALES_WAY_CODE = SALES_WAY_CODE;
    this.CREATIONDATE = CREATIONDATE;
    this.DL_B_RETAIL_ID = DL_B_RETAIL_ID;
  }

  public RetailSalesItem() {
  }

  public Long getID() {
    return ID;
  }

  public void setID(Long ID) {
    this.ID = ID;
  }

  public Long getSALES_WAY_ID() {
    return SALES_WAY_ID;
  }

  public void setSALES_WAY_ID(Long SALES_WAY_ID) {
    this.SALES_WAY_ID = SALES_WAY_ID;
  }

  public String getSALES_WAY_NAME() {
    return SALES_WAY_NAME;
  }

  public void setSALES_WAY_NAME(String SALES_WAY_NAME) {
    this.SALES_WAY_NAME = SALES_WAY_NAME;
  }

  public int getQTY() {
    return QTY;
  }

  public void setQTY(int QTY) {
    this.QTY = QTY;
  }


  public String getPS_C_PRO_ECODE() {
    return PS_C_PRO_ECODE;
  }

  public void setPS_C_PRO_ECODE(String PS_C_PRO_ECODE) {
    this.PS_C_PRO_ECODE = PS_C_PRO_ECODE;
  }

  public String getDISCOUNT_AMT() {
    return DISCOUNT_AMT;
  }

  public void setDISCOUNT_AMT(String DISCOUNT_AMT) {
    this.DISCOUNT_AMT = DISCOUNT_AMT;
  }

  public String getPS_C_SKU_ECODE() {
    return PS_C_SKU_ECODE;
  }

  public void setPS_C_SKU_ECODE(String PS_C_SKU_ECODE) {
    this.PS_C_SKU_ECODE = PS_C_SKU_ECODE;
  }

  public String getSALES_WAY_CODE() {
    return SALES_WAY_CODE;
  }

  public void setSALES_WAY_CODE(String SALES_WAY_CODE) {
    this.SALES_WAY_CODE = SALES_WAY_CODE;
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
}
