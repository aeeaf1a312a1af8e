package com.quamevan.framework.restapi;

import com.quamevan.framework.restapi.response.AbstractResponse;

import java.util.List;

/**
 * Result of one execute call: the sip status from the response header and, on success, one
 * response per command. On any other status the list is empty and errorMessage holds the body.
 */
public class ExecuteRestfulResponse<T extends AbstractResponse> {
    private List<T> responseList;
    private QuamevanSipStatus sipStatus;
    private String errorMessage;

    public List<T> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<T> responseList) {
        this.responseList = responseList;
    }

    public QuamevanSipStatus getSipStatus() {
        return sipStatus;
    }

    public void setSipStatus(QuamevanSipStatus sipStatus) {
        this.sipStatus = sipStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
