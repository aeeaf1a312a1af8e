package com.quamevan.framework.restapi.response;

/**
 * Outcome of a file download; it is built by the client, not read from JSON.
 */
public class DownloadFileResponse {
    private boolean success;
    private String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
