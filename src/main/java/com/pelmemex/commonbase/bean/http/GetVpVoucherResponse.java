/*
 * Models a voucher lookup response as a list of coupon beans. Each coupon holds string fields for
 * names, codes, dates, type, amount and remark, along with a double discount and a string discount
 * value. It also has a one-time flag that starts as "N" and a display_detail boolean that starts
 * false, which nothing in the class derives from the other fields.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class GetVpVoucherResponse {

    /**
     * Null until setCoupon is called, and getCoupon hands back the stored list itself, so callers
     * must null-check it and any edits they make change this response.
     */
    private List<CouponBean> coupon;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public static class CouponBean {

        /**
         * Defaults to "N" instead of null, so a coupon never given a value still reads as "N".
         */
        private String IS_ONETIME = "N";
        private String ENAME;
        private String EXPIRES_AT_DATE;
        private String VOU_TYPE;
        /**
         * VOU_AMT is a String while VOU_DISCOUNT below is a double, so amount arithmetic needs a
         * parse first, and a non-numeric string fails at that parse.
         */
        private String VOU_AMT;
        private String ECODE;
        private String VP_C_VIP_ACC_CODE;
        private String BEGIN_AT_DATE;
        private String REMARK;
        private double VOU_DISCOUNT;
        private String DIS_VALUE;
        private boolean display_detail = false;

        public String getIS_ONETIME() {
            return IS_ONETIME;
        }

        public void setIS_ONETIME(String IS_ONETIME) {
            this.IS_ONETIME = IS_ONETIME;
        }

        public String getENAME() {
            return ENAME;
        }

        public void setENAME(String ENAME) {
            this.ENAME = ENAME;
        }

        public String getEXPIRES_AT_DATE() {
            return EXPIRES_AT_DATE;
        }

        public void setEXPIRES_AT_DATE(String EXPIRES_AT_DATE) {
            this.EXPIRES_AT_DATE = EXPIRES_AT_DATE;
        }

        public String getVOU_TYPE() {
            return VOU_TYPE;
        }

        public void setVOU_TYPE(String VOU_TYPE) {
            this.VOU_TYPE = VOU_TYPE;
        }

        public String getVOU_AMT() {
            return VOU_AMT;
        }

        public void setVOU_AMT(String VOU_AMT) {
            this.VOU_AMT = VOU_AMT;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        public String getVP_C_VIP_ACC_CODE() {
            return VP_C_VIP_ACC_CODE;
        }

        public void setVP_C_VIP_ACC_CODE(String VP_C_VIP_ACC_CODE) {
            this.VP_C_VIP_ACC_CODE = VP_C_VIP_ACC_CODE;
        }

        public String getBEGIN_AT_DATE() {
            return BEGIN_AT_DATE;
        }

        public void setBEGIN_AT_DATE(String BEGIN_AT_DATE) {
            this.BEGIN_AT_DATE = BEGIN_AT_DATE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        /**
         * The getter uses the is- prefix for the boolean field, which gives the property the same
         * spelling as the field, display_detail.
         */
        public boolean isDisplay_detail() {
            return display_detail;
        }

        public void setDisplay_detail(boolean display_detail) {
            this.display_detail = display_detail;
        }

        public double getVOU_DISCOUNT() {
            return VOU_DISCOUNT;
        }

        public void setVOU_DISCOUNT(double VOU_DISCOUNT) {
            this.VOU_DISCOUNT = VOU_DISCOUNT;
        }

        public String getDIS_VALUE() {
            return DIS_VALUE;
        }

        public void setDIS_VALUE(String DIS_VALUE) {
            this.DIS_VALUE = DIS_VALUE;
        }
    }
}
