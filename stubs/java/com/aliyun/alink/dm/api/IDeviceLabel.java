/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.dm.api;

import com.aliyun.alink.dm.model.RequestModel;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;

/**
 * The device label (tag) service.
 */
public interface IDeviceLabel {

    /**
     * Sends a label update; listener is told the outcome.
     */
    void labelUpdate(RequestModel requestModel, IConnectSendListener listener);
}
