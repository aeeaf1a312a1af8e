/*
 * Holds one voucher write-off request: a bill header with bill number, date, cashier, store and
 * guide codes, a member code, phone and channel, plus a list of ITEMBean lines, each naming a
 * coupon number, its source and the amount to write off. The outer class has only the implicit
 * no-argument constructor, so it is filled through setters and every field stays null until set.
 * ITEMBean works the other way: it is built through its three-argument constructor and also offers
 * setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class WriteOffVoucherRequest extends BaseRequestBean {

    /**  BILL_NO	字符型	电子券交易单号*/
    private String BILL_NO;
    /**  BILL_DATE	字符型	单据日期*/
    private String BILL_DATE;
    /**  USERNAME	字符型	收银员姓名*/
    private String USERNAME;
    /**  USERID	字符型	收银员工号*/
    private String USERID;
    /**  STORE_ECODE	字符型	门店编码*/
    private String STORE_ECODE;
    /**  USER_CODE	字符型	导购编码*/
    private String USER_CODE;
    /**  ITEM	明细数组*/
    private List<ITEMBean> ITEM;
    /**
     *  mobil	String	电话号码
     */
    private String mobil;
    /**
     * payChannel	字符型	渠道
     */
    private String payChannel;
    /**
     *  vipCode	String	会员编码
     */
    private String vipCode;

    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getBILL_DATE() {
        return BILL_DATE;
    }

    public void setBILL_DATE(String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getSTORE_ECODE() {
        return STORE_ECODE;
    }

    public void setSTORE_ECODE(String STORE_ECODE) {
        this.STORE_ECODE = STORE_ECODE;
    }

    public String getUSER_CODE() {
        return USER_CODE;
    }

    public void setUSER_CODE(String USER_CODE) {
        this.USER_CODE = USER_CODE;
    }

    /**
     * Returns the list held by the request itself, not a copy, so changes made through the
     * returned list show in the request.
     */
    public List<ITEMBean> getITEM() {
        return ITEM;
    }

    /**
     * Stores the given list as is; null is kept, and later changes to the caller's list show
     * through this request.
     */
    public void setITEM(List<ITEMBean> ITEM) {
        this.ITEM = ITEM;
    }

    public String getVipCode() {
        return vipCode;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    /**
     * Reads the field mobil; the accessor is spelled Mobile while the field is spelled mobil.
     */
    public String getMobile() {
        return mobil;
    }

    public void setMobile(String mobil) {
        this.mobil = mobil;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * One write-off line. The amount is kept as a string, so any arithmetic on it needs the caller
     * to parse it first.
     */
    public static class ITEMBean {
        /**  COUPON_NO	字符    电子券/电子次卡卡号*/
        private String COUPON_NO;
        /**  SOURCE	字符	券来源*/
        private String SOURCE;
        /**  AMT	字符型	核销金额*/
        private String AMT;

        public String getCOUPON_NO() {
            return COUPON_NO;
        }

        public void setCOUPON_NO(String COUPON_NO) {
            this.COUPON_NO = COUPON_NO;
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        public String getAMT() {
            return AMT;
        }

        public void setAMT(String AMT) {
            this.AMT = AMT;
        }

        /**
         * The only constructor, so each line is created with coupon number, source and amount
         * given together; none of them is checked for null.
         */
        public ITEMBean(String COUPON_NO, String SOURCE, String AMT) {
            this.COUPON_NO = COUPON_NO;
            this.SOURCE = SOURCE;
            this.AMT = AMT;
        }
    }
}
