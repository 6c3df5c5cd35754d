/*
 * Keeps app-wide mutable state in static fields that any class can read or overwrite: the session
 * token and user id, the pending order and payment choice, and the three module page URLs.
 */
package com.example.yuzishun.housekeeping.utils;

import android.app.Application;

/**
 * 常量
 */
public class Constant extends Application {

public static String WECHAT_APPID = "YOUR_WECHAT_APPID";//微信APPID

public static String loction = "";//用户当前的位置的汉字描述

public static String Token = "";//存储用户的token
public static String UserId = "";//存储用户的userID

public static String pay_sn_one = "";//存储第一次下单的SN
/**
 * Only 1 and 2 are given meaning, so 0 marks that no choice has been made yet.
 */
public static int buy_Type = 0;//buy_Type ：1； 可用余额支付   2：微信支付

public static int flag = 0;

public static String Tel_name = "";

public static String Tel_phone = "";

public static String Tel_text = "";

public static int Tel_count = 0;

    //存储三个模块的WEBVIEW的URL
public static String url1 = "";//金融类url
public static String url3 = "";//就业类url
/**
 * url2 is declared after url3, so the number in the name, not the order, identifies the module.
 */
public static String url2 = "";//政务类url

}
