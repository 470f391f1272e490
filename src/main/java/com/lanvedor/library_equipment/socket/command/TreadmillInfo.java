/*
 * Holds the device identity reported by the treadmill: manufacturer code, model, software version
 * and sub-version, and protocol version as ints, plus a string device id. It is a plain mutable
 * holder with no validation. Unset ints stay 0 and deviceId stays null.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillInfo {

    private int manufacturerCode;
    private int deviceModel;
    /**
     * The software version is split across this field and softwareSubVersion; neither is
     * validated, so any int, including a negative one, is accepted.
     */
    private int softwareVersion;
    private int softwareSubVersion;
    private int protocolVersion;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    public int getManufacturerCode() {
        return manufacturerCode;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getSoftwareSubVersion() {
        return softwareSubVersion;
    }

    public int getSoftwareVersion() {
        return softwareVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setManufacturerCode(int manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSoftwareSubVersion(int softwareSubVersion) {
        this.softwareSubVersion = softwareSubVersion;
    }

    public void setSoftwareVersion(int softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * Only deviceId is quoted in the output, so a null id prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "TreadmillInfo{" +
                "manufacturerCode=" + manufacturerCode +
                ", deviceModel=" + deviceModel +
                ", softwareVersion=" + softwareVersion +
                ", softwareSubVersion=" + softwareSubVersion +
                ", protocolVersion=" + protocolVersion +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
