/*
 * Holds two values fixed at construction and exposed only through getters, so the event cannot
 * change after it is posted.
 */
package com.example.yuzishun.housekeeping.wechatbean;

/**
 * 微信回调经 EventBus 发给登录界面的消息：type 1 为授权登录，code 为微信返回的授权码。
 */
public class WeiXin {

    private int type;
    private String code;

    public WeiXin(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
