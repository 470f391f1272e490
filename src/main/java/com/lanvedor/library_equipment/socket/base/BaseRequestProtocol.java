/*
 * Holds one outgoing request message: a command name, a typed payload, a source tag and a mode.
 * The constructor fills source and mode with fixed defaults, so callers supply only cmd and data,
 * and the setters can still override any field afterwards.
 */
package com.lanvedor.library_equipment.socket.base;

/**
 * 封装请求协议，以及提供默认的字段
 */
public class BaseRequestProtocol<T> {
    private String cmd;
    private String source;
    private T data;
    private String mode;

    /**
     * Defaults source to "AndroidSocketClient" and mode to "req"; data may be of any type T,
     * including null.
     */
    public BaseRequestProtocol(String cmd,T data){
        this.cmd = cmd;
        this.data = data;
        source = "AndroidSocketClient";
        mode="req";
    }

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
}
