/*
 * Mirrors the user info reply: status at the top and, under data, the account balance.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * {"code":200,"msg":"...","data":{"balance":12.5}}
 */
public class UserInfoBean {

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
        /**
         * Parsed as a double, so 12.5 arrives exactly, but sums of amounts may show rounding.
         */
        private double balance;

        public double getBalance() {
            return balance;
        }
    }
}
