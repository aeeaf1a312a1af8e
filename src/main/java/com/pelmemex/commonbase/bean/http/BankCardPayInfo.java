/*
 * Models a payment summary as a list of pay ways, each a name and an amount, plus a products
 * wrapper whose ITEMS list holds brand and retail item id pairs, following the JSON sample in the
 * field comment.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class BankCardPayInfo {

    /**
     * payways : [{"PAY_WAY_NAME":"狂疯吧","PAY_AMT":456}]
     * products : {"ITEMS":[{"PS_C_BRAND_ID":"679","RETAIL_ITEM_ID":3874},{"PS_C_BRAND_ID":"679","RETAIL_ITEM_ID":3875},{"PS_C_BRAND_ID":"385","RETAIL_ITEM_ID":3876}]}
     */

    private Product products;
    /**
     * Null until set; getPayways returns this stored list itself, so callers share it with this
     * object.
     */
    private List<PaywaysBean> payways;

    public List<PaywaysBean> getPayways() {
        return payways;
    }

    public void setPayways(List<PaywaysBean> payways) {
        this.payways = payways;
    }

    public Product getProducts() {
        return products;
    }

    public void setProducts(Product products) {
        this.products = products;
    }

    /**
     * Wraps the ITEMS list so the products object nests as an object holding one ITEMS array, as
     * in the sample shape.
     */
    public static class Product {

        /** [{"PS_C_BRAND_ID":"679","RETAIL_ITEM_ID":3874},{"PS_C_BRAND_ID":"679","RETAIL_ITEM_ID":3875},{"PS_C_BRAND_ID":"385","RETAIL_ITEM_ID":3876}]
         * PS_C_BRAND_ID : 679
         * RETAIL_ITEM_ID : 3874
         */

        List<ITEMSBean> ITEMS;

        /**
         * Returns the stored list, or null if no list was set.
         */
        public List<ITEMSBean> getITEMS() {
            return ITEMS;
        }

        public void setITEMS(List<ITEMSBean> ITEMS) {
            this.ITEMS = ITEMS;
        }

    }

    /**
     * Both ids are held as strings, while the sample writes PS_C_BRAND_ID as a quoted string and
     * RETAIL_ITEM_ID as a bare JSON number.
     */
    public static class ITEMSBean {
        private String PS_C_BRAND_ID;
        private String RETAIL_ITEM_ID;

        public String getPS_C_BRAND_ID() {
            return PS_C_BRAND_ID;
        }

        public void setPS_C_BRAND_ID(String PS_C_BRAND_ID) {
            this.PS_C_BRAND_ID = PS_C_BRAND_ID;
        }

        public String getRETAIL_ITEM_ID() {
            return RETAIL_ITEM_ID;
        }

        public void setRETAIL_ITEM_ID(String RETAIL_ITEM_ID) {
            this.RETAIL_ITEM_ID = RETAIL_ITEM_ID;
        }
    }

   public static class PaywaysBean {
        /**
         * PAY_WAY_NAME : 狂疯吧
         * PAY_AMT : 456.0
         */

        private String PAY_WAY_NAME;
        /**
         * A double, so the sample amount 456 is held as 456.0, as the nested comment shows.
         */
        private double PAY_AMT;

        public String getPAY_WAY_NAME() {
            return PAY_WAY_NAME;
        }

        public void setPAY_WAY_NAME(String PAY_WAY_NAME) {
            this.PAY_WAY_NAME = PAY_WAY_NAME;
        }

        public double getPAY_AMT() {
            return PAY_AMT;
        }

        public void setPAY_AMT(double PAY_AMT) {
            this.PAY_AMT = PAY_AMT;
        }
    }
}
