/*
 * Builds sequential document numbers and reads device and app identifiers. getDocumentNumber keeps
 * the last number in private SharedPreferences so the sequence continues across calls within a
 * day. When a CHECKCPU JSON string is stored in SPUtils, it also prefixes a store and machine
 * code. The other methods return the IMEI, the serial number and the version name, and each falls
 * back to null or "" on failure.
 */
package com.pelmemex.commonbase.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelmemex.commonbase.base.httpbean.CpuResponse;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DocumentNumberUtil {
    private static String DOCUMENTTYPESTR = "DOCUMENTTYPESTR";

    public static String getDocumentNumber(Context ctx) {

        SharedPreferences shared_local = ctx.getSharedPreferences(DOCUMENTTYPESTR, Context.MODE_PRIVATE);

        String numberstr = shared_local.getString(DOCUMENTTYPESTR, "");

        String time = new SimpleDateFormat("yyMMdd").format(new Date());//获得系统日期

        String minute = new SimpleDateFormat("HHmmss").format(new Date());//获取当前时间 时分秒

        String number = "";

        // Numbers have the form yyMMdd + HHmmss + a four-digit sequence. When the stored value
        // starts with today's date, its last four digits are incremented. For example, a stored
        // value ending 0041 yields a new number ending 0042 with the current time in the middle.
        // On a new day the sequence restarts at 0001.
        if (numberstr.contains(time) && numberstr.startsWith(time)) {

            long num = Long.parseLong(numberstr);
            num++;
            number = String.valueOf(num);
            if (number.length() < 11) {
                number = number + "0001";
            }
            // substring(12) skips the 6 date and 6 time digits and keeps only the sequence.
            number = number.substring(12);
            number = time + minute + number;

        } else {
            number = time + minute + "0001";
        }

        // commit() writes synchronously, so the next call reads this number back.
        shared_local.edit().putString(DOCUMENTTYPESTR, number).commit();

        String store = "";

        String checkCPU = SPUtils.getInstance().getString("CHECKCPU");

        if (!TextUtils.isEmpty(checkCPU)) {
            // The prefix is added only when the CHECKCPU value is non-empty; otherwise the bare
            // number is returned.
            CpuResponse items = new Gson().fromJson(checkCPU, CpuResponse.class);
            // 门店编号+机号
            store = items.getCP_C_STORE_ECODE() + items.getPOS_CODE();

        }
        return store + number;
    }

    //唯一标识码
    public static String getIMEI(Context ctx) {
        //获取设备的唯一标识，如果是多卡的话返回主卡的
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Reached only when READ_PHONE_STATE has been granted; without it the method returns
            // null.
            TelephonyManager mTm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission") String imei = mTm.getDeviceId();
            return imei;
        }
        return null;
    }

    /**
     * 根据反射获取手机SN序列号
     *
     * @return 手机序列号
     */
    public static String getSN() {
        String serialnum = null;
        try {
            // Uses reflection to reach the non-public SystemProperties.get for the serial number.
            // Any failure is logged and leaves the result null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serialnum = (String) (get.invoke(c, "ro.serialno"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialnum;
    }

    /**
     * 获取机具编号
     *
     * @return 机具编号
     */
    public static String getMachineNumber(Context context) {
        // Delegates to getIMEI, so it also returns null when the phone-state permission is
        // missing.
        return getIMEI(context);
    }

    /**
     * 获取版本名
     *
     * @return 当前应用的版本名
     */
    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                version = packageInfo.versionName;
            }
            // A missing package, a null versionName or an empty versionName all end in "", as does
            // any exception.
            if (version != null && version.length() > 0) {
                return version;
            }
        } catch (Exception e) {
        }
        return "";
    }
}
