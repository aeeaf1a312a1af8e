package com.pelmemex.commonbase.constant;

/**
 * 公共常量
 */
public class PublicConstant {

    /**
     * 下载的安装包文件名，每次下载时重新生成
     */
    public static String APK_NAME = "damai.apk";
}
