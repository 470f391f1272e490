package com.fenmetix.gymax.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One "all are watching" entry; saved with LitePal so the home page can show the last one offline.
 */
public class AllSeeBean extends LitePalSupport {
    private String title;
    private String subtitle;
    private String imgUrl;
    private String detailUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
