/*
 * Checks phone numbers and passwords against two fixed patterns; both checks return false for null
 * instead of throwing.
 */
package com.example.yuzishun.housekeeping.utils;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * 正则校验：手机号、密码
 */
public class RegexUtils {

    //大陆手机号：11位，1开头，第二位3-9
    private static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    //密码：6到16位，只有字母和数字，且字母数字混合
    private static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";

    private Context context;

    public RegexUtils(Context context) {
        this.context = context;
    }

    public boolean isPhone(String phone) {
        return phone != null && Pattern.matches(REGEX_PHONE, phone);
    }

    public boolean isPassWord(String password) {
        // Example: abc123 passes; 123456 fails the first lookahead because it is all digits, and
        // abcdef fails the second because it is all letters.
        return password != null && Pattern.matches(REGEX_PASSWORD, password);
    }
}
