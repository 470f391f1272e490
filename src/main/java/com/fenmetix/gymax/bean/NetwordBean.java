/*
 * Wraps a single package-private status string with a getter and a setter.
 */
package com.fenmetix.gymax.bean;

public class NetwordBean {
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
