/*
 * Request body that nests a RetailBean (BILL_NO, CP_C_STORE_ID and a list of ItemsBean) under
 * retail, alongside a username. Each level offers both a no-arg constructor and an all-fields
 * constructor, so instances can be built empty and filled through setters or created fully in one
 * call. ItemsBean keeps every value as a String, including DIS_AMOUNT, BILL_DATE and
 * CONSUME_SCORE, so no number or date format is checked here; the text the caller supplies is
 * exactly what the request carries.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class UpdateInteFlowRequest extends BaseRequestBean {
    private RetailBean retail;
    private String username;

    public RetailBean getRetail() {
        return retail;
    }

    public void setRetail(RetailBean retail) {
        this.retail = retail;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The no-arg form leaves retail and username null until their setters are called.
     */
    public UpdateInteFlowRequest(){

    }

    public UpdateInteFlowRequest(RetailBean retail, String username) {
        this.retail = retail;
        this.username = username;
    }

    /**
     * The items list is stored by reference in both the constructor and setItems; with the no-arg
     * constructor it stays null until set.
     */
    public static class RetailBean {

        private String BILL_NO;
        private String CP_C_STORE_ID;
        private List<ItemsBean> items;

        public String getBILL_NO() {
            return BILL_NO;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public String getCP_C_STORE_ID() {
            return CP_C_STORE_ID;
        }

        public void setCP_C_STORE_ID(String CP_C_STORE_ID) {
            this.CP_C_STORE_ID = CP_C_STORE_ID;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public RetailBean(){

        }

        public RetailBean(String BILL_NO, String CP_C_STORE_ID, List<ItemsBean> items) {
            this.BILL_NO = BILL_NO;
            this.CP_C_STORE_ID = CP_C_STORE_ID;
            this.items = items;
        }

        /**
         * Amounts and scores are held as text. A caller with a double such as 12.5 has to convert
         * it first, and the chosen format, "12.5" or "12.50", is what gets stored.
         */
        public static class ItemsBean {

            private String VP_C_VIP_ECODE;
            private String DIS_AMOUNT;
            private String BILL_DATE;
            private String VP_C_VIPTYPEGROUP_ID;
            private String CONSUME_SCORE;

            public String getVP_C_VIP_ECODE() {
                return VP_C_VIP_ECODE;
            }

            public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
                this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
            }

            public String getDIS_AMOUNT() {
                return DIS_AMOUNT;
            }

            public void setDIS_AMOUNT(String DIS_AMOUNT) {
                this.DIS_AMOUNT = DIS_AMOUNT;
            }

            public String getBILL_DATE() {
                return BILL_DATE;
            }

            public void setBILL_DATE(String BILL_DATE) {
                this.BILL_DATE = BILL_DATE;
            }

            public String getVP_C_VIPTYPEGROUP_ID() {
                return VP_C_VIPTYPEGROUP_ID;
            }

            public void setVP_C_VIPTYPEGROUP_ID(String VP_C_VIPTYPEGROUP_ID) {
                this.VP_C_VIPTYPEGROUP_ID = VP_C_VIPTYPEGROUP_ID;
            }

            public String getCONSUME_SCORE() {
                return CONSUME_SCORE;
            }

            public void setCONSUME_SCORE(String CONSUME_SCORE) {
                this.CONSUME_SCORE = CONSUME_SCORE;
            }

            public ItemsBean(){

            }

            public ItemsBean(String VP_C_VIP_ECODE, String DIS_AMOUNT, String BILL_DATE, String VP_C_VIPTYPEGROUP_ID, String CONSUME_SCORE) {
                this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
                this.DIS_AMOUNT = DIS_AMOUNT;
                this.BILL_DATE = BILL_DATE;
                this.VP_C_VIPTYPEGROUP_ID = VP_C_VIPTYPEGROUP_ID;
                this.CONSUME_SCORE = CONSUME_SCORE;
            }
        }
    }
}
