/*
 * One schedule item with a title, a context text and a creation-time description, all strings. It
 * can be built empty and filled through setters, or built in one step with the three-argument
 * constructor.
 */
package com.pelmemex.commonbase.bean.http;

public class QueryScheduleResponse {

    String title;
    String context;
    String creatTimeDescribe;

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getCreatTimeDescribe() {
        return creatTimeDescribe;
    }

    /**
     * Leaves all three fields null until their setters run.
     */
    public QueryScheduleResponse() {
    }

    public QueryScheduleResponse(String title, String context, String creatTimeDescribe) {
        this.title = title;
        this.context = context;
        this.creatTimeDescribe = creatTimeDescribe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreatTimeDescribe(String creatTimeDescribe) {
        this.creatTimeDescribe = creatTimeDescribe;
    }
}
