/*
 * Holds an ip and a port, both as Strings, set once by the constructor.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class TestPrintRequest extends BaseRequestBean {
    String ip;
    String port;

    public TestPrintRequest(String ip, String port) {
        this.ip = ip;
        this.port = port;
    }
}
