/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.linksdk.tools;

/**
 * Why a request to the IoT cloud failed.
 */
public class AError {

    private final int code;
    private final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
