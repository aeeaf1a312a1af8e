package com.quamevan.framework.restapi.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The changed rows of one detail table of a ProcessOrder command.
 */
public class ProcessOrderDetailParam {
    /**
     * Table the rows are written to.
     */
    private String tableName;
    /**
     * Name of the detail table as the master table refers to it, sent in "tables".
     */
    private String refTableName;
    private List<ProcessOrderDetailRow> detailRows = new ArrayList<>();

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getRefTableName() {
        return refTableName;
    }

    public void setRefTableName(String refTableName) {
        this.refTableName = refTableName;
    }

    public List<ProcessOrderDetailRow> getDetailRows() {
        return detailRows;
    }

    public void setDetailRows(List<ProcessOrderDetailRow> detailRows) {
        this.detailRows = detailRows;
    }
}
