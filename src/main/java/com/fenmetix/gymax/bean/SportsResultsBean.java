/*
 * Holds a picture address, a link, ranking strings, a list of faces, prices, a target type and
 * reward content. Every field except isJoin is stored as text and passed through unchanged, so a
 * text field that was never set reads back as null.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

/**
 * 运动完成结果页
 */
public class SportsResultsBean {
    //海报地址
    private String picture;
    /**
     * url is kept separate from picture, and neither setter checks that its value is a well-formed
     * address.
     */
    private String url;
    /**
     * exceedRanking and oldRanking are both text, so comparing them needs parsing first; this
     * class never relates them.
     */
    private String exceedRanking;
    private String oldRanking;
    /**
     * setFaceList keeps the given list itself rather than a copy, so later edits to that list are
     * visible through getFaceList.
     */
    private List<String> faceList;
    private String userCount;
    private String currentSportPrice;
    private String currentMonthPrice;
    private String targetType;
    private String minRewardContent;
    private String maxRewardContent;
    /**
     * As an int, isJoin defaults to 0 when never set, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int isJoin;

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getCurrentSportPrice() {
        return currentSportPrice;
    }

    public void setCurrentSportPrice(String currentSportPrice) {
        this.currentSportPrice = currentSportPrice;
    }

    public String getCurrentMonthPrice() {
        return currentMonthPrice;
    }

    public void setCurrentMonthPrice(String currentMonthPrice) {
        this.currentMonthPrice = currentMonthPrice;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public List<String> getFaceList() {
        return faceList;
    }

    public void setFaceList(List<String> faceList) {
        this.faceList = faceList;
    }

    public String getOldRanking() {
        return oldRanking;
    }

    public void setOldRanking(String oldRanking) {
        this.oldRanking = oldRanking;
    }

    public String getExceedRanking() {
        return exceedRanking;
    }

    public void setExceedRanking(String exceedRanking) {
        this.exceedRanking = exceedRanking;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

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
}
