/*
 * Describes an order-query request with the same outer layout as the copay request: developer_id,
 * timestamp, sign and a nested ParamBean. PayParams serializes these annotated fields in
 * order-value sequence.
 */
package com.pelmemex.commonbase.bean.http;

public class PayQueryOrderRequest extends PayParams {

    @BeanFiledSortAnnotation(order = 1)
    private String developer_id;
    @BeanFiledSortAnnotation(order = 2)
    private String timestamp;
    @BeanFiledSortAnnotation(order = 3)
    private String sign;
    @BeanFiledSortAnnotation(order = 4)
    private ParamBean param;

    public PayQueryOrderRequest(String developer_id, String timestamp, String sign, ParamBean param) {
        this.developer_id = developer_id;
        this.timestamp = timestamp;
        this.sign = sign;
        this.param = param;
    }


    /**
     * By order value the nested fields come out as customer_id, out_trade_no, pay_channel. The
     * constructor takes out_trade_no first and customer_id second, so arguments follow the
     * constructor's order, not the output order.
     */
    public static class ParamBean extends PayParams {

        @BeanFiledSortAnnotation(order = 2)
        private String out_trade_no;
        @BeanFiledSortAnnotation(order = 1)
        private String customer_id;
        @BeanFiledSortAnnotation(order = 3)
        private String pay_channel;


        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public ParamBean(String out_trade_no, String customer_id, String pay_channel) {
            this.out_trade_no = out_trade_no;
            this.customer_id = customer_id;
            this.pay_channel = pay_channel;
        }
    }
}
