/*
 * Request bean carrying a bill number, an operation name, an upload mark, a VIP code, a VIP id, a
 * VIP mobile and a list of UPDATEINFOBean entries. Every scalar value is a String, including
 * numeric ones such as the VIP id, and all are set only through the constructor. Each
 * UPDATEINFOBean pairs a brand id with a VIP code.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

public class RecordCardRequest extends BaseRequestBean {

    /**
     * BILL_NO : 123
     * OperationName : RegiserCardInfo
     * UPDATEINFO : [{"PS_C_BRAND_ID":"","VP_C_VIP_ECODE":""}]
     * UPLOADMARK : 1
     * VP_C_VIP_ECODE : dsad
     * VP_C_VIP_ID : 3802
     * VP_C_VIP_MOBIL :
     */

    private String BILL_NO;
    private String OperationName;
    private String UPLOADMARK;
    private String VP_C_VIP_ECODE;
    /**
     * A String here, while RecordCardResponse.DataBean holds VP_C_VIP_ID as an int. Moving the
     * value between them needs a conversion.
     */
    private String VP_C_VIP_ID;
    private String VP_C_VIP_MOBIL;
    /**
     * Keeps the reference to the caller's list, so changes the caller makes to that list later
     * also appear in this request.
     */
    private List<UPDATEINFOBean> UPDATEINFO;

    public RecordCardRequest( String BILL_NO, String OperationName, String UPLOADMARK, String VP_C_VIP_ECODE, String VP_C_VIP_ID, String VP_C_VIP_MOBIL, List<UPDATEINFOBean> UPDATEINFO) {

        this.BILL_NO = BILL_NO;
        this.OperationName = OperationName;
        this.UPLOADMARK = UPLOADMARK;
        this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        this.VP_C_VIP_ID = VP_C_VIP_ID;
        this.VP_C_VIP_MOBIL = VP_C_VIP_MOBIL;
        this.UPDATEINFO = UPDATEINFO;
    }

    /**
     * One entry of UPDATEINFO. It is the only part of this request with getters and setters, so
     * entries can be filled one field at a time before the list is passed to the constructor.
     */
    public static class UPDATEINFOBean {
        /**
         * PS_C_BRAND_ID :
         * VP_C_VIP_ECODE :
         */

        private String PS_C_BRAND_ID;
        /**
         * Starts as "" while PS_C_BRAND_ID starts as null, so an entry built without setters has
         * an empty VIP code but a missing brand id.
         */
        private String VP_C_VIP_ECODE = "";

        public String getPS_C_BRAND_ID() {
            return PS_C_BRAND_ID;
        }

        public void setPS_C_BRAND_ID(String PS_C_BRAND_ID) {
            this.PS_C_BRAND_ID = PS_C_BRAND_ID;
        }

        public String getVP_C_VIP_ECODE() {
            return VP_C_VIP_ECODE;
        }

        public void setVP_C_VIP_ECODE(String VP_C_VIP_ECODE) {
            this.VP_C_VIP_ECODE = VP_C_VIP_ECODE;
        }
    }
}
