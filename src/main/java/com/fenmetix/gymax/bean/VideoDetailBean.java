/*
 * Read-only video course detail: an image, an equipment type code, the video length, calorie,
 * level, several text fields, the playable URL and a list of CoursePlanBean entries.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class VideoDetailBean {
    private String detailImgUrl;
    private String etypeCode;
    /**
     * The only numeric field; calorie and level are strings and need parsing for arithmetic.
     */
    private int videoTime;
    private String calorie;
    private String level;
    private String content;
    private String suitablePeople;
    private String exercisePosition;
    private String videoUrl;
    /**
     * No initializer, so it stays null unless filled; check before iterating.
     */
    private List<CoursePlanBean> videoPlanList;

    public String getDetailImgUrl() {
        return detailImgUrl;
    }

    public String getEtypeCode() {
        return etypeCode;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }

    public String getSuitablePeople() {
        return suitablePeople;
    }

    public String getExercisePosition() {
        return exercisePosition;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<CoursePlanBean> getVideoPlanList() {
        return videoPlanList;
    }
}
