/*
 * Mirrors the reply that starts a WeChat payment. The top level holds status, data holds the order
 * number, and params holds the fields the WeChat pay request needs. All of them are kept as
 * strings exactly as sent.
 */
package com.example.yuzishun.housekeeping.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat order: {"code":200,"msg":"...","data":{"order_sn":"...","params":{"appid":"...",
 * "partnerid":"...","prepayid":"...","package":"Sign=WXPay","noncestr":"...","timestamp":"...",
 * "sign":"..."}}}
 */
public class WeChatBean {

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
        private String order_sn;
        private ParamsBean params;

        public String getOrder_sn() {
            return order_sn;
        }

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword, so the field takes another name and this annotation maps
             * the JSON key onto it.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * Kept as a string, as received, not parsed into a number.
             */
            private String timestamp;
            /**
             * Passed on as received; nothing here checks it.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
