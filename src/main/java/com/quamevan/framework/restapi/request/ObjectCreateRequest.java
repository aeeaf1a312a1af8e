/*
 * Holds a table name and a column map set by the caller, turns them into the JSON command of the
 * ObjectCreate API, and names ObjectCreateResponse as the class the reply is parsed into.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.ObjectCreateResponse;

import java.util.Map;

/**
 * 调用RestAPI ObjectCreate接口请求类
 */
public class ObjectCreateRequest extends AbstractRequest<ObjectCreateResponse> {
    private String tableName;
    /**
     * Values go into the JSON unchanged, so their own types decide how they are serialized.
     */
    private Map<String, Object> columnValues;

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

    @Override
    public String getApiName() {
        return "ObjectCreate";
    }

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        ret.put("table", this.getTableName());
        // Columns sit beside "table", as in ObjectModify; a column named table replaces it.
        if (getColumnValues() != null) {
            for (String columnName : getColumnValues().keySet()) {
                ret.put(columnName, getColumnValues().get(columnName));
            }
        }
        return ret;
    }

    @Override
    public Class<ObjectCreateResponse> getResponseClass() {
        // Must match the type argument given to AbstractRequest, so the execute result is typed as
        // ObjectCreateResponse.
        return ObjectCreateResponse.class;
    }
}
