/*
 * Gathers the device's network identity (Ethernet and WiFi MAC addresses plus SIM and phone
 * identifiers) into one pipe-joined string and sends it to the cloud as system attributes over the
 * device-label channel. reportFMInfo is the entry point: it calls getNetworkInfo, which calls
 * getInterfaceInfo for eth0 and wlan0 and getCellularInfo, then wraps the result with SDK language
 * and version attributes in a "thing.deviceinfo.update" request. The outcome is only logged, so
 * callers get no success or failure signal.
 */
package com.aliyun.alink.dm.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.aliyun.alink.dm.api.DeviceManager;
import com.aliyun.alink.dm.api.IDeviceLabel;
import com.aliyun.alink.dm.core.ContextManager;
import com.aliyun.alink.dm.log.Logger;
import com.aliyun.alink.dm.model.RequestModel;
import com.aliyun.alink.dm.utils.IdGenerator;
import com.aliyun.alink.dm.utils.MacAddressUtils;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.tools.AError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfoReporter {

    String TAG = "FMInfoUpdate";

    public void reportFMInfo() {
                String info = getNetworkInfo();
                Logger.debug(TAG, "reportFMInfo info=" + info);

                RequestModel requestModel = new RequestModel();
                requestModel.id = IdGenerator.nextId() + "";
                requestModel.method = "thing.deviceinfo.update";
                requestModel.version = "1.0";
                List<Map<String, Object>> maps = new ArrayList<>();
                Map<String, String> va = new HashMap<>();
                va.put("SYS_LP_SDK_VERSION", "1.6.6");
                va.put("SYS_SDK_LANGUAGE", "Android");
                // getNetworkInfo returns "" rather than null when nothing is found, so this guard
                // only keeps the attribute value non-null.
                va.put("SYS_SDK_IF_INFO", info == null ? "" : info);
                // Each attribute becomes its own map with attrKey, attrValue and domain SYSTEM, so
                // params holds three entries whose order follows HashMap iteration and is not
                // fixed.
                for (Map.Entry<String, String> m : va.entrySet()) {
                    Map<String, Object> attr = new HashMap<>();
                    attr.put("attrKey", m.getKey());
                    attr.put("attrValue", m.getValue());
                    attr.put("domain", "SYSTEM");
                    maps.add(attr);
                }
                requestModel.params = maps;

                IDeviceLabel iDeviceLabel = DeviceManager.getInstance().getDeviceLabel();
                // Without a device label the request is built but never sent, and nothing is
                // logged.
                if (iDeviceLabel != null) {
                    // Both callbacks only log; there is no retry and nothing is passed back to the
                    // caller.
                    iDeviceLabel.labelUpdate(requestModel, new IConnectSendListener() {
                        @Override
                        public void onResponse(ARequest aRequest, AResponse aResponse) {
                            Logger.debug(TAG, "onResponse response=" + (aResponse == null ? "null" : aResponse.data));
                        }

                        @Override
                        public void onFailure(ARequest aRequest, AError aError) {
                            Logger.error(TAG, "onFailure aError=" + (aError == null ? "null" : aError.getCode() + aError.getMsg()));
                        }
                    });
                }
    }

    // Joins the eth, WiFi and cellular descriptions that are present with "|".
    private String getNetworkInfo() {
        // Parts are appended in the order eth, WiFi, cellular, and a "|" goes before a part only
        // when an earlier part was written. For example, with eth empty, WiFi "WiFi|AABBCCDDEEFF"
        // and cellular "Cellular|imei_1", the result is "WiFi|AABBCCDDEEFF|Cellular|imei_1". With
        // every part empty it is "".
        StringBuffer networkInfo = new StringBuffer();
        String collular = getCellularInfo();
        String wlan = getInterfaceInfo("wlan0");
        String eth = getInterfaceInfo("eth0");
        boolean combineSplit = false;


        if (!TextUtils.isEmpty(eth)) {
            networkInfo.append(eth);
            combineSplit = true;
        }
        if (!TextUtils.isEmpty(wlan)) {
            if (combineSplit) {
                networkInfo.append("|");
            }
            networkInfo.append(wlan);
            combineSplit = true;
        }
        if (!TextUtils.isEmpty(collular)) {
            if (combineSplit) {
                networkInfo.append("|");
            }
            networkInfo.append(collular);
        }


        return networkInfo.toString();
    }

    /**
     * Returns "Cellular|" followed by whichever of imei, iccid, msisdn and imsi are non-empty,
     * each prefixed with its name and an underscore and joined by "|". It returns null when none
     * are present or the telephony lookup throws.
     */
    private String getCellularInfo() {
        String cellularInfo = null;
        try {
            StringBuffer result = new StringBuffer();
            TelephonyManager tm = (TelephonyManager) ContextManager.getInstance().getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            // On API level 26 and above, the value from getImei replaces the one from getDeviceId.
            if (Build.VERSION.SDK_INT > 25) {
                imei = tm.getImei();
            }
            String msisdn = tm.getLine1Number();
            String iccid = tm.getSimSerialNumber();
            String imsi = tm.getSubscriberId();
            boolean combinSplit = false;
            // The prefix is written before any identifier is known; the check below returns null
            // instead of a bare "Cellular|".
            result.append("Cellular|");

            if (!TextUtils.isEmpty(imei)) {
                result.append("imei_");
                result.append(imei);
                combinSplit = true;
            }
            if (!TextUtils.isEmpty(iccid)) {
                if (combinSplit) {
                    result.append("|");
                }
                result.append("iccid_");
                result.append(iccid);
                combinSplit = true;
            }
            if (!TextUtils.isEmpty(msisdn)) {
                if (combinSplit) {
                    result.append("|");
                }
                result.append("msisdn_");
                result.append(msisdn);
                combinSplit = true;
            }
            if (!TextUtils.isEmpty(imsi)) {
                if (combinSplit) {
                    result.append("|");
                }
                result.append("imsi_");
                result.append(imsi);
                combinSplit = true;
            }

            if (!combinSplit) {
                return null;
            }

            cellularInfo = result.toString();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cellularInfo;
    }


    /**
     * Strips the colons from the interface's MAC, upper-cases it and prefixes "WiFi|" for wlan0 or
     * "eth|" for eth0, so "aa:bb:cc:dd:ee:ff" on eth0 gives "eth|AABBCCDDEEFF". An empty MAC, or
     * any other interface name, yields "" rather than null.
     */
    private String getInterfaceInfo(String if_key) {
        String defaultMAC = MacAddressUtils.getMacAddress(if_key, ContextManager.getInstance().getContext());
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(defaultMAC)) {
            defaultMAC = defaultMAC.replace(":", "");
            defaultMAC = defaultMAC.toUpperCase();
            if (("wlan0").equals(if_key)) {
                sb.append("WiFi|");
                sb.append(defaultMAC);
            } else if (("eth0").equals(if_key)) {
                sb.append("eth|");
                sb.append(defaultMAC);
            }
        }
        return sb.toString();
    }

}
