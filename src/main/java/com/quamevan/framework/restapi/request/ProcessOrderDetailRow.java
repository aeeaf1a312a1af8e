/*
 * Holds one order detail row: the operation to apply, the row's ak value, and its column-to-value
 * map. These match the three values BaseRestBean.parseColumnValue returns.
 */
package com.quamevan.framework.restapi.request;

import com.quamevan.framework.restapi.model.ObjectOperateType;

import java.util.Map;

/**
 * 用于记录订单明细表中的每一行的内容
 */
public class ProcessOrderDetailRow {
    /**
     * The no-argument constructor keeps CREATE. The three-argument constructor replaces it with
     * whatever is passed, including null.
     */
    private ObjectOperateType objectOperateType = ObjectOperateType.CREATE; // 默认为新增
    //订单明细表的ak字段
    private String akFieldValue;
    //每行数据的列名-单元格值Map集合
    private Map<String, Object> columnValues;

    public ProcessOrderDetailRow() {
    }

    public ProcessOrderDetailRow(String akFieldValue, ObjectOperateType objectOperateType, Map<String, Object> columnValues) {
        this.akFieldValue = akFieldValue;
        this.objectOperateType = objectOperateType;
        // The map is stored as given, not copied, so later changes by the caller show through
        // here.
        this.columnValues = columnValues;
    }

    public ObjectOperateType getObjectOperateType() {
        return objectOperateType;
    }

    public void setObjectOperateType(ObjectOperateType objectOperateType) {
        this.objectOperateType = objectOperateType;
    }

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
}
