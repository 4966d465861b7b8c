package com.beltanex.rider.base;

/**
 * Envelope of every backend answer: code 0 is success, otherwise msg tells why.
 */
public class BaseResponse {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
