package com.fenmetix.gymax.treadmill.wifi.bean;

/**
 * RabbitMQ message (queueType 2): result of a treadmill command.
 */
public class TreadmillStatus {
    private int status;
    private String cmd;

    public int getStatus() {
        return status;
    }

    public String getCmd() {
        return cmd;
    }
}
