/*
 * Builds the parameters for the ObjectSubmit command, naming the table and the row to submit by
 * numeric id, ak value or id_find value. The inherited buildRequestParam wraps them into the JSON
 * array body.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.ObjectSubmitResponse;

public class ObjectSubmitRequest extends AbstractRequest<ObjectSubmitResponse> {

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

    @Override
    public String getApiName() {
        return "ObjectSubmit";
    }

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        // A non-positive id is left out, so a submit with id 0 relies on ak or id_find.
        if (this.getId() > 0) {
            ret.put("id", this.getId());
        }
        ret.put("table", this.getTableName());
        ret.put("ak", this.getAkValue());
        ret.put("id_find", this.getIdFindValue());

        return ret;
    }

    @Override
    public Class<ObjectSubmitResponse> getResponseClass() {

        return ObjectSubmitResponse.class;
    }
}
