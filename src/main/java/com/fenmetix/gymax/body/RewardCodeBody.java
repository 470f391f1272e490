/*
 * Groups a mobile number, a secret, a send date and an activity type as text. Each has only a
 * setter, and no value is checked or formatted on the way in.
 */
package com.fenmetix.gymax.body;

public class RewardCodeBody {
    private String mobile;
    private String secret;
    private String sendDate;
    private String activityType;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
