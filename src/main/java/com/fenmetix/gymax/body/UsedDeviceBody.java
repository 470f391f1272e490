/*
 * Describes a device for a request through user and type codes, an agreement type, equipment ids
 * and model, a Bluetooth MAC, software and protocol versions and a client id. All thirteen fields
 * are text and pass through their setters unchanged, with no format check on the MAC or the
 * version strings. Fields that are never set stay null.
 */
package com.fenmetix.gymax.body;

/**
 * 更换设备
 */
public class UsedDeviceBody {

    private String userId;
    private String etypeCode;

    private String agreementType;
    private String equipmentId;
    private String manufacturerCode;
    private String equipmentModel;
    /**
     * equipmentModelId has a setter but no getter, unlike the other twelve fields, so it can be
     * written but not read back through this class.
     */
    private String equipmentModelId;
    private String equipmentCode;
    /**
     * getBluetoothMac returns the text exactly as set, so any change to its case or separators has
     * to happen before setBluetoothMac.
     */
    private String bluetoothMac;
    /**
     * softwareVersion and softwareSubVersion are stored apart, and nothing here joins them or
     * compares them with protocolVersion.
     */
    private String softwareVersion;
    private String softwareSubVersion;
    private String protocolVersion;
    /**
     * clientId is independent of userId, and the class never checks that they belong together.
     */
    private String clientId;

    public void setEquipmentModelId(String equipmentModelId) {
        this.equipmentModelId = equipmentModelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEtypeCode() {
        return etypeCode;
    }

    public void setEtypeCode(String etypeCode) {
        this.etypeCode = etypeCode;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(String manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public void setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getSoftwareSubVersion() {
        return softwareSubVersion;
    }

    public void setSoftwareSubVersion(String softwareSubVersion) {
        this.softwareSubVersion = softwareSubVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
