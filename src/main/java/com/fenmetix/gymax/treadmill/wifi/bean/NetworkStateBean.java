/*
 * Fields of a device-joined message, each kept as the string received; with getters only, the
 * values are set solely when the object is filled from a message.
 */
package com.fenmetix.gymax.treadmill.wifi.bean;

/**
 * RabbitMQ message (queueType 1): a treadmill joined the network.
 */
public class NetworkStateBean {
    private String equCode;
    private String equType;
    private String deviceModel;
    private String manufacturerCode;
    /**
     * The software version comes as a main part and a sub part, kept as two separate strings and
     * never combined here.
     */
    private String softwareVersion;
    private String softwareSubVersion;
    private String protocolVersion;

    public String getEquCode() {
        return equCode;
    }

    public String getEquType() {
        return equType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getSoftwareSubVersion() {
        return softwareSubVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }
}
