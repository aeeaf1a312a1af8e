/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk;

/**
 * A log request that failed: errorCode is the server's error code, or one of "ClientException"
 * (no answer), "NetworkPolicy" (the configuration forbids the current network) and
 * "InvalidParameter"; requestId is the server's id for the request, when it answered.
 */
public class LogException extends Exception {

    private final String errorCode;
    private final String requestId;

    public LogException(String errorCode, String message, String requestId) {
        super(message);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    public LogException(String errorCode, String message, Throwable cause, String requestId) {
        super(message, cause);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "LogException{errorCode=" + errorCode + ", message=" + getMessage() + ", requestId=" + requestId + "}";
    }
}
