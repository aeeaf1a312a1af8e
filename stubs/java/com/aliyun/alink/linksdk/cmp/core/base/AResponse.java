/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.linksdk.cmp.core.base;

/**
 * The cloud's answer to an ARequest.
 */
public class AResponse {

    public Object data;
}
