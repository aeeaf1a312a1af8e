/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The entries sent in one request, with one tag (key and value) that applies to all of them.
 */
public class LogGroup {

    private final String tagKey;
    private final String tagValue;
    private final List<Log> logs = new ArrayList<>();

    public LogGroup(String tagKey, String tagValue) {
        this.tagKey = tagKey;
        this.tagValue = tagValue;
    }

    public void PutLog(Log log) {
        logs.add(log);
    }

    /**
     * The request body, e.g.
     * {"__logs__":[{"__time__":"1592000000","logType":"INFO"}],"__tags__":{"DEVICEID":"abc"}}.
     */
    public String toJsonString() throws JSONException {
        JSONArray jsonLogs = new JSONArray();
        for (Log log : logs) {
            JSONObject jsonLog = new JSONObject();
            jsonLog.put("__time__", String.valueOf(log.getTime()));
            for (Map.Entry<String, String> content : log.getContents().entrySet()) {
                jsonLog.put(content.getKey(), content.getValue());
            }
            jsonLogs.put(jsonLog);
        }
        JSONObject tags = new JSONObject();
        if (tagKey != null) {
            tags.put(tagKey, tagValue == null ? "" : tagValue);
        }
        JSONObject group = new JSONObject();
        group.put("__logs__", jsonLogs);
        group.put("__tags__", tags);
        return group.toString();
    }
}
