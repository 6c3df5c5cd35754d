/*
 * Mirrors the agreement reply, in which data is a plain string rather than an object.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * {"code":200,"msg":"...","data":"the user agreement text"}
 */
public class ServiceAgreementBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
