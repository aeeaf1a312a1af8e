/*
 * Request body pairing a FixcolumnBean (BILL_NO and OCCUPY_SOURCE_ECODE) with a payChannel string.
 * Both are set by the only constructor. fixcolumn can later be replaced through its setter, while
 * payChannel has no accessor at all.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class SetFreeCouponRquest extends BaseRequestBean {
    public FixcolumnBean getFixcolumn() {
        return fixcolumn;
    }

    public void setFixcolumn(FixcolumnBean fixcolumn) {
        this.fixcolumn = fixcolumn;
    }

    public SetFreeCouponRquest(FixcolumnBean fixcolumn, String payChannel) {
        this.fixcolumn = fixcolumn;
        this.payChannel = payChannel;
    }

    private FixcolumnBean fixcolumn;
    private String payChannel;

    /**
     * Static nested with only a two-argument constructor, so BILL_NO and OCCUPY_SOURCE_ECODE are
     * always supplied together when it is created.
     */
    public static class FixcolumnBean {

        private String BILL_NO;
        private String OCCUPY_SOURCE_ECODE;

        public String getBILL_NO() {
            return BILL_NO;
        }

        public void setBILL_NO(String BILL_NO) {
            this.BILL_NO = BILL_NO;
        }

        public String getOCCUPY_SOURCE_ECODE() {
            return OCCUPY_SOURCE_ECODE;
        }

        public void setOCCUPY_SOURCE_ECODE(String OCCUPY_SOURCE_ECODE) {
            this.OCCUPY_SOURCE_ECODE = OCCUPY_SOURCE_ECODE;
        }

        public FixcolumnBean(String BILL_NO, String OCCUPY_SOURCE_ECODE) {
            this.BILL_NO = BILL_NO;
            this.OCCUPY_SOURCE_ECODE = OCCUPY_SOURCE_ECODE;
        }
    }
}
