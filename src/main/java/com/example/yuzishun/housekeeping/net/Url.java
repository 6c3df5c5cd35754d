/*
 * Holds an absolute WeChat login address ending in the user/wxlogin path that ApiService also
 * declares.
 */
package com.example.yuzishun.housekeeping.net;

public class Url {

     //微信登录
     public static String WeChatLogin="http://203.0.113.10:7070/ald/v2/user/wxlogin";

}
