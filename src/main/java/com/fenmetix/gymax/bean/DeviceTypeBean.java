/*
 * Holds one package-private string, controllType, which code in this package can read directly or
 * through the getter.
 */
package com.fenmetix.gymax.bean;

public class DeviceTypeBean {
    String controllType;

    public String getControllType() {
        return controllType;
    }

    public void setControllType(String controllType) {
        this.controllType = controllType;
    }
}
