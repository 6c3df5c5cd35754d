/*
 * Mirrors a reply whose data is a JSON array of objects that each carry one url.
 */
package com.example.yuzishun.housekeeping.model;

import java.util.List;

/**
 * {"code":200,"msg":"...","data":[{"url":"..."},{"url":"..."},{"url":"..."}]}
 */
public class WebViewBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data key, and empty when the array is empty.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
