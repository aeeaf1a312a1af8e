/*
 * Request bean for one page of messages for a user: a page number, a page size and a long user id.
 * All three are fixed in the constructor, and the class has no accessors.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class QueryMessageRequest extends BaseRequestBean {

    int pageNum;
    int pageSize;
    long userID;

    public QueryMessageRequest(int pageNum, int pageSize,long userID) {

        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.userID = userID;

    }
}
