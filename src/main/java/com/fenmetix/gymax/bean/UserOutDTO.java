/*
 * Read-only user profile: nickname, birth date and face as strings, height and weight also as
 * strings, and sex as an int.
 */
package com.fenmetix.gymax.bean;

public class UserOutDTO {
    private String nickName;
    private String birthDate;
    /**
     * An int defaults to 0, so a profile with no sex set reads as 0.
     */
    private int sex;
    private String height;
    private String weight;
    private String face;

    public String getNickName() {
        return nickName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getSex() {
        return sex;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getFace() {
        return face;
    }
}
