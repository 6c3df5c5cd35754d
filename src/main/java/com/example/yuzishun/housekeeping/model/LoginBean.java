/*
 * Mirrors the login reply: status at the top, and under data the token plus a user whose _id names
 * the account. The nested classes are static so the JSON converter can build them without an outer
 * instance, and data or user stays null when the reply leaves it out.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * {"code":1,"msg":"...","data":{"token":"...","user":{"_id":"..."}}}
 */
public class LoginBean {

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
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String _id;

            public String get_id() {
                return _id;
            }
        }
    }
}
