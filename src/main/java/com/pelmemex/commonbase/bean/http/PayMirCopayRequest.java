/*
 * Describes a two-level payment request whose fields carry sort annotations that PayParams reads
 * by reflection to build ordered JSON and a key=value signing string. The outer object holds
 * developer_id, timestamp, sign and a nested ParamBean. Because ParamBean also extends PayParams,
 * getSortParamsJsonStr on the outer object recurses into it and writes it as a nested JSON object.
 * Output order comes from each field's order value, not from declaration order.
 */
package com.pelmemex.commonbase.bean.http;

public class PayMirCopayRequest extends PayParams {

    @BeanFiledSortAnnotation(order = 1)
    private String developer_id;
    @BeanFiledSortAnnotation(order = 2)
    private String timestamp;
    @BeanFiledSortAnnotation(order = 3)
    private String sign;
    @BeanFiledSortAnnotation(order = 4)
    private ParamBean param;

    public PayMirCopayRequest(String developer_id, String timestamp, String sign, ParamBean param) {
        this.developer_id = developer_id;
        this.timestamp = timestamp;
        this.sign = sign;
        this.param = param;
    }


    /**
     * Sorted by order value, the fields come out as auth_code, body, customer_id, out_trade_no,
     * pay_channel, store_code, total_amount. That differs from both the declaration order and the
     * constructor's parameter order.
     */
    public static class ParamBean extends PayParams {

        @BeanFiledSortAnnotation(order = 1)
        private String auth_code;
        @BeanFiledSortAnnotation(order = 2)
        private String body;
        @BeanFiledSortAnnotation(order = 4)
        private String out_trade_no;
        /**
         * Reflection reads this as an Integer, so the JSON writes it bare, e.g. 100 becomes
         * "total_amount":100. The key=value string keeps 0 as total_amount=0, since only empty or
         * "null" text is skipped.
         */
        @BeanFiledSortAnnotation(order = 7)
        private int total_amount;
        @BeanFiledSortAnnotation(order = 3)
        private String customer_id;
        @BeanFiledSortAnnotation(order = 6)
        private String store_code;
        /**
         * There is no getter or setter for this field; it is set only through the constructor and
         * is still read by reflection for both outputs.
         */
        @BeanFiledSortAnnotation(order = 5)
        private String pay_channel;

        public String getAuth_code() {
            return auth_code;
        }

        public void setAuth_code(String auth_code) {
            this.auth_code = auth_code;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getStore_code() {
            return store_code;
        }

        public void setStore_code(String store_code) {
            this.store_code = store_code;
        }

        public ParamBean(String auth_code, String body, String out_trade_no, int total_amount, String customer_id, String store_code,String pay_channel) {
            this.auth_code = auth_code;
            this.body = body;
            this.out_trade_no = out_trade_no;
            this.total_amount = total_amount;
            this.customer_id = customer_id;
            this.store_code = store_code;
            this.pay_channel = pay_channel;
        }
    }
}
