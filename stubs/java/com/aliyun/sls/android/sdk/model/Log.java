/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One log entry: its time (seconds, taken when it is made) and its key/value contents in the
 * order they were put. Putting a key again replaces its value.
 */
public class Log {

    private final long time = System.currentTimeMillis() / 1000;
    private final Map<String, String> contents = new LinkedHashMap<>();

    public void PutContent(String key, String value) {
        contents.put(key, value);
    }

    public long getTime() {
        return time;
    }

    public Map<String, String> getContents() {
        return contents;
    }
}
