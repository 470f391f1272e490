/*
 * Unchecked exception pairing a message with an int code, which code() returns.
 */
package com.fenmetix.gymax.http;

/**
 * 接口返回结果错误异常信息
 */
public class ResultException extends RuntimeException {

    private int code;

    public ResultException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
