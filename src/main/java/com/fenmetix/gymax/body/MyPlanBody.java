/*
 * Wraps a single user id string with a plain getter and setter.
 */
package com.fenmetix.gymax.body;

public class MyPlanBody {
    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
