/*
 * Wraps one user id string, write-only through its setter.
 */
package com.fenmetix.gymax.body;

public class UserIdBody {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
