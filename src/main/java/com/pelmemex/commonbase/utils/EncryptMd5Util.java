/*
 * Produces lowercase hex MD5 digests and serializes a fastjson object as key=value pairs joined
 * with &, in sorted key order. main shows how the two combine into a signature. It hashes the id,
 * key and current time, appends the sorted parameter string, and hashes the result again.
 */
package com.pelmemex.commonbase.utils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EncryptMd5Util {

    // ASCII排序
    // 32位加密
    // 混合加密

    public final static String loper_id = "YOUR_LOPER_ID";
    public final static String loper_key = "YOUR_LOPER_KEY";

    public static void main(String args[]) {

        // 无序
        JSONObject json1 = new JSONObject();
        json1.put("b", "test1");
        json1.put("a", "test2");

        // 有序
        JSONObject json2 = new JSONObject(true);
        json2.put("c", "test1");
        json2.put("a", "test2");


        JSONObject json3 = new JSONObject(true);
        json3.put("c", "test1");
        json3.put("b", "test2");

        List list = new ArrayList();
        list.add(json2);
        list.add(json3);

        json1.put("c", list);

        // The millisecond timestamp makes each signature differ from run to run.
        String str = loper_id + loper_key + System.currentTimeMillis();

        str = encrypt32(str);

        str += sortAsciiJson(json1);

        str = encrypt32(str);

        System.out.println("--------" + str);
    }


    // 32位小写加密
    public static String encrypt32(String pwd) {

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");

            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] md5 = digest.digest(pwd.getBytes());

            StringBuffer hexValue = new StringBuffer();

            for (int i = 0; i < md5.length; i++) {

                // Masking maps signed bytes to 0..255, and values below 16 get a leading zero.
                // Each byte therefore becomes exactly two hex digits, giving 32 characters for
                // MD5's 16 bytes. For example, byte -1 becomes "ff" and byte 10 becomes "0a".
                int val = md5[i] & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));

            }
            return hexValue.toString();
        } catch (Exception e) {

            // Checked exceptions such as a missing algorithm are rethrown unchecked.
            throw new RuntimeException(e);
        }

    }

    // 按照ASCII字典排序
    public static String sortAsciiJson(JSONObject params) {
        try {

            List<String> listKey = new ArrayList<String>();

            for (Object object : params.keySet()) {

                listKey.add(object.toString());
            }
            // String order compares UTF-16 code units, which is ASCII order for ASCII keys, so "B"
            // sorts before "a".
            Collections.sort(listKey);

            StringBuffer params_value = new StringBuffer();
            for (int i = 0; i < listKey.size(); i++) {
                String key = listKey.get(i);

                // Only top-level keys are sorted, and each value is written in its string form.
                // For json1 in main this gives "a=test2&b=test1&c=" followed by the list's text.
                String value = params.getString(key);
                if (i != 0) {
                    params_value.append("&");
                }
                params_value.append(key + "=" + value);
            }

            return params_value.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is logged and yields "".
        return "";
    }

}
