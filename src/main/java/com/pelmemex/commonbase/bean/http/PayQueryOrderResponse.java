/*
 * Order-query response laid out like the barcode-payment result: the common status comes from
 * PayBaseResponse, and QueryOrderResponse holds the same six fields as MirCopayResponse plus
 * trade_state. All values are filled through setters and stay null until set.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.PayBaseResponse;

/**
 * 订单查询(pay/orderquery)的返回，业务结果在 response 里
 */
public class PayQueryOrderResponse extends PayBaseResponse {

    /**
     * Null until setResponse runs; check it before reading result_code or trade_state.
     */
    private QueryOrderResponse response;

    public QueryOrderResponse getResponse() {
        return response;
    }

    public void setResponse(QueryOrderResponse response) {
        this.response = response;
    }

    /**
     * result_code 为 SUCCESS 时 trade_state 有效：TRADE_SUCCESS 已支付，WAIT_BUYER_PAY 等待买家付款
     */
    public static class QueryOrderResponse {

        private String result_code;
        private String err_msg;
        /**
         * Ignore this unless result_code is SUCCESS; otherwise compare it against TRADE_SUCCESS or
         * WAIT_BUYER_PAY to tell a paid trade from one still waiting.
         */
        private String trade_state;
        private String pay_way;//WEIXINPAY 或 ALIPAY
        private String trade_no;
        private String out_trade_no;
        /**
         * A yuan string, so convert it to cents before reusing it in a refund: "8.50" becomes 850
         * for ParamBean.total_amount.
         */
        private String buyer_pay_amount;//买家实付金额(元)

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getErr_msg() {
            return err_msg;
        }

        public void setErr_msg(String err_msg) {
            this.err_msg = err_msg;
        }

        public String getTrade_state() {
            return trade_state;
        }

        public void setTrade_state(String trade_state) {
            this.trade_state = trade_state;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getBuyer_pay_amount() {
            return buyer_pay_amount;
        }

        public void setBuyer_pay_amount(String buyer_pay_amount) {
            this.buyer_pay_amount = buyer_pay_amount;
        }
    }
}
