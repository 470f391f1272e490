/*
 * Recommendation with title, image URL and link; extends LitePalSupport, so entries can be saved
 * to and loaded from the local database.
 */
package com.fenmetix.gymax.bean;

import org.litepal.crud.LitePalSupport;

public class RecommendListBean extends LitePalSupport {
    private String title;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
