/*
 * Status code and message of a server reply, filled by the JSON converter and read through
 * getters.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * Answer of the server that carries only code and msg.
 */
public class CodeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
