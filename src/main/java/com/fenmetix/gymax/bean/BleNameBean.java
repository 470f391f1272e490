/*
 * Carries one name value; with no setter, it stays as filled.
 */
package com.fenmetix.gymax.bean;

public class BleNameBean {
    private String name;

    public String getName() {
        return name;
    }
}
