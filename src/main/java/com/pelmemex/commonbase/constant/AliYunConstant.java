/*
 * Holds the log service settings as static fields. The final String fields are compile-time
 * constants copied into each class that reads them, so changing one means recompiling those
 * classes. aliYunLogService is a mutable static shared by every caller.
 */
package com.pelmemex.commonbase.constant;

import com.pelmemex.commonbase.service.AliYunLogService;

/**
 * 阿里云日志服务的配置
 */
public class AliYunConstant {

    /**
     * 访问密钥：源码中不保存真实密钥
     */
    public static final String AK = "";

    public static final String SK = "";

    /**
     * 日志服务的访问域名（项目名作为子域名：damai-pos.log.example）
     */
    public static final String endpoint = "log.example:20070";

    /**
     * 日志项目与日志库
     */
    public static final String project = "damai-pos";

    public static final String logStore = "damai-pos-log";

    /**
     * 最近一次上传日志的服务实例
     */
    public static AliYunLogService aliYunLogService;
}
