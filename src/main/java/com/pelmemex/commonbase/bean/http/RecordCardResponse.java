/*
 * Holds the reply to a card record request: a message, an int code, a ret object holding result
 * arrays, and a data object with VIP fields. RetBean wraps a list of RetArrayBean, each with an
 * int objid and two lists of Integer. DataBean holds the VIP id and score as ints and the mobile
 * and code as strings. No nested object or list has a default, so getRet, getData, getRetArray and
 * both item lists return null until set.
 */
package com.pelmemex.commonbase.bean.http;

import java.util.List;

public class RecordCardResponse {
    /**
     * message : success
     * code : 0
     * ret : {"retArray":[{"objid":"0","DL_B_RETAIL_ITEM":[536],"DL_B_RETAIL_PAY_ITEM":[175]}]}
     * data : {"VP_C_VIP_ID":56,"VP_C_VIP_MOBIL":"","VIP_SCORE":0,"VP_C_VIP_ECODE":"dsad"}
     */

    private String message;
    /**
     * A primitive int, so it reads as 0 when never set. The sample pairs code 0 with message
     * "success".
     */
    private int code;
    private RetBean ret;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors. The field's position has no effect, and it stays null until
     * setData runs.
     */
    private DataBean data;

    /**
     * Only wraps retArray. The sample shows a single element in it, and nothing here limits the
     * count.
     */
    public static class RetBean {
        private List<RetArrayBean> retArray;

        public List<RetArrayBean> getRetArray() {
            return retArray;
        }

        public void setRetArray(List<RetArrayBean> retArray) {
            this.retArray = retArray;
        }

        public static class RetArrayBean {
            /**
             * objid : 0
             * DL_B_RETAIL_ITEM : [536]
             * DL_B_RETAIL_PAY_ITEM : [175]
             */

            private int objid;
            /**
             * Both lists hold boxed Integer values. Unboxing a null element to int throws a
             * NullPointerException.
             */
            private List<Integer> DL_B_RETAIL_ITEM;
            private List<Integer> DL_B_RETAIL_PAY_ITEM;

            public int getObjid() {
                return objid;
            }

            public void setObjid(int objid) {
                this.objid = objid;
            }

            public List<Integer> getDL_B_RETAIL_ITEM() {
                return DL_B_RETAIL_ITEM;
            }

            public void setDL_B_RETAIL_ITEM(List<Integer> DL_B_RETAIL_ITEM) {
                this.DL_B_RETAIL_ITEM = DL_B_RETAIL_ITEM;
            }

            public List<Integer> getDL_B_RETAIL_PAY_ITEM() {
                return DL_B_RETAIL_PAY_ITEM;
            }

            public void setDL_B_RETAIL_PAY_ITEM(List<Integer> DL_B_RETAIL_PAY_ITEM) {
                this.DL_B_RETAIL_PAY_ITEM = DL_B_RETAIL_PAY_ITEM;
            }
        }
    }

    /**
     * VIP details returned by the reply. VP_C_VIP_ID is an int here, so passing it back into
     * RecordCardRequest needs String.valueOf.
     */
    public static class DataBean {
        /**
         * VP_C_VIP_ID : 56
         * VP_C_VIP_MOBIL :
         * VIP_SCORE : 0
         * VP_C_VIP_ECODE : dsad
         */

        private int VP_C_VIP_ID;
        private String VP_C_VIP_MOBIL;
        /**
         * A primitive int, so an unset score reads as 0.
         */
        private int VIP_SCORE;
        private String VP_C_VIP_ECODE;

        public int getVP_C_VIP_ID() {
            return VP_C_VIP_ID;
        }

        public void setVP_C_VIP_ID(int VP_C_VIP_ID) {
            this.VP_C_VIP_ID = VP_C_VIP_ID;
        }

        public String getVP_C_VIP_MOBIL() {
            return VP_C_VIP_MOBIL;
        }

        public void setVP_C_VIP_MOBIL(String VP_C_VIP_MOBIL) {
            this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        }

        public int getVIP_SCORE() {
            return VIP_SCORE;
        }

        public void setVIP_SCORE(int VIP_SCORE) {
            this.VIP_SCORE = VIP_SCORE;
        }

        public String getVP_C_VIP_ECODE() {
            return VP_C_VIP_ECODE;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }
    }
}
