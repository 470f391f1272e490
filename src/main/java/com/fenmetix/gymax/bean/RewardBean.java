package com.fenmetix.gymax.bean;

import java.io.Serializable;

/**
 * Cashback request from the web page; Serializable so it can travel in an Intent.
 */
public class RewardBean implements Serializable {
    private String equipmentTypeCode;
    private String source;
    private String status;

    public String getEquipmentTypeCode() {
        return equipmentTypeCode;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }
}
