/*
 * Plain holder for one customer's store arrival record: which store and device saw the visit, the
 * date, time and hour of arrival, how many arrivals and the previous arrival time, an arrival
 * photo link, and profile data such as name, sex, age, phone numbers and VIP card. It has only the
 * implicit no-argument constructor and is filled through setters. No method derives one field from
 * another, so each value is exactly what was last set.
 */
package com.pelmemex.commonbase.bean.other;

public class FaceDetail {
    /*store_code	String	店铺code*/
    private String store_code;
    /*device_id	String	设备id*/
    private String device_id;
    /*arrive_date	String	到店日期*/
    private String arrive_date;
    /*arrive_num	Int	到店次数*/
    private int arrive_num;
    /*sex	String	性别*/
    private String sex;
    /*vip_time	入会时间*/
    private Object vip_time;
    /*mobil	String	电话号码*/
    private String mobil;
    /*mobile	String	手机号*/
    private String mobile;
    /*sn_description	String	店铺名称*/
    private String sn_description;
    /*arrive_time	String	到店时间*/
    private String arrive_time;
    /*vip_card	String	VIP卡号*/
    private String vip_card;
    /*arrive_imgurl	String	到店照片*/
    private String arrive_imgurl;
    /*user_id	String	顾客码*/
    private String user_id;
    /*name	String	姓名*/
    private String name;
    /*last_arrive_time	String	上次到店时间*/
    private String last_arrive_time;
    /*arrive_hour	Int	到店时点*/
    private int arrive_hour;
    /*age	Int	年龄*/
    private int age;

    /** isVip  String Y/N 是否VIP默认N  */
    private String isVip = "N";

    /** isHaveFitting  String Y/N 是否有试衣记录 默认N  */
    private String isHaveFitting = "N";

    /**
     * store_name is a field of its own, apart from sn_description, which its comment also labels
     * as a store name; each has its own accessor pair and neither is filled from the other.
     */
    private String store_name;

    public String getStore_code() {
        return store_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getArrive_date() {
        return arrive_date;
    }

    public void setArrive_date(String arrive_date) {
        this.arrive_date = arrive_date;
    }

    /**
     * arrive_num is a primitive int, so a record that never had it set reads 0, not null;
     * arrive_hour and age behave the same way.
     */
    public int getArrive_num() {
        return arrive_num;
    }

    public void setArrive_num(int arrive_num) {
        this.arrive_num = arrive_num;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * vip_time is typed Object, so whatever was stored comes back unconverted and the caller must
     * check its type before using it.
     */
    public Object getVip_time() {
        return vip_time;
    }

    public void setVip_time(Object vip_time) {
        this.vip_time = vip_time;
    }

    /**
     * Returns the field mobile; getMobil further down returns the separate field mobil, and the
     * two are never kept in step.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSn_description() {
        return sn_description;
    }

    public void setSn_description(String sn_description) {
        this.sn_description = sn_description;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getVip_card() {
        return vip_card;
    }

    public void setVip_card(String vip_card) {
        this.vip_card = vip_card;
    }

    public String getArrive_imgurl() {
        return arrive_imgurl;
    }

    public void setArrive_imgurl(String arrive_imgurl) {
        this.arrive_imgurl = arrive_imgurl;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast_arrive_time() {
        return last_arrive_time;
    }

    public void setLast_arrive_time(String last_arrive_time) {
        this.last_arrive_time = last_arrive_time;
    }

    public int getArrive_hour() {
        return arrive_hour;
    }

    public void setArrive_hour(int arrive_hour) {
        this.arrive_hour = arrive_hour;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMobil() {
        return mobil;
    }

    public void setMobil(String mobil) {
        this.mobil = mobil;
    }

    /**
     * isVip starts as "N" rather than null, so a record never given a value reads as not VIP; the
     * setter stores any string as given, including null.
     */
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    /**
     * Same rule as isVip: it starts as "N" and the setter stores any string unchecked.
     */
    public String getIsHaveFitting() {
        return isHaveFitting;
    }

    public void setIsHaveFitting(String haveFitting) {
        isHaveFitting = haveFitting;
    }
}
