package com.pelmemex.commonbase.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 登录相关的地址与门店信息
 */
public class LoginInfoUtils {

    /**
     * Key of the server address that Retrofit is pointed at after activation.
     */
    private static final String BASEURL = "BASEURL";

    /**
     * 保存服务地址
     */
    public static void setBaseUrl(String baseUrl) {
        SPUtils.getInstance().put(BASEURL, baseUrl == null ? "" : baseUrl);
    }

    /**
     * 服务地址
     * An empty string means no address has been saved yet, e.g. before activation or after the
     * preferences were cleared.
     */
    public static String getBaseUrl() {
        return SPUtils.getInstance().getString(BASEURL, "");
    }

    /**
     * 门店code
     * The store code saved from the checkCpu answer; empty before the device was checked.
     */
    public static String getStoreCode() {
        return SPUtils.getInstance().getString("CHECKCPUSTORECODE", "");
    }
}
