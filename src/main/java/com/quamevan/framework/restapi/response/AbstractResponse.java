package com.quamevan.framework.restapi.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.request.AbstractRequest;

/**
 * One element of the server's response array, e.g. {"id":1,"code":0,"message":"..."}. code 0
 * means the command succeeded; message is the server's text. The client fills subclasses with
 * fastjson, then calls parseExtraResponse when isNeedParseExtraResponse says so, or, for requests
 * that ask for special parsing, creates them empty and calls the request form of
 * parseExtraResponse.
 */
public abstract class AbstractResponse {
    private int id;
    private int code;
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * code is 0.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * Whether parseExtraResponse(String, int) must run after fastjson has filled the fields.
     */
    public boolean isNeedParseExtraResponse() {
        return false;
    }

    /**
     * Reads id, code and message of element responseIndex of the raw JSON array; keys that are
     * absent keep their values. Subclasses read their own keys after calling this.
     */
    public void parseExtraResponse(String rawHttpResponse, int responseIndex) {
        JSONArray responseArray = JSON.parseArray(rawHttpResponse);
        if (responseArray != null && responseArray.size() > responseIndex) {
            JSONObject responseObject = responseArray.getJSONObject(responseIndex);
            if (responseObject.containsKey("id")) {
                id = responseObject.getIntValue("id");
            }
            if (responseObject.containsKey("code")) {
                code = responseObject.getIntValue("code");
            }
            if (responseObject.containsKey("message")) {
                message = responseObject.getString("message");
            }
        }
    }

    /**
     * Used for requests whose isNeedSpecialParseResponse is true; by default it ignores the request.
     */
    public void parseExtraResponse(AbstractRequest<?> request, String rawHttpResponse, int responseIndex) {
        parseExtraResponse(rawHttpResponse, responseIndex);
    }
}
