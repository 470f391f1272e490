package com.fenmetix.gymax.bean;

/**
 * Envelope of every backend reply: code 200 means success, 524 a rejected login token, token (when
 * present) is the new login token, data is the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private String token;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public T getData() {
        return data;
    }
}
