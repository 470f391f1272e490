/*
 * Holds one userId, set by the constructor and never changed afterwards.
 */
package com.fenmetix.gymax.body;

public class NetwordBody {
    private String userId;

    public NetwordBody(String userId) {
        this.userId = userId;
    }
}
