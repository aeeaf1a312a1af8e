/*
 * Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls.
 */
package com.aliyun.sls.android.sdk.request;

import com.aliyun.sls.android.sdk.model.LogGroup;

/**
 * Sends one LogGroup to a log store of a project.
 */
public class PostLogRequest {

    private final String project;
    private final String logStoreName;
    private final LogGroup logGroup;

    public PostLogRequest(String project, String logStoreName, LogGroup logGroup) {
        this.project = project;
        this.logStoreName = logStoreName;
        this.logGroup = logGroup;
    }

    public String getProject() {
        return project;
    }

    public String getLogStoreName() {
        return logStoreName;
    }

    public LogGroup getLogGroup() {
        return logGroup;
    }
}
