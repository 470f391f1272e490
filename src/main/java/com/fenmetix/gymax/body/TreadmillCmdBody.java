/*
 * Write-only command for the treadmill: user, device type and app type, the command name with its
 * data, the sport scene, a send date and a secret, all strings.
 */
package com.fenmetix.gymax.body;

public class TreadmillCmdBody {
    private String userId;
    private String deviceType;
    private String appType;
    private String cmd;
    private String data;
    private String sportScene;
    /**
     * sendDate and secret also appear in SendCodeBody; nothing here fills them, so they stay null
     * unless set.
     */
    private String sendDate;
    private String secret;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSportScene(String sportScene) {
        this.sportScene = sportScene;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
