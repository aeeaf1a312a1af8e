/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk;

/**
 * Settings of a LOGClient. Timeouts are in milliseconds.
 */
public class ClientConfiguration {

    /**
     * Which networks logs may be sent over.
     */
    public enum NetworkPolicy {
        WWAN_OR_WIFI,
        WIFI_ONLY
    }

    private int connectionTimeout = 15 * 1000;
    private int socketTimeout = 15 * 1000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;
    private boolean cachable = false;
    private NetworkPolicy connectType = NetworkPolicy.WWAN_OR_WIFI;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    /**
     * How many more times a request is sent after it got no answer or a 5xx answer.
     */
    public int getMaxErrorRetry() {
        return maxErrorRetry;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    /**
     * Kept as set. This stand-in keeps no local cache of its own: a failed request is reported to
     * the caller's callback, which decides whether to keep the logs.
     */
    public void setCachable(boolean cachable) {
        this.cachable = cachable;
    }

    public NetworkPolicy getConnectType() {
        return connectType;
    }

    public void setConnectType(NetworkPolicy connectType) {
        this.connectType = connectType;
    }
}
