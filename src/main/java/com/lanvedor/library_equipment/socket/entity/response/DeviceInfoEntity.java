package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_DEVICES_INFO_Q reply; all but deviceId are hex text.
 */
public class DeviceInfoEntity {
    private String deviceId;
    private String deviceModel;
    private String manufacturerCode;
    private String protocolVersion;
    private String softwareSubVersion;
    private String softwareVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(String manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getSoftwareSubVersion() {
        return softwareSubVersion;
    }

    public void setSoftwareSubVersion(String softwareSubVersion) {
        this.softwareSubVersion = softwareSubVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }
}
