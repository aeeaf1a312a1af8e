package com.pelmemex.commonbase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存列表数据的SharedPreferences
 * Lists are stored as one JSON array per key. getInstance must run once, e.g. in the
 * application's onCreate, before any other method is used.
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    private static SharedPreferences sp;
    private static final Gson gson = new Gson();

    private SharedPreferencesUtil(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 初始化
     * The first call picks the file name; later calls return the same instance and ignore name.
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context, String name) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context, name);
        }
        return instance;
    }

    /**
     * 保存列表
     * A null list removes the key.
     */
    public static <T> void putListData(String key, List<T> list) {
        if (list == null) {
            clear(key);
            return;
        }
        sp.edit().putString(key, gson.toJson(list)).apply();
    }

    /**
     * 读取列表
     * Returns a new list each time; it is empty when nothing is stored under key or the stored
     * text is not a JSON array.
     */
    public static <T> List<T> getListData(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    list.add(gson.fromJson(item, cls));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 删除某个key
     */
    public static void clear(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 清除所有数据
     */
    public static void clearAll() {
        sp.edit().clear().apply();
    }
}
