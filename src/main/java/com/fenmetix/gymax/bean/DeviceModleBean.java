/*
 * Device model entry: id, name, img and agreementType, all strings and read-only once filled.
 */
package com.fenmetix.gymax.bean;

public class DeviceModleBean {
    private String id;
    private String name;
    private String img;
    private String agreementType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getAgreementType() {
        return agreementType;
    }
}
