/*
 * Mirrors the WeChat login reply, where data holds the token and a flat user_id string rather than
 * a nested user object.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * {"code":200,"msg":"...","data":{"token":"...","user_id":"..."}}
 */
public class WeChatLoginBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String user_id;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
