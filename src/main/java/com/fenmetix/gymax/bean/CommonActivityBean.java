/*
 * Activity entry with title, subtitle, image URL and link; extending LitePalSupport lets it be
 * saved and queried as a row in the local LitePal database.
 */
package com.fenmetix.gymax.bean;

import org.litepal.crud.LitePalSupport;

public class CommonActivityBean extends LitePalSupport {
    private String title;
    private String subtitle;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
