/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk.core.auth;

/**
 * An access key id and secret given as plain text; LOGClient signs each request with them.
 */
public class PlainTextAKSKCredentialProvider {

    private final String accessKeyId;
    private final String accessKeySecret;

    public PlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }
}
