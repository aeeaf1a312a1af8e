/*
 * Builds the parameters for the ObjectModify command: the table, the row chosen by numeric id, ak
 * value or id_find value, every column value to write, and a partial_update flag that defaults to
 * true. It overrides buildRequestParam to also put the id at the top level of the command object.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.ObjectModifyResponse;

import java.util.Map;

public class ObjectModifyRequest extends AbstractRequest<ObjectModifyResponse> {

    private int id;
    private String tableName;
    private String akValue;
    private String idFindValue;
    // 默认为部分更新
    private boolean partialUpdate = true;
    /**
     * Must be set before the request is built, since buildCommandParam iterates it directly.
     */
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

    public boolean isPartialUpdate() {
        return partialUpdate;
    }

    public void setPartialUpdate(boolean partialUpdate) {
        this.partialUpdate = partialUpdate;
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

    @Override
    public String getApiName() {
        return "ObjectModify";
    }

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        // Positive ids only; otherwise ak or id_find must pick the row.
        if (this.getId() > 0) {
            ret.put("id", this.getId());
        }
        ret.put("ak", this.getAkValue());
        ret.put("id_find", this.getIdFindValue());
        ret.put("table", this.getTableName());

        // Column values are written after the fixed keys, so a column named "table" or "ak" would
        // replace them.
        for (String columnName : getColumnValues().keySet()) {
            ret.put(columnName, getColumnValues().get(columnName));
        }
        // Written last, so a column named partial_update cannot override the flag.
        ret.put("partial_update", this.isPartialUpdate());
        return ret;
    }

    public String buildRequestParam() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // This outer id is always written, even when it is 0, unlike the id inside params.
        jsonObject.put("id", this.getId());
        jsonObject.put("command", this.getApiName());
        jsonObject.put("params", this.buildCommandParam());
        jsonArray.add(jsonObject);
        return jsonArray.toString();
    }

    @Override
    public Class<ObjectModifyResponse> getResponseClass() {
        return ObjectModifyResponse.class;
    }
}
