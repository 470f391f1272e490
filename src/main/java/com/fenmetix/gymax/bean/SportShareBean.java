/*
 * Carries session figures such as time, calorie, mileage and speed, together with ranking,
 * participant, price and reward values. All of them are strings except the faces list. Values pass
 * in and out unchanged: no setter checks, trims or converts anything, so a field left unset reads
 * back as null. The numeric-looking values such as calorie, mileage and userCount stay text, so
 * any arithmetic on them needs parsing first. isJoin is text here, while SportsResultsBean keeps
 * its own isJoin as an int.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class SportShareBean {

    /**
     * The four athletics fields are independent strings, and nothing in this class ties
     * athleticsRank to athleticsSize or checks one against the other.
     */
    private String athleticsRank;
    private String athleticsSize;
    private String athleticsTarget;
    private String athleticsType;
    /**
     * averageSpeed and avgRpm are two distinct values kept side by side as text, and neither
     * stores a unit alongside it.
     */
    private String averageSpeed;
    private String avgRpm;
    private String calorie;
    private String downUrl;
    private String endTime;
    private String id;
    private String mileage;
    private String participantNumber;
    /**
     * Stored by reference: setFaces keeps the caller's list and getFaces hands back that same
     * list, so a change made through either side shows in both.
     */
    private List<String> faces;
    private String totalTime;
    private String userCount;
    private String source;
    /**
     * currentMonthPrice and currentSportPrice are kept apart and never combined here.
     */
    private String currentMonthPrice;
    private String currentSportPrice;
    private String isJoin;
    private String targetType;
    /**
     * minRewardContent and maxRewardContent are set separately, and nothing here keeps them in
     * order or requires both to be present.
     */
    private String minRewardContent;
    private String maxRewardContent;

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getMaxRewardContent() {
        return maxRewardContent;
    }

    public void setMaxRewardContent(String maxRewardContent) {
        this.maxRewardContent = maxRewardContent;
    }

    public String getMinRewardContent() {
        return minRewardContent;
    }

    public void setMinRewardContent(String minRewardContent) {
        this.minRewardContent = minRewardContent;
    }

    public String getAvgRpm() {
        return avgRpm;
    }

    public void setAvgRpm(String avgRpm) {
        this.avgRpm = avgRpm;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAthleticsRank() {
        return athleticsRank;
    }

    public void setAthleticsRank(String athleticsRank) {
        this.athleticsRank = athleticsRank;
    }

    public String getAthleticsSize() {
        return athleticsSize;
    }

    public void setAthleticsSize(String athleticsSize) {
        this.athleticsSize = athleticsSize;
    }

    public String getAthleticsTarget() {
        return athleticsTarget;
    }

    public void setAthleticsTarget(String athleticsTarget) {
        this.athleticsTarget = athleticsTarget;
    }

    public String getAthleticsType() {
        return athleticsType;
    }

    public void setAthleticsType(String athleticsType) {
        this.athleticsType = athleticsType;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }


    /**
     * participantNumber and userCount are separate fields, and the class enforces no link between
     * them.
     */
    public String getParticipantNumber() {
        return participantNumber;
    }

    public void setParticipantNumber(String participantNumber) {
        this.participantNumber = participantNumber;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public List<String> getFaces() {
        return faces;
    }

    public void setFaces(List<String> faces) {
        this.faces = faces;
    }

    public String getCurrentMonthPrice() {
        return currentMonthPrice;
    }

    public void setCurrentMonthPrice(String currentMonthPrice) {
        this.currentMonthPrice = currentMonthPrice;
    }

    public String getCurrentSportPrice() {
        return currentSportPrice;
    }

    public void setCurrentSportPrice(String currentSportPrice) {
        this.currentSportPrice = currentSportPrice;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }
}
