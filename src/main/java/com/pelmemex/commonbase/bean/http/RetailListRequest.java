/*
 * Request parameters for a retail list query, fixed through the eight-argument constructor, plus
 * paging values that are set separately through setters.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class RetailListRequest extends BaseRequestBean {

    private String BillNo;
    private long StoreId;
    private String searchtype;
    private String ProOrSku;
    private String TicketStatus;
    private String ProMark;
    private String BillDateStart;
    private String BillDateEnd;

    /**
     * The only constructor; the Bill_NO argument is stored in BillNo, and these eight fields have
     * no getters or setters in this class.
     */
    public RetailListRequest(String Bill_NO, long StoreId, String searchtype, String ProOrSku, String TicketStatus, String ProMark, String BillDateStart, String BillDateEnd) {
        this.BillNo = Bill_NO;
        this.StoreId = StoreId;
        this.searchtype = searchtype;
        this.ProOrSku = ProOrSku;
        this.TicketStatus = TicketStatus;
        this.ProMark = ProMark;
        this.BillDateStart = BillDateStart;
        this.BillDateEnd = BillDateEnd;
    }

    /**
     * pageNum and pageSize below stay 0 until their setters are called, because the constructor
     * does not touch them.
     */
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    private int pageSize;

}
