package com.fenmetix.gymax.event;

/**
 * Posted when the server rejects the login token (code 524).
 */
public class TokenEvent {
    private int code;

    public TokenEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
