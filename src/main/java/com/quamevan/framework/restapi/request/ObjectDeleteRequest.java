/*
 * Builds the parameters for the ObjectDelete command, naming the table and the row to remove by
 * numeric id, ak value or id_find value. The inherited buildRequestParam wraps them into the
 * request body.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.ObjectDeleteResponse;

public class ObjectDeleteRequest extends AbstractRequest<ObjectDeleteResponse> {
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
        return "ObjectDelete";
    }

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        // An id of 0 or below is left out, so the row must then be identified by ak or id_find;
        // those two and the table are always written, even when null.
        if (this.getId() > 0) {
            ret.put("id", this.getId());
        }
        ret.put("ak", this.getAkValue());
        ret.put("id_find", this.getIdFindValue());
        ret.put("table", this.getTableName());
        return ret;
    }

    public Class<ObjectDeleteResponse> getResponseClass() {

        return ObjectDeleteResponse.class;
    }
}
