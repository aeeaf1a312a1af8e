/*
 * Holds the fields of a request: a member code ECODE, an int INTEGRAL, DISCOUNT and RETAIL_AMOUNT
 * as Strings, a member type group bean shared with SelectMemberResponse, and a list of Product
 * lines. The nine-argument constructor sets every field in one call. The no-argument constructor
 * leaves object fields null and INTEGRAL at 0. Only ECODE, INTEGRAL, DISCOUNT, RETAIL_AMOUNT and
 * VP_C_VIPTYPEGROUP have setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

/**
 * 查询会员积分可用信息
 *
 */

public class SelectInteTypeRequest extends BaseRequestBean {
    /**
     * ECODE : 12306
     * INTEGRAL : 200
     * DISCOUNT : 0
     * RETAIL_AMOUNT : 150.4
     * VP_C_VIPTYPEGROUP : {"ID":"C5D0D0DE13FF6F61E050BE94D401574D","ECODE":"BLUEPACKAGE","ENAME":"BLUEPACK"}
     */

    private String ECODE;
    private int INTEGRAL;
    private String DISCOUNT;
    private String RETAIL_AMOUNT;
    /**
     * Uses the nested bean type of SelectMemberResponse, so a group object read from a member
     * response can be passed in directly. The reference is kept, not copied.
     */
    private SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP;
    /**
     * SUM_BILL, STOREID, DMAL9 and PRODUCT have no accessors in this class. On this class they get
     * values only through the nine-argument constructor.
     */
    private String SUM_BILL;
    private String STOREID;

    private String DMAL9;

    private List<Product> PRODUCT;

    /**
     * Assigns each argument to its same-named field. Several adjacent parameters are Strings, so
     * swapping DISCOUNT and RETAIL_AMOUNT (or SUM_BILL and STOREID) at a call site still compiles.
     */
    public SelectInteTypeRequest(String ECODE, int INTEGRAL, String DISCOUNT, String RETAIL_AMOUNT,
                                 SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP, String SUM_BILL,
                                 String STOREID, String DMAL9,List<Product> PRODUCT) {
        this.ECODE = ECODE;
        this.INTEGRAL = INTEGRAL;
        this.DISCOUNT = DISCOUNT;
        this.RETAIL_AMOUNT = RETAIL_AMOUNT;
        this.VP_C_VIPTYPEGROUP = VP_C_VIPTYPEGROUP;
        this.SUM_BILL = SUM_BILL;
        this.STOREID = STOREID;
        this.DMAL9 = DMAL9;
        this.PRODUCT = PRODUCT;
    }

    /**
     * Product has only the seven-argument constructor, so each line is built with all its values
     * at once. Qty and the prices are Strings, and DMAL9 here is a double, unlike the outer
     * class's String DMAL9.
     */
    public static class Product{
        private int ProductId;

        private String ProductCode;

        private String Qty;

        private String ActualPrice;

        private String ReceivablePrice;

        private String DISCOUNT;

        private double DMAL9;

        public int getProductId(){
            return ProductId;
        }
        public void setProductId(int ProductId){
            this.ProductId = ProductId;
        }
        public String getProductCode(){
            return ProductCode;
        }
        public void setProductCode(String ProductCode){
            this.ProductCode = ProductCode;
        }
        public String getQty(){
            return Qty;
        }
        public void setQty(String Qty){
            this.Qty = Qty;
        }
        public String getActualPrice(){
            return ActualPrice;
        }
        public void setActualPrice(String ActualPrice){
            this.ActualPrice = ActualPrice;
        }
        public String getReceivablePrice(){
            return ReceivablePrice;
        }
        public void setReceivablePrice(String ReceivablePrice){
            this.ReceivablePrice = ReceivablePrice;
        }
        public String getDISCOUNT(){
            return DISCOUNT;
        }
        public void setDISCOUNT(String DISCOUNT){
            this.DISCOUNT = DISCOUNT;
        }
        public double getDMAL9(){
            return DMAL9;
        }
        public void setDMAL9(double DMAL9){
            this.DMAL9 = DMAL9;
        }

        /**
         * The lower-camel-case parameters do not clash with the capitalized fields, so they are
         * assigned without this. DISCOUNT and DMAL9 share names with their fields and need this to
         * reach them.
         */
        public Product(int productId, String productCode, String qty, String actualPrice, String receivablePrice, String DISCOUNT, double DMAL9) {
            ProductId = productId;
            ProductCode = productCode;
            Qty = qty;
            ActualPrice = actualPrice;
            ReceivablePrice = receivablePrice;
            this.DISCOUNT = DISCOUNT;
            this.DMAL9 = DMAL9;
        }
    }
    /**
     * Leaves every field at its default. The setters can fill five of them later, and the four
     * constructor-only fields stay null.
     */
    public SelectInteTypeRequest(){

    }

    public String getECODE() {
        return ECODE;
    }

    public void setECODE(String ECODE) {
        this.ECODE = ECODE;
    }

    public int getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(int INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getRETAIL_AMOUNT() {
        return RETAIL_AMOUNT;
    }

    public void setRETAIL_AMOUNT(String RETAIL_AMOUNT) {
        this.RETAIL_AMOUNT = RETAIL_AMOUNT;
    }

    public SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean getVP_C_VIPTYPEGROUP() {
        return VP_C_VIPTYPEGROUP;
    }

    public void setVP_C_VIPTYPEGROUP(SelectMemberResponse.VPCVIPACCBean.VPCVIPTYPEGROUPBean VP_C_VIPTYPEGROUP) {
        this.VP_C_VIPTYPEGROUP = VP_C_VIPTYPEGROUP;
    }


}
