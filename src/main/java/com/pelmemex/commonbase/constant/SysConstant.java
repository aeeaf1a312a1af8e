package com.pelmemex.commonbase.constant;

/**
 * 系统常量
 */
public class SysConstant {

    /**
     * 后台系统类型：true 为 R3，false 为 BOS3
     */
    private static final boolean IS_R3 = true;

    /**
     * 后台是否为 R3 系统（否则为 BOS3）
     */
    public static boolean isR3orBOS3() {
        return IS_R3;
    }
}
