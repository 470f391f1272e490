/*
 * Holds two strings, an equipment type code and a source, in a plain mutable holder with one
 * getter and one setter for each and no checks.
 */
package com.fenmetix.gymax.bean;

public class ArouseBean {
    private String equipmentTypeCode;
    private String source;

    public String getEquipmentTypeCode() {
        return equipmentTypeCode;
    }

    public void setEquipmentTypeCode(String equipmentTypeCode) {
        this.equipmentTypeCode = equipmentTypeCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
