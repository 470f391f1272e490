package com.fenmetix.gymax.body;

/**
 * type: "1" old mobile, "2" new mobile, "3" e-mail sign-up, "4" e-mail reset; none for SMS login.
 */
public class SendCodeBody {
    private String mobile;
    private String email;
    private String secret;
    private String sendDate;
    private String type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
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
}
