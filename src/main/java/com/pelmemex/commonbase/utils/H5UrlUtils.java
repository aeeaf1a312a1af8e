package com.pelmemex.commonbase.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * H5地址
 */
public class H5UrlUtils {

    /**
     * 获取H5地址
     * The address is the H5 part of the engine's dmUrl, saved under "H5Url" at activation or in
     * the settings. An empty string means none was saved.
     */
    public static String getH5Url() {
        return SPUtils.getInstance().getString("H5Url", "");
    }
}
