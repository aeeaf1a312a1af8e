/*
 * Builds the parameters for the ObjectUnSubmit command, naming the table and the row to reverse by
 * numeric id, ak value or id_find value. The inherited buildRequestParam wraps them into the
 * request body.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.ObjectUnSubmitResponse;

public class ObjectUnSubmitRequest extends AbstractRequest<ObjectUnSubmitResponse> {
    private int id;
    private String tableName;
    private String akValue;
    private String idFindValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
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

    public String getApiName() {
        return "ObjectUnSubmit";
    }

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        // Only a positive id is written. The table, id_find and ak keys are always present, even
        // when their value is null.
        if (this.getId() > 0) {
            ret.put("id", this.getId());
        }
        ret.put("table", this.getTableName());
        ret.put("id_find", this.getIdFindValue());
        ret.put("ak", this.getAkValue());
        return ret;
    }

    public Class<ObjectUnSubmitResponse> getResponseClass() {

        return ObjectUnSubmitResponse.class;
    }
}
