/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.dm.api;

import com.aliyun.alink.dm.model.RequestModel;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.tools.AError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry to the device services. The label service accepts every update and records it, then
 * answers onFailure with code NOT_CONNECTED, since nothing connects this stand-in to the cloud.
 */
public class DeviceManager {

    /**
     * Error code given to every request: no connection to the IoT cloud.
     */
    public static final int NOT_CONNECTED = 4201;

    private static final DeviceManager INSTANCE = new DeviceManager();

    private final List<RequestModel> sentRequests = Collections.synchronizedList(new ArrayList<RequestModel>());

    private final IDeviceLabel deviceLabel = new IDeviceLabel() {
        @Override
        public void labelUpdate(RequestModel requestModel, IConnectSendListener listener) {
            sentRequests.add(requestModel);
            if (listener != null) {
                listener.onFailure(new ARequest(requestModel == null ? null : requestModel.method, requestModel),
                        new AError(NOT_CONNECTED, "not connected to the IoT cloud"));
            }
        }
    };

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public IDeviceLabel getDeviceLabel() {
        return deviceLabel;
    }

    /**
     * Every request given to the label service so far, oldest first (the live record).
     */
    public List<RequestModel> getSentRequests() {
        return sentRequests;
    }
}
