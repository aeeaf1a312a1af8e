/*
 * Refund request built in two layers. ParamBean holds the business fields, and the outer object
 * wraps it with developer_id, timestamp and sign. Both classes extend PayParams, and in each class
 * every field carries a BeanFiledSortAnnotation order numbered from 1 in declaration order.
 */
package com.pelmemex.commonbase.bean.http;

/**
 * 微信、支付宝退款请求；sign 由 PayParams.getSign1 按 param 的全部字段计算
 */
public class PayRefundRequest extends PayParams {

    @BeanFiledSortAnnotation(order = 1)
    private String developer_id;
    @BeanFiledSortAnnotation(order = 2)
    private String timestamp;
    @BeanFiledSortAnnotation(order = 3)
    private String sign;
    @BeanFiledSortAnnotation(order = 4)
    private ParamBean param;

    /**
     * The parameter order (developer_id, param, sign, timestamp) differs from the annotated field
     * order, so pass arguments by this signature, not by the order values.
     */
    public PayRefundRequest(String developer_id, ParamBean param, String sign, String timestamp) {
        this.developer_id = developer_id;
        this.param = param;
        this.sign = sign;
        this.timestamp = timestamp;
    }


    public static class ParamBean extends PayParams {

        @BeanFiledSortAnnotation(order = 1)
        private String customer_id;
        @BeanFiledSortAnnotation(order = 2)
        private String out_refund_no;
        @BeanFiledSortAnnotation(order = 3)
        private String out_trade_no;
        /**
         * Cents as an int: refunding 12.34 yuan means passing 1234, and a partial refund of 5 yuan
         * on a 12.34 payment is 500 against a total_amount of 1234.
         */
        @BeanFiledSortAnnotation(order = 4)
        private int refund_amount;//退款金额(分)
        @BeanFiledSortAnnotation(order = 5)
        private int total_amount;//原支付金额(分)
        @BeanFiledSortAnnotation(order = 6)
        private String pay_channel;

        public ParamBean(String customer_id, String out_refund_no, String out_trade_no, int refund_amount, int total_amount, String pay_channel) {
            this.customer_id = customer_id;
            this.out_refund_no = out_refund_no;
            this.out_trade_no = out_trade_no;
            this.refund_amount = refund_amount;
            this.total_amount = total_amount;
            this.pay_channel = pay_channel;
        }
    }
}
