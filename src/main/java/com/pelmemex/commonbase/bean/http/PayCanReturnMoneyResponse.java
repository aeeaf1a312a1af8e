/*
 * Order-query response used to work out how much of a payment can still be refunded. The common
 * status fields are inherited from PayBaseResponse, and the business result is in the nested
 * ResponseBean. Both layers are filled through setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.PayBaseResponse;

/**
 * 用订单查询(pay/orderquery)判断一笔支付还能退多少钱
 */
public class PayCanReturnMoneyResponse extends PayBaseResponse {

    /**
     * Stays null until setResponse runs, so check it before reading any of the nested fields.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * trade_state 为 TRADE_REFUNDED 表示已全额退款；TRADE_SUCCESS 时可退金额 = receipt_amount - refund_part_amount
     */
    public static class ResponseBean {

        private String result_code;
        private String trade_state;
        /**
         * Amounts arrive as decimal strings and must be parsed before subtracting; for example,
         * receipt_amount "10.00" with refund_part_amount "3.50" leaves 6.50 refundable.
         */
        private String receipt_amount;//实收金额(元)
        /**
         * Treat null as 0 before the subtraction, because parsing a null string with
         * Double.parseDouble throws.
         */
        private String refund_part_amount;//已部分退款的金额(元)，没有退过为 null

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getTrade_state() {
            return trade_state;
        }

        public void setTrade_state(String trade_state) {
            this.trade_state = trade_state;
        }

        public String getReceipt_amount() {
            return receipt_amount;
        }

        public void setReceipt_amount(String receipt_amount) {
            this.receipt_amount = receipt_amount;
        }

        public String getRefund_part_amount() {
            return refund_part_amount;
        }

        public void setRefund_part_amount(String refund_part_amount) {
            this.refund_part_amount = refund_part_amount;
        }
    }
}
