/*
 * Stand-in for the Aliyun IoT device SDK (com.aliyun.alink), which no package registry serves.
 * Written for this project from the calls in com.aliyun.alink.dm.deviceinfo.DeviceInfoReporter;
 * it holds only the members called there. There is no IoT connection behind it.
 */
package com.aliyun.alink.dm.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * Hardware addresses of network interfaces.
 */
public class MacAddressUtils {

    /**
     * The MAC of the named interface (e.g. "wlan0", "eth0") as lower-case "aa:bb:cc:dd:ee:ff", or
     * null when there is no such interface or it has no hardware address. The context is taken as
     * the SDK takes it; the address is read from the interface itself.
     */
    public static String getMacAddress(String interfaceName, Context context) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (SocketException e) {
            return null;
        }
    }
}
