/*
 * App key, secret and id, the IoT gateway host, and the id of the face data model used with that
 * gateway.
 */
package com.quamevan.damai.phone.constant;

public class OssConstant {
    public static final String APPKEY = "YOUR_APP_KEY";
    public static final String APPSECRET = "YOUR_APP_SECRET";
    public static final String IOTGATEWAYHOST = "api.link.aliyun.com";
    public static final String APPID = "YOUR_APP_ID";
    public static final String MODELID = "CustomerFlowBasicFaceData";
}
