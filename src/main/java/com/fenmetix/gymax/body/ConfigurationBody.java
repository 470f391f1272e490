/*
 * Groups a user id, app type, secret, send date and type as text. The fields are package-private
 * and set only through setters; nothing here reads them back or fills in a default.
 */
package com.fenmetix.gymax.body;

public class ConfigurationBody {
  
    String userId;
    String appType;
    String secret;
    String sendDate;
    String type;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
