package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.annotation.JSONType;

/**
 * One order-by entry. QueryRequest puts it in the JSON as it is, so its getters make the JSON:
 * {"column":"ID","asc":true}.
 */
@JSONType(orders = {"column", "asc"})
public class QueryOrderByParam {
    private String column;
    private boolean asc = true;

    public QueryOrderByParam() {
    }

    public QueryOrderByParam(String column, boolean asc) {
        this.column = column;
        this.asc = asc;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }
}
