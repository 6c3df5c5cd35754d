/*
 * Mirrors the reply for one order: status at the top and, under data, the payment serial number,
 * amount and last update time.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * {"code":200,"msg":"...","data":{"_id":"...","pay_sn":"...","pay_money":"129.00",
 * "update_time":1700000000}}; update_time is in seconds.
 */
public class OrderInfoBean {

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
        private String _id;
        private String pay_sn;
        /**
         * The amount stays as received text, such as "129.00".
         */
        private String pay_money;
        /**
         * Seconds: multiply by 1000L, not 1000, before building a Date, since 1700000000 * 1000
         * overflows an int.
         */
        private int update_time;

        public String getPay_sn() {
            return pay_sn;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getUpdate_time() {
            return update_time;
        }
    }
}
