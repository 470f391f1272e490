/*
 * Write-only request pairing an activity id with a user id, both strings.
 */
package com.fenmetix.gymax.body;

public class SpreadBody {
    private String activityId;
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
