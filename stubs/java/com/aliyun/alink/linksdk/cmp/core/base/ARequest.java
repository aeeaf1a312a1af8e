/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.linksdk.cmp.core.base;

/**
 * A request as sent over the connection: its topic and payload.
 */
public class ARequest {

    public String topic;
    public Object payload;

    public ARequest(String topic, Object payload) {
        this.topic = topic;
        this.payload = payload;
    }
}
