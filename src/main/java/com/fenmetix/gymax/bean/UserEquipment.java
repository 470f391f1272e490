/*
 * Describes equipment tied to a user through its id, an activity flag, agreement and control types
 * and a mileage unit. Each value passes through its getter and setter unchanged.
 */
package com.fenmetix.gymax.bean;

public class UserEquipment {
    private String equipmentId;
    /**
     * An int, so it reads 0 until set; the class attaches no meaning to particular values.
     */
    private int isActivityUser;
    /**
     * 协议类型
     */
    private String agreementType;
    /**
     * 控制类型
     */
    private String controllType;
    /**
     * 单位：公制    英制
     */
    private String mileageUnit;

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getIsActivityUser() {
        return isActivityUser;
    }

    public void setIsActivityUser(int isActivityUser) {
        this.isActivityUser = isActivityUser;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getControllType() {
        return controllType;
    }

    public void setControllType(String controllType) {
        this.controllType = controllType;
    }

    /**
     * Returns the raw text with no default, so it is null when setMileageUnit was never called.
     */
    public String getMileageUnit() {
        return mileageUnit;
    }

    public void setMileageUnit(String mileageUnit) {
        this.mileageUnit = mileageUnit;
    }
}
