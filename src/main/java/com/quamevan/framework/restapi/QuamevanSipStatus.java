/*
 * Maps the numeric sip_status text the server returns to named outcomes, each carrying a
 * description and a code. parse is the only way in from text: it turns the header into an int and
 * looks it up, falling back to UNKNOWN.
 */
package com.quamevan.framework.restapi;

import com.quamevan.framework.common.util.CommonStringUtil;

import java.util.HashMap;
import java.util.Map;

public enum QuamevanSipStatus {

    ERROR("Error. 服务请求失败", 0),
    SUCCESS("Success. 服务请求成功", 9999),
    SIGNATURE_INVALID("Signature Invalid. 签名无效", 1001),
    REQ_TIMEOUT("Request Timeout. 请求过期", 1002),
    BINDUSER_FAILD("Bind User Faild. 用户绑定失败", 1003),
    NEED_BINDUSER("Need Bind User. 需要绑定用户", 1004),
    NEED_APPKEY("Need App Key. 需要提供AppKey", 1005),
    NEED_APINAME("Need Api Name. 需要提供服务名", 1006),
    NEED_SIGN("Need Sign. 需要提供签名", 1007),
    NEED_TIMESTAMP("Need TimeStamp. 需要提供时间戳", 1008),
    AUTH_FAILD("Auth Faild. 用户认证失败", 1009),
    NORIGHT_CALLSERVICE("No Right Call Service. 无权访问服务", 1010),
    SERVICE_NOTEXIST("Service Not Exist. 服务不存在", 1011),
    NEED_SESSIONID("Need SessionId. 需要提供SessionId", 1012),
    NEED_USERNAME("Need UserName. 需要提供用户名", 1013),
    UNKNOWN("UNKNOW. 未知状态", -1);

    private int code;
    private String description;
    /**
     * Built lazily on the first parse call. parse is synchronized, so two threads cannot both see
     * null and fill the map at the same time.
     */
    private static Map<Integer, QuamevanSipStatus> statusMap;

    private QuamevanSipStatus(String description, int code) {
        this.description = description;
        this.code = code;
    }

    /**
     * Produces text such as Code=9999; Description= followed by the description, so logs show both
     * the code and the description.
     */
    public String toString() {
        return "Code=" + this.getCode() + "; Description=" + this.description;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * The map repeats each constant's code by hand, so a new constant must be added here as well
     * or it parses to UNKNOWN. The -1 passed as the default is not a key, so when it comes back
     * the result is UNKNOWN, as for any unlisted code such as 2000, while 9999 gives SUCCESS.
     */
    public static synchronized QuamevanSipStatus parse(String code) {
        if (statusMap == null) {
            statusMap = new HashMap();
            statusMap.put(0, ERROR);
            statusMap.put(9999, SUCCESS);
            statusMap.put(1001, SIGNATURE_INVALID);
            statusMap.put(1002, REQ_TIMEOUT);
            statusMap.put(1003, BINDUSER_FAILD);
            statusMap.put(1004, NEED_BINDUSER);
            statusMap.put(1005, NEED_APPKEY);
            statusMap.put(1006, NEED_APINAME);
            statusMap.put(1007, NEED_SIGN);
            statusMap.put(1008, NEED_TIMESTAMP);
            statusMap.put(1009, AUTH_FAILD);
            statusMap.put(1010, NORIGHT_CALLSERVICE);
            statusMap.put(1011, SERVICE_NOTEXIST);
            statusMap.put(1012, NEED_SESSIONID);
            statusMap.put(1013, NEED_USERNAME);
        }

        int iCode = CommonStringUtil.tryParseInteger(code, -1);
        return statusMap.get(iCode) == null ? UNKNOWN : (QuamevanSipStatus)statusMap.get(iCode);
    }
}
