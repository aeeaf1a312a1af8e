/*
 * Holds what sendRequest takes from one HTTP reply: the raw sip_status header text, the body after
 * parseResponseResult and the session cookie pair. The fields are unchecked strings, filled either
 * by the three-argument constructor or by the setters.
 */
package com.quamevan.framework.restapi;

public class ExecuteRequestResult {
    private String sipStatus;
    private String requestResult;
    private String sessionId;

    public ExecuteRequestResult() {
    }

    public ExecuteRequestResult(String sipStatus, String requestResult, String sessionId) {
        this.sipStatus = sipStatus;
        this.requestResult = requestResult;
        this.sessionId = sessionId;
    }

    public String getSipStatus() {
        return this.sipStatus;
    }

    public void setSipStatus(String sipStatus) {
        this.sipStatus = sipStatus;
    }

    public String getRequestResult() {
        return this.requestResult;
    }

    public void setRequestResult(String requestResult) {
        this.requestResult = requestResult;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
