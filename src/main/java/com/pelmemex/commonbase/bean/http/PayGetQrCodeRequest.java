/*
 * Describes a request with a developer id, timestamp, sign and a nested parameter bean holding
 * body, trade number, amount, type, customer id and store code. Both levels extend PayParams and
 * tag every field with a BeanFiledSortAnnotation order number. Code that reads those numbers can
 * list the fields in a fixed sequence instead of declaration order. The sign arrives as a ready
 * string, and nothing here computes it from the other fields.
 */
package com.pelmemex.commonbase.bean.http;

public class PayGetQrCodeRequest extends PayParams {

    @BeanFiledSortAnnotation(order = 1)
    private String developer_id;
    @BeanFiledSortAnnotation(order = 2)
    private String timestamp;
    @BeanFiledSortAnnotation(order = 3)
    private String sign;

    /**
     * Ranked last at the top level, after developer_id, timestamp and sign.
     */
    @BeanFiledSortAnnotation(order = 4)
    private ParamBean param;

    public String getDeveloper_id() {
        return developer_id;
    }

    public void setDeveloper_id(String developer_id) {
        this.developer_id = developer_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }


    /**
     * Takes sign as given; later setter calls on other fields do not touch it, and nothing here
     * recomputes it.
     */
    public PayGetQrCodeRequest(String developer_id, String timestamp, String sign, ParamBean param) {
        this.developer_id = developer_id;
        this.timestamp = timestamp;
        this.sign = sign;
        this.param = param;
    }

    /**
     * The order numbers rank its fields body 1, customer_id 2, out_trade_no 3, precreatetype 4,
     * store_code 5 and total_amount 6. That sequence is alphabetical by name and differs from
     * declaration order, so a new field needs its own distinct number to keep the sequence.
     */
    public static class ParamBean extends PayParams {

        @BeanFiledSortAnnotation(order = 1)
        private String body;
        @BeanFiledSortAnnotation(order = 3)
        private String out_trade_no;
        /**
         * An int, so the amount carries no fractional part.
         */
        @BeanFiledSortAnnotation(order = 6)
        private int total_amount;
        @BeanFiledSortAnnotation(order = 4)
        private String precreatetype;
        @BeanFiledSortAnnotation(order = 2)
        private String customer_id;
        @BeanFiledSortAnnotation(order = 5)
        private String store_code;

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

        public String getPrecreatetype() {
            return precreatetype;
        }

        public void setPrecreatetype(String precreatetype) {
            this.precreatetype = precreatetype;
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

        /**
         * Parameters follow declaration order, not annotation order.
         */
        public ParamBean(String body, String out_trade_no, int total_amount, String precreatetype, String customer_id, String store_code) {
            this.body = body;
            this.out_trade_no = out_trade_no;
            this.total_amount = total_amount;
            this.precreatetype = precreatetype;
            this.customer_id = customer_id;
            this.store_code = store_code;
        }
    }


}
