/*
 * Holds the user profile and moves it between screens through a Parcel. The Parcel constructor
 * reads the eleven fields in exactly the order writeToParcel writes them, and CREATOR builds
 * instances through that constructor, so adding or reordering a field means changing both methods
 * in step. Height, weight and birth date stay strings. userId, threeId and mobile have only
 * getters, and targetWeight and sportPurpose have only setters.
 */
package com.fenmetix.gymax.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user profile: reply of login and body of the profile edit (fields left null are not sent).
 * Parcelable so the onboarding steps can pass it along.
 */
public class LoginBean implements Parcelable {
    private String userId;
    private String nickName;
    /**
     * Defaults to 0 when never set or not filled.
     */
    private int sex;
    private String birthDate;
    private String height;
    private String weight;
    private String targetWeight;
    private String sportPurpose;
    private String face;
    private String threeId;
    private String mobile;

    /**
     * Leaves every string null and sex at 0, so only the fields set afterwards carry values.
     */
    public LoginBean() {
    }

    protected LoginBean(Parcel in) {
        userId = in.readString();
        nickName = in.readString();
        // sex is read third, as an int; any mismatch with writeToParcel shifts every later field.
        sex = in.readInt();
        birthDate = in.readString();
        height = in.readString();
        weight = in.readString();
        targetWeight = in.readString();
        sportPurpose = in.readString();
        face = in.readString();
        threeId = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeInt(sex);
        dest.writeString(birthDate);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(targetWeight);
        dest.writeString(sportPurpose);
        dest.writeString(face);
        dest.writeString(threeId);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new LoginBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setSportPurpose(String sportPurpose) {
        this.sportPurpose = sportPurpose;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getThreeId() {
        return threeId;
    }

    public String getMobile() {
        return mobile;
    }
}
