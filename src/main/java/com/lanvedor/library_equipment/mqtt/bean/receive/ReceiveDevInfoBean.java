/*
 * Holds the device description received over MQTT: version strings, product and model identifiers,
 * how the device is reached, and its speed and gradient limits. It is a plain mutable bean with
 * one getter and one setter per field, no validation and no derived values, so whatever a caller
 * or deserializer sets is returned unchanged.
 */
package com.lanvedor.library_equipment.mqtt.bean.receive;

public class ReceiveDevInfoBean {
    /**
     * Every String field stays null until its setter runs, and toString then prints it as 'null'
     * inside quotes.
     */
    private String protocolVersion;
    private String moduleFirmwareVersion;
    private String boardFirmwareVersion;
    private String productNo;
    private String deviceIdType;
    private String model;
    private String manufacturerNo;
    private String moduleModel;
    private String boardModel;
    private String accessWay;
    /**
     * The three speed limits are ints and default to 0 when never set, so a bean with no speed
     * data reports a range of 0 to 0 with a step of 0; a caller dividing by speedMinIncrement must
     * check for zero first.
     */
    private int speedMin;
    private int speedMax;
    private int speedMinIncrement;
    /**
     * Unlike speed, the gradient limits are kept as text, so any comparison or arithmetic on them
     * needs a parse first and must handle null or non-numeric strings.
     */
    private String gradientMin;
    private String gradientMax;
    private String gradientMinIncrement;

    public String getAccessWay() {
        return accessWay;
    }

    public String getBoardFirmwareVersion() {
        return boardFirmwareVersion;
    }

    public String getBoardModel() {
        return boardModel;
    }

    public String getDeviceIdType() {
        return deviceIdType;
    }

    public String getGradientMax() {
        return gradientMax;
    }

    public String getGradientMin() {
        return gradientMin;
    }

    public String getGradientMinIncrement() {
        return gradientMinIncrement;
    }

    public String getManufacturerNo() {
        return manufacturerNo;
    }

    public String getModel() {
        return model;
    }

    public String getModuleFirmwareVersion() {
        return moduleFirmwareVersion;
    }

    public String getModuleModel() {
        return moduleModel;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public int getSpeedMax() {
        return speedMax;
    }

    public int getSpeedMin() {
        return speedMin;
    }

    public int getSpeedMinIncrement() {
        return speedMinIncrement;
    }

    public void setAccessWay(String accessWay) {
        this.accessWay = accessWay;
    }

    public void setBoardFirmwareVersion(String boardFirmwareVersion) {
        this.boardFirmwareVersion = boardFirmwareVersion;
    }

    public void setBoardModel(String boardModel) {
        this.boardModel = boardModel;
    }

    public void setDeviceIdType(String deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    /**
     * Gradient setters accept any String, including null or empty, without checking that it is
     * numeric.
     */
    public void setGradientMax(String gradientMax) {
        this.gradientMax = gradientMax;
    }

    public void setGradientMin(String gradientMin) {
        this.gradientMin = gradientMin;
    }

    public void setGradientMinIncrement(String gradientMinIncrement) {
        this.gradientMinIncrement = gradientMinIncrement;
    }

    public void setManufacturerNo(String manufacturerNo) {
        this.manufacturerNo = manufacturerNo;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModuleFirmwareVersion(String moduleFirmwareVersion) {
        this.moduleFirmwareVersion = moduleFirmwareVersion;
    }

    public void setModuleModel(String moduleModel) {
        this.moduleModel = moduleModel;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Setters do not compare values, so speedMax may be set below speedMin; any ordering check
     * belongs to the caller.
     */
    public void setSpeedMax(int speedMax) {
        this.speedMax = speedMax;
    }

    public void setSpeedMin(int speedMin) {
        this.speedMin = speedMin;
    }

    public void setSpeedMinIncrement(int speedMinIncrement) {
        this.speedMinIncrement = speedMinIncrement;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and int fields bare, in the same order as
        // the declarations, so log lines can be compared field by field.
        return "ReceiveDevInfoBean{" +
                "protocolVersion='" + protocolVersion + '\'' +
                ", moduleFirmwareVersion='" + moduleFirmwareVersion + '\'' +
                ", boardFirmwareVersion='" + boardFirmwareVersion + '\'' +
                ", productNo='" + productNo + '\'' +
                ", deviceIdType='" + deviceIdType + '\'' +
                ", model='" + model + '\'' +
                ", manufacturerNo='" + manufacturerNo + '\'' +
                ", moduleModel='" + moduleModel + '\'' +
                ", boardModel='" + boardModel + '\'' +
                ", accessWay='" + accessWay + '\'' +
                ", speedMin=" + speedMin +
                ", speedMax=" + speedMax +
                ", speedMinIncrement=" + speedMinIncrement +
                ", gradientMin='" + gradientMin + '\'' +
                ", gradientMax='" + gradientMax + '\'' +
                ", gradientMinIncrement='" + gradientMinIncrement + '\'' +
                '}';
    }
}
