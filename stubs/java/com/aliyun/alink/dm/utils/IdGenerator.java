/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.dm.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request ids: 1, 2, 3... for the life of the process.
 */
public class IdGenerator {

    private static final AtomicInteger NEXT = new AtomicInteger();

    public static int nextId() {
        return NEXT.incrementAndGet();
    }
}
