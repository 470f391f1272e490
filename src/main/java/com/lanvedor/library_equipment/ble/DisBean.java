/*
 * Collects seven device-information strings, each stored separately through its setter. isReady
 * reports when all seven are non-null, so a caller can fill fields one by one and test after each.
 * clear sets every field back to null, which makes isReady false again. toString prints all seven,
 * showing unset ones as null.
 */
package com.lanvedor.library_equipment.ble;

/**
 * Device Information Service values (180A), or the same fields taken from a vendor info frame.
 */
public class DisBean {
    private String manufacturerName;
    private String modelNumber;
    private String serialNumber;
    private String hardwareRevision;
    private String firmwareRevision;
    private String softwareRevision;
    private String systemId;

    /**
     * True once every field has been set.
     */
    public boolean isReady() {
        // Any single null field keeps this false even if the rest are set; an empty string counts
        // as set.
        return manufacturerName != null && modelNumber != null && serialNumber != null
                && hardwareRevision != null && firmwareRevision != null && softwareRevision != null
                && systemId != null;
    }

    /**
     * Since isReady tests for null, after clear all seven values must be set again before it turns
     * true.
     */
    public void clear() {
        manufacturerName = null;
        modelNumber = null;
        serialNumber = null;
        hardwareRevision = null;
        firmwareRevision = null;
        softwareRevision = null;
        systemId = null;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    /**
     * Setters accept null, which marks that field unset again for isReady.
     */
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getSoftwareRevision() {
        return softwareRevision;
    }

    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    @Override
    public String toString() {
        // Unset fields show as 'null' inside the quotes, because concatenating a null reference
        // yields the text null.
        return "DisBean{" +
                "manufacturerName='" + manufacturerName + '\'' +
                ", modelNumber='" + modelNumber + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", hardwareRevision='" + hardwareRevision + '\'' +
                ", firmwareRevision='" + firmwareRevision + '\'' +
                ", softwareRevision='" + softwareRevision + '\'' +
                ", systemId='" + systemId + '\'' +
                '}';
    }
}
