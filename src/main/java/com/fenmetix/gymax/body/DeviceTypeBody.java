/*
 * Carries a user id, an etypeCode, an argeementType and a mileageUnit as text. Only mileageUnit
 * can be read back; the other three have setters alone, and none of them is checked.
 */
package com.fenmetix.gymax.body;

public class DeviceTypeBody {
    String userId; //用户ID
    String etypeCode;
    String argeementType;
    String mileageUnit;


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEtypeCode(String etypeCode) {
        this.etypeCode = etypeCode;
    }

    public void setArgeementType(String argeementType) {
        this.argeementType = argeementType;
    }

    public String getMileageUnit() {
        return mileageUnit;
    }

    public void setMileageUnit(String mileageUnit) {
        this.mileageUnit = mileageUnit;
    }
}
