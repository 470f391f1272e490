/*
 * Holds one incoming message with the same four fields as the request type. It has no constructor
 * arguments, so every field starts null and is filled through the setters. The nested enum lists
 * the mode strings a response may carry.
 */
package com.lanvedor.library_equipment.socket.base;

/**
 * 封装响应协议
 */
public class BaseResponseProtocol<T> {
    private String cmd;
    private String source;
    private T data;
    private String mode;

    public String getCmd() {
        return cmd;
    }

    public T getData() {
        return data;
    }

    public String getMode() {
        return mode;
    }

    public String getSource() {
        return source;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "BaseRequestProtocol{" +
                "cmd='" + cmd + '\'' +
                ", source='" + source + '\'' +
                ", data=" + data +
                ", mode='" + mode + '\'' +
                '}';
    }

    /**
     * Pairs each response kind with its mode string, RESP with "resp" and SYNC with "sync".
     * getDescription returns the raw string, while toString wraps it in extra text, so compare
     * mode values against getDescription rather than toString.
     */
    public enum ResponseType {

        RESP("resp"),
        SYNC("sync");

        private final String description;

        ResponseType(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            return "ConnectionState{" +
                    description+"}";
        }
    }
}
