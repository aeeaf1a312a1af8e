/*
 * Builds the parameters for the ExecuteWebAction command: the web action name plus the target row,
 * given as a numeric id, an ak value or an id_find value. The inherited buildRequestParam wraps
 * these parameters.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.ExecuteWebActionResponse;

/**
 * 调用RestAPI ExecuteWebAction接口请求类
 */
public class ExecuteWebActionRequest extends AbstractRequest<ExecuteWebActionResponse> {

    private String akValue;
    private String idFindValue;

    public ExecuteWebActionRequest() {

    }

    @Override
    public String getApiName() {
        return "ExecuteWebAction";
    }

    /**
     * Starts at -1. Any value at or below zero is sent as null.
     */
    private int id = -1;
    private String webAction;

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject ret = new JSONObject();
        Integer id = this.getId();
        // Unlike the other requests here, which leave the id key out, this one always writes the
        // id key and uses null for ids that are not positive.
        ret.put("id", id > 0 ? id : null);
        ret.put("webaction", this.getWebAction());
        ret.put("ak", this.getAkValue());
        ret.put("id_find", this.getIdFindValue());
        return ret;
    }

    @Override
    public Class<ExecuteWebActionResponse> getResponseClass() {

        return ExecuteWebActionResponse.class;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWebAction() {
        return webAction;
    }

    public void setWebAction(String webAction) {
        this.webAction = webAction;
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
}
