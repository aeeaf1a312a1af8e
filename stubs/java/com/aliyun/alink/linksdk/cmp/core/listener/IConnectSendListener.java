/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.linksdk.cmp.core.listener;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.tools.AError;

/**
 * Told once how a sent request ended.
 */
public interface IConnectSendListener {

    void onResponse(ARequest aRequest, AResponse aResponse);

    void onFailure(ARequest aRequest, AError aError);
}
