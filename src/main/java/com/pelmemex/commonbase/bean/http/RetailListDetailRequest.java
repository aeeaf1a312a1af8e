/*
 * Carries eleven string filters for one past-order lookup; the constructor sets all of them, and
 * the class has no setters or getters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

/**
 * 按单号查询历史订单详情，字段与 RetailListRequest 同名的含义相同
 */
public class RetailListDetailRequest extends BaseRequestBean {

    private String BillNo;
    private String searchtype;
    private String StoreId;
    private String VipMobil;
    private String ProOrSku;
    private String TicketStatus;
    private String ProMark;
    private String IsDetail;
    /**
     * The date bounds are plain strings, and nothing here checks their format or that the start
     * comes before the end.
     */
    private String BillDateStart;
    private String BillDateEnd;
    private String SaleType;

    /**
     * All eleven parameters are String, so the compiler cannot catch a swap: passing BillDateEnd
     * in the BillDateStart slot compiles, and each value is stored under the other field.
     */
    public RetailListDetailRequest(String BillNo, String searchtype, String StoreId, String VipMobil, String ProOrSku, String TicketStatus, String ProMark, String IsDetail, String BillDateStart, String BillDateEnd, String SaleType) {
        this.BillNo = BillNo;
        this.searchtype = searchtype;
        this.StoreId = StoreId;
        this.VipMobil = VipMobil;
        this.ProOrSku = ProOrSku;
        this.TicketStatus = TicketStatus;
        this.ProMark = ProMark;
        this.IsDetail = IsDetail;
        this.BillDateStart = BillDateStart;
        this.BillDateEnd = BillDateEnd;
        this.SaleType = SaleType;
    }
}
