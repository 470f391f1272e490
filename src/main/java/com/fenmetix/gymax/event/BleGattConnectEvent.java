/*
 * Event carrying a Bluetooth GATT connection result code, a message, or both. A constructor that
 * omits one leaves connectCode at 0 or msg at null.
 */
package com.fenmetix.gymax.event;

public class BleGattConnectEvent {

    private int connectCode;
    private String msg;

    public BleGattConnectEvent(int connectCode ) {
        this.connectCode = connectCode;
    }

    /**
     * With this constructor connectCode stays 0, so a receiver cannot tell it apart from an
     * explicit code 0.
     */
    public BleGattConnectEvent(String msg) {
        this.msg = msg;
    }

    public BleGattConnectEvent(int connectCode,String msg) {
        this.connectCode = connectCode;
        this.msg = msg;
    }

    public int getConnectCode() {
        return connectCode;
    }

    public void setConnectCode(int connectCode) {
        this.connectCode = connectCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
