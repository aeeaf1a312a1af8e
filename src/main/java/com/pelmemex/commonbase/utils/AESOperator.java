package com.pelmemex.commonbase.utils;

import java.security.SecureRandom;

/**
 * 加密相关工具
 */
public class AESOperator {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成指定位数的随机数字串
     * Every character is a decimal digit and leading zeros are kept, e.g. getRandom(8) may give
     * "04718236". Callers append it to a millisecond time stamp to build trade numbers.
     */
    public static String getRandom(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM.nextInt(10));
        }
        return builder.toString();
    }
}
