/*
 * Carries one device-type string, which other classes in the same package can also read directly.
 */
package com.fenmetix.gymax.event;

public class DviceEvent {

    String dviceType;

    public DviceEvent(String dviceType) {
        this.dviceType = dviceType;
    }

    public String getDviceType() {
        return dviceType;
    }

    public void setDviceType(String dviceType) {
        this.dviceType = dviceType;
    }
}
