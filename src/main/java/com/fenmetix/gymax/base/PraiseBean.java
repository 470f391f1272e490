/*
 * Holds one name, set by the constructor and only read afterwards.
 */
package com.fenmetix.gymax.base;

public class PraiseBean {
    private String name;

    public PraiseBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
