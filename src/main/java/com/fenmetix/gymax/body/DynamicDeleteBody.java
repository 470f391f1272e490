/*
 * Write-only request naming a post by int id and the user asking to delete it.
 */
package com.fenmetix.gymax.body;

public class DynamicDeleteBody {
    private int dynamicId;
    private String userId;

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
