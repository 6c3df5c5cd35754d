/*
 * Mirrors the reply that starts an Alipay payment: status at the top and, under data, the order
 * number and the order string to pay.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * Alipay order: {"code":200,"msg":"...","data":{"order_sn":"...","params":"order string"}}
 */
public class PayBean {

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
         * Server-side order number, separate from the params string.
         */
        private String order_sn;
        /** The order string handed to Alipay's PayTask. */
        private String params;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getParams() {
            return params;
        }
    }
}
