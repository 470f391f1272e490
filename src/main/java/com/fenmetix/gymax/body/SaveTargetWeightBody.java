/*
 * Write-only target weight for a user, with the weight kept as a string.
 */
package com.fenmetix.gymax.body;

public class SaveTargetWeightBody {
    private String userId;
    private String weight;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
