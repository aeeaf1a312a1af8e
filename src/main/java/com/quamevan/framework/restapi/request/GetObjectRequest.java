/*
 * Builds the parameters for the GetObject command: the table name, a row chosen by numeric id, ak
 * value or id_find value, and an optional array of related table ids passed as reftables.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.GetObjectResponse;

/**
 * 调用RestAPI GetObject接口请求类
 */
public class GetObjectRequest extends AbstractRequest<GetObjectResponse> {

    private String tableName;
    /**
     * Defaults to 0, and any value at or below zero is left out of the parameters.
     */
    private int id;

    private String akValue;
    private String idFindValue;
    /**
     * Passed to the JSON object exactly as set; if it is never set, reftables holds null.
     */
    private int[] refTables;

    public GetObjectRequest() {

    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int[] getRefTables() {
        return refTables;
    }

    public void setRefTables(int[] refTables) {
        this.refTables = refTables;
    }


    @Override
    public String getApiName() {
        return "GetObject";
    }


    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        // The id key is only added for positive ids, so a row can be chosen by ak or id_find
        // alone.
        if (this.getId() > 0) {
            ret.put("id", this.getId());
        }
        ret.put("table", this.getTableName());
        ret.put("ak", this.getAkValue());
        ret.put("id_find", this.getIdFindValue());
        ret.put("reftables", this.getRefTables());
        return ret;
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

    public Class<GetObjectResponse> getResponseClass() {

        return GetObjectResponse.class;
    }
}
