/*
 * One user's entry in a ranking, with display strings for rank, face, mileage, account, calorie,
 * times, speed and nickname, plus one float total mileage. It extends LitePalSupport so LitePal
 * can store it, and HomeRankBean keeps a list of these objects.
 */
package com.fenmetix.gymax.bean;

import org.litepal.crud.LitePalSupport;

public class HomeRankUserBean extends LitePalSupport {
    private String ranking;//名次
    private String face;//头像
    private String mileage;//里程
    private String account;//账号
    /**
     * The only numeric field. It reads 0.0 until setTotalMileage is called, and it is separate
     * from the mileage string; nothing here keeps the two in step.
     */
    private float totalMileage;
    private String calorie;//卡路里
    private String createTime;//记录时间
    private String totalTime;//累计时间
    private String kmH;//速度
    private String nickName;//名字

    /**
     * The accessors start with nickName even though that field is declared last. The order has no
     * effect on behaviour.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public float getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(float totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getKmH() {
        return kmH;
    }

    public void setKmH(String kmH) {
        this.kmH = kmH;
    }

    @Override
    public String toString() {
        // Lists all ten fields. Strings appear inside quotes and totalMileage without them, and a
        // null string prints as null inside the quotes.
        return "HomeRankUserBean{" +
                "ranking='" + ranking + '\'' +
                ", face='" + face + '\'' +
                ", mileage='" + mileage + '\'' +
                ", account='" + account + '\'' +
                ", totalMileage=" + totalMileage +
                ", calorie='" + calorie + '\'' +
                ", createTime='" + createTime + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", kmH='" + kmH + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
