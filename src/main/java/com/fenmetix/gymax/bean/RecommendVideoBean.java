/*
 * Video recommendation: id, title, two images (imgUrl and listImgUrl), a level string, the video
 * length as an int and the video URL. All fields are read-only once filled.
 */
package com.fenmetix.gymax.bean;

public class RecommendVideoBean {
    private String id;
    private String title;
    private String imgUrl;
    private String listImgUrl;
    private String level;
    private int videoTime;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getListImgUrl() {
        return listImgUrl;
    }

    public String getLevel() {
        return level;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
