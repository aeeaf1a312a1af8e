/*
 * Reads the stored login, user, store and CPU-check data back from SharedPreferences through
 * SPUtils' default instance. Login data is JSON under LOGINRESPONSE, parsed with Gson into
 * LoginResponse on every call. User info under "uerInfo" and the CPU check under CHECKCPU are
 * parsed the same way, while address, phone, store code and brand IDs are read as plain strings.
 * Nothing is cached, so each call reflects the current preference value. Before anything is saved,
 * the getters return their fallbacks: null, an empty string, -1 or an empty list.
 */
package com.pelmemex.commonbase.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;
import com.pelmemex.commonbase.base.httpbean.LoginResponse;
import com.pelmemex.commonbase.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class DaMaiLoginInfoUtils {


    /**
     * 将登录信息解析出来
     */
    public static LoginResponse getLoginInfo() {
        LoginResponse loginResponse = null;
        String userInfo = SPUtils.getInstance().getString("LOGINRESPONSE");
        // SPUtils returns "" for a missing key, and Gson returns null for empty input, which is
        // why callers check loginResponse for null; malformed JSON throws JsonSyntaxException.
        loginResponse = new Gson().fromJson(userInfo, LoginResponse.class);
        return loginResponse;
    }

    /**
     * 用户名字
     */
    public static String getUserName() {
        String userName = "";
        LoginResponse loginResponse = getLoginInfo();
        String name = (loginResponse == null || TextUtils.isEmpty(loginResponse.getNAME())) ? "" : loginResponse.getNAME();
        userName = name;
        return userName;
    }

    /**
     * 用户英文名字
     */
    public static String getUserEName() {
        String userName = "";
        LoginResponse loginResponse = getLoginInfo();
        String name = (loginResponse == null || TextUtils.isEmpty(loginResponse.getENAME())) ? "" : loginResponse.getENAME();
        userName = name;
        return userName;
    }

    /**
     * 用户id
     */
    public static int getUserId() {
        int userId = -1;
        LoginResponse loginResponse = getLoginInfo();
        // -1 stands for no stored login.
        userId = loginResponse == null ? -1 : loginResponse.getID();
        return userId;

    }


    /**
     * 门店名字
     */
    public static String getStoreName() {
        // Reads a separate entry from LOGINRESPONSE. If the entry is missing it parses to null,
        // and the method returns "".
        UserInfo userInfo = new Gson().fromJson(SPUtils.getInstance().getString("uerInfo"), UserInfo.class);
        String storeName = userInfo == null || TextUtils.isEmpty(userInfo.getCP_C_STORE_ENAME())?"":userInfo.getCP_C_STORE_ENAME();
        return storeName;
    }

    /**
     * 门店地址
     */
    public static String getStoreAddress(){
       return SPUtils.getInstance().getString("STOREADDRESS","");
    }


    /**
     * 门店电话
     */
    public static String getStorePhone(){
        return SPUtils.getInstance().getString("STOREPHONE","");
    }
    /**
     * 门店code
     */
    public static String getStoreCode() {
        return SPUtils.getInstance().getString("CHECKCPUSTORECODE", "");
    }

    /**
     * 门店ID
     */
    public static String getStoreID() {
        String storeId = "";
        LoginResponse loginResponse = getLoginInfo();
        // Returns "" when no login is stored, otherwise the ID as text.
        storeId = loginResponse == null ? "" : String.valueOf(loginResponse.getCP_C_STORE_ID());
        return storeId;
    }

    /**
     * 门店ecode
     */
    public static String getStoreECode() {
        String storeCode = "";
        String cpuResponseInfo = SPUtils.getInstance().getString("CHECKCPU");
        // The empty check skips parsing when CHECKCPU is absent. The ecode is returned only when
        // it is non-empty, otherwise "".
        if (!TextUtils.isEmpty(cpuResponseInfo)){
            CpuResponse cpuResponse = new Gson().fromJson(cpuResponseInfo, CpuResponse.class);
            if (!TextUtils.isEmpty(cpuResponse.getCP_C_STORE_ECODE())){
                storeCode = cpuResponse.getCP_C_STORE_ECODE();
            }
        }
        return storeCode;
    }


    /**
     * 获取店所有品牌ID
     */
    public static List<String> getBrandIds(){
        String brandIds = SPUtils.getInstance().getString("C_BRAND_IDS");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(brandIds)){
            // Splits the stored text on commas without trimming, so "1, 2" yields "1" and " 2";
            // trailing empty pieces are dropped by split.
            String[] strs = brandIds.split(",");
            for (String s : strs) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * 获取店 品 牌ID
     */
    public static List<Integer> getIntBrandIds(){
        String brandIds = SPUtils.getInstance().getString("C_BRAND_IDS");
        List<Integer> list = new ArrayList<>();
        if (!TextUtils.isEmpty(brandIds)){
          String [] strs = brandIds.split(",");
          for (String s : strs) {
            // parseInt throws NumberFormatException on any entry that is not a plain integer, such
            // as " 2", whereas getBrandIds keeps the raw strings.
            int i = Integer.parseInt(s);
              list.add(i);
          }
        }
      return  list;
    }

    /**
     * 验证CPU 的信息
     */
    public static final CpuResponse getCheckCupResponse() {
        CpuResponse cpuResponse = null;
        String mCheckCup = SPUtils.getInstance().getString("CHECKCPU");
        // Returns null when CHECKCPU is absent or empty.
        if (!TextUtils.isEmpty(mCheckCup)) {
            cpuResponse = new Gson().fromJson(mCheckCup, CpuResponse.class);
            if (cpuResponse != null) {
                return cpuResponse;
            }
        }
        return cpuResponse;
    }
}
