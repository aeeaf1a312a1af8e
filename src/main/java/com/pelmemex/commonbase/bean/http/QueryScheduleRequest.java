/*
 * Request bean for one page of schedule entries for a store: a page number, a page size and a long
 * store id. All three are fixed in the constructor, and the class has no accessors.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class QueryScheduleRequest extends BaseRequestBean {

    int pageNum;
    int pageSize;
    long storeID;

    public QueryScheduleRequest(int pageNum, int pageSize,long storeID) {

        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.storeID = storeID;

    }
}
