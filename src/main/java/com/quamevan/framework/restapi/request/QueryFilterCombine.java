package com.quamevan.framework.restapi.request;

/**
 * How a filter joins the filters before it.
 */
public enum QueryFilterCombine {
    AND,
    OR;

    /**
     * "AND" or "OR", as sent in "combine".
     */
    public String toSQLKeyword() {
        return this == OR ? "OR" : "AND";
    }
}
