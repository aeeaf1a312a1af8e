package com.quamevan.framework.restapi.request;

import java.util.Map;

/**
 * The master row of a ProcessOrder command. It is identified by a positive id, by ak or by
 * id_find; a new row has no id (-1).
 */
public class ProcessOrderMasterParam {
    private int id = -1;
    private String akValue;
    private String idFindValue;
    private String tableName;
    private Map<String, Object> columnValues;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAkValue() {
        return akValue;
    }

    public void setAkValue(String akValue) {
        this.akValue = akValue;
    }

    public String getIdFindValue() {
        return idFindValue;
    }

    public void setIdFindValue(String idFindValue) {
        this.idFindValue = idFindValue;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Map<String, Object> getColumnValues() {
        return columnValues;
    }

    public void setColumnValues(Map<String, Object> columnValues) {
        this.columnValues = columnValues;
    }
}
