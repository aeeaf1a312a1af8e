package com.pelmemex.commonbase.utils;

import com.pelmemex.commonbase.service.PrintApiService;

/**
 * 云POS打印
 */
public class PrintUtils {

    /**
     * 创建打印接口
     * url is the printer's address, e.g. "http://192.168.1.20:8686".
     */
    public static PrintApiService createApiService(String url) {
        return CommonUtils.createRetrofitService(url, PrintApiService.class);
    }
}
