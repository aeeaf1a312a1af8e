package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

import java.util.List;

/**
 * Request body with one member record, its address list, the brand ids and a user name. Fields are
 * package-private and have no accessors, so outside this package they can only be set through the
 * constructor.
 */
public class VipRequest extends BaseRequestBean {
    VipBean VP_C_VIP;
    List<VipAddress> VP_C_VIP_ADDR;
    String userName;
    List<Integer> brand_ids;

    /**
     * Note the order: brand_ids comes before userName here, which differs from the field order.
     * Both lists are stored as the caller's own references, so later changes to them show up in
     * this request.
     */
    public VipRequest(VipBean VP_C_VIP, List<VipAddress> VP_C_VIP_ADDR, List<Integer> brand_ids, String userName) {
        this.VP_C_VIP = VP_C_VIP;
        this.VP_C_VIP_ADDR = VP_C_VIP_ADDR;
        this.brand_ids = brand_ids;
        this.userName = userName;
    }

    /**
     * Every value is a String, including the date (e.g. 2018-01-01) and the Y/N promotion flag.
     * There are nine positional String parameters, so swapping two arguments still compiles.
     */
    public static class VipBean {
        /**  BIRTHDATE :字符型 :  生日  :2018-01-01  */
        String BIRTHDATE;
        /**  CP_C_SALER_ID :字符型 :  会员所属员工ID   */
        String CP_C_SALER_ID;
        /**  CP_C_STORE_ENAME :字符型 :  会员所属店铺名称   */
        String CP_C_STORE_ENAME;
        /**  CP_C_STORE_ID :字符型 :  会员所属店铺ID   */
        String CP_C_STORE_ID;
        /**  ENAME :字符型 :  会员姓名   */
        String ENAME;
        /**  ISRECEIVEPROM :字符型 :  是否接收促销  :Y/N */
        String ISRECEIVEPROM;
        /**  JOB :字符型 :  职业   */
        String JOB;
        /**  MOBIL :字符型 :  电话号码  */
        String MOBIL;
        /**  SEX :字符型 :  性别代码  */
        String SEX;

        public VipBean(String BIRTHDATE, String CP_C_SALER_ID, String CP_C_STORE_ENAME, String CP_C_STORE_ID, String ENAME, String ISRECEIVEPROM, String JOB, String MOBIL, String SEX) {
            this.BIRTHDATE = BIRTHDATE;
            this.CP_C_SALER_ID = CP_C_SALER_ID;
            this.CP_C_STORE_ENAME = CP_C_STORE_ENAME;
            this.CP_C_STORE_ID = CP_C_STORE_ID;
            this.ENAME = ENAME;
            this.ISRECEIVEPROM = ISRECEIVEPROM;
            this.JOB = JOB;
            this.MOBIL = MOBIL;
            this.SEX = SEX;
        }
    }


    /**
     * Seven positional String parameters, with ISDEFAULT as Y/N. MOBIL here is the receiver's
     * contact number and is separate from the member's MOBIL.
     */
    public static class VipAddress {
        /**  ADDRESS  字符型  地址   */
        String ADDRESS;
        /**  CP_C_CITY_ID 字符型  城市ID   */
        String CP_C_CITY_ID;
        /**  CP_C_DIST_ID  字符型 地区ID   */
        String CP_C_DIST_ID;
        /**  CP_C_PRO_ID 字符型  省份ID   */
        String CP_C_PRO_ID;
        /**  ISDEFAULT  字符型  是否默认地址  :Y/N   */
        String ISDEFAULT;
        /**  MOBIL 字符型  收货人联系方式  */
        String MOBIL;
        /**  RECEIVER  字符型  收货人姓名   */
        String RECEIVER;

        public VipAddress(String ADDRESS, String CP_C_CITY_ID, String CP_C_DIST_ID, String CP_C_PRO_ID, String ISDEFAULT, String MOBIL, String RECEIVER) {
            this.ADDRESS = ADDRESS;
            this.CP_C_CITY_ID = CP_C_CITY_ID;
            this.CP_C_DIST_ID = CP_C_DIST_ID;
            this.CP_C_PRO_ID = CP_C_PRO_ID;
            this.ISDEFAULT = ISDEFAULT;
            this.MOBIL = MOBIL;
            this.RECEIVER = RECEIVER;
        }
    }
}
