package com.quamevan.framework.restapi.model;

import java.util.Map;

/**
 * What BaseRestBean.parseColumnValue reads from a bean: the columns to save (already converted to
 * text), the AK value and the operate type.
 */
public class ParseBeanColumnValueResult {
    private Map<String, Object> columnValues;
    private String akFieldValue;
    private ObjectOperateType objectOperateType;

    public Map<String, Object> getColumnValues() {
        return columnValues;
    }

    public void setColumnValues(Map<String, Object> columnValues) {
        this.columnValues = columnValues;
    }

    public String getAkFieldValue() {
        return akFieldValue;
    }

    public void setAkFieldValue(String akFieldValue) {
        this.akFieldValue = akFieldValue;
    }

    public ObjectOperateType getObjectOperateType() {
        return objectOperateType;
    }

    public void setObjectOperateType(ObjectOperateType objectOperateType) {
        this.objectOperateType = objectOperateType;
    }
}
