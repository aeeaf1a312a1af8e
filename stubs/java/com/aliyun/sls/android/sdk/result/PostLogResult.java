/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk.result;

/**
 * The server's answer to an accepted PostLogRequest.
 */
public class PostLogResult {

    private final int statusCode;
    private final String requestId;

    public PostLogResult(int statusCode, String requestId) {
        this.statusCode = statusCode;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "PostLogResult{statusCode=" + statusCode + ", requestId=" + requestId + "}";
    }
}
