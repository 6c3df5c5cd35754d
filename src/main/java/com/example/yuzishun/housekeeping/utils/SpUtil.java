/*
 * Wraps one private SharedPreferences file, named at construction, for storing and reading string
 * values by key.
 */
package com.example.yuzishun.housekeeping.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的简单封装
 */
public class SpUtil {

    private SharedPreferences sp;

    public SpUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after still sees the new value.
        sp.edit().putString(key, value).apply();
    }

    //没有保存过时返回空字符串
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
