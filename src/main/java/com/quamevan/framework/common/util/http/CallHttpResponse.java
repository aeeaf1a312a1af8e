package com.quamevan.framework.common.util.http;

import java.util.List;
import java.util.Map;

/**
 * Body text (or a status text such as "OK") and the response header fields of one HTTP call.
 */
public class CallHttpResponse {
    private String result;
    private Map<String, List<String>> headFields;

    public CallHttpResponse() {
    }

    public CallHttpResponse(String result, Map<String, List<String>> headFields) {
        this.result = result;
        this.headFields = headFields;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Map<String, List<String>> getHeadFields() {
        return headFields;
    }

    public void setHeadFields(Map<String, List<String>> headFields) {
        this.headFields = headFields;
    }
}
