package com.quamevan.framework.restapi.request;

/**
 * One query filter: a column and its condition, e.g. column "ECODE" with condition "= 'A01'", or
 * an empty column with a whole condition such as "ID IN ('1','2')". combine joins it to the
 * filters before it.
 */
public class QueryFilterParam {
    private String column;
    private String condition;
    private QueryFilterCombine combine = QueryFilterCombine.AND;

    public QueryFilterParam() {
    }

    /**
     * Joined with AND.
     */
    public QueryFilterParam(String column, String condition) {
        this.column = column;
        this.condition = condition;
    }

    public QueryFilterParam(String column, String condition, QueryFilterCombine combine) {
        this.column = column;
        this.condition = condition;
        this.combine = combine;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public QueryFilterCombine getCombine() {
        return combine;
    }

    public void setCombine(QueryFilterCombine combine) {
        this.combine = combine;
    }
}
