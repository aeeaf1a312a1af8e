package com.pelmemex.commonbase.service.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;

/**
 * 一条运行日志。上传时每个声明的字段都作为一个 key 发送，发送失败的日志存在本地，id 不为空
 */
@Entity
public class AliYunLogBean {

    @Id
    @Property(nameInDb = "ID")
    private Long id;
    private String logType;//日志类型 INFO/ERROE/DEBUGE
    private String context;//日志内容
    private String deviceId;//设备ID
    private String shopName;//门店名称
    private String shopId;//门店编码
    private String shopUserName;//登录用户名称
    private String shopUserId;//登录用户ID
    private String logTime;//记录时间 yyyy-MM-dd HH:mm:ss
    private String timeStamp;//记录时间戳
    private String tag;//TAG

    /**
     * 新产生的日志，其它字段在上传前补齐
     */
    @Keep
    public AliYunLogBean(String tag, String logType, String context) {
        this.tag = tag;
        this.logType = logType;
        this.context = context;
    }

    @Keep
    public AliYunLogBean(String logType, String context, String deviceId, String shopName, String shopId,
                         String shopUserName, String shopUserId, String logTime, String timeStamp, String tag) {
        this.logType = logType;
        this.context = context;
        this.deviceId = deviceId;
        this.shopName = shopName;
        this.shopId = shopId;
        this.shopUserName = shopUserName;
        this.shopUserId = shopUserId;
        this.logTime = logTime;
        this.timeStamp = timeStamp;
        this.tag = tag;
    }

    @Generated
    public AliYunLogBean(Long id, String logType, String context, String deviceId, String shopName, String shopId,
                         String shopUserName, String shopUserId, String logTime, String timeStamp, String tag) {
        this.id = id;
        this.logType = logType;
        this.context = context;
        this.deviceId = deviceId;
        this.shopName = shopName;
        this.shopId = shopId;
        this.shopUserName = shopUserName;
        this.shopUserId = shopUserId;
        this.logTime = logTime;
        this.timeStamp = timeStamp;
        this.tag = tag;
    }

    @Generated
    public AliYunLogBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogType() {
        return this.logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return this.shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopUserName() {
        return this.shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public String getShopUserId() {
        return this.shopUserId;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
    }

    public String getLogTime() {
        return this.logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
