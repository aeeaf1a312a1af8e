/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.dm.model;

/**
 * An Alink request: id, method (e.g. "thing.deviceinfo.update"), version and params.
 */
public class RequestModel {

    public String id;
    public String method;
    public String version;
    public Object params;
}
