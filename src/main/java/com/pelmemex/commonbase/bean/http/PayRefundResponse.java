/*
 * Refund response: the common status comes from PayBaseResponse, and the refund result is in
 * PaySuccessResponse, filled through setters. Unlike the payment results, this nested result has
 * no err_msg field of its own.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.PayBaseResponse;

/**
 * 微信、支付宝退款(pay/refund)的返回，业务结果在 response 里
 */
public class PayRefundResponse extends PayBaseResponse {

    /**
     * Null until setResponse runs, so check it before reading result_code.
     */
    private PaySuccessResponse response;

    public PaySuccessResponse getResponse() {
        return response;
    }

    public void setResponse(PaySuccessResponse response) {
        this.response = response;
    }

    /**
     * result_code 为 SUCCESS 表示退款成功
     */
    public static class PaySuccessResponse {

        private String result_code;
        private String pay_way;//WEIXINPAY 或 ALIPAY
        private String trade_no;
        /**
         * Compare this with the out_refund_no sent in PayRefundRequest.ParamBean to pair a
         * response with the refund that was requested.
         */
        private String out_refund_no;

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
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

        public String getOut_refund_no() {
            return out_refund_no;
        }

        public void setOut_refund_no(String out_refund_no) {
            this.out_refund_no = out_refund_no;
        }
    }
}
