/*
 * Notice reply: isEnable and isReplace are strings while version is an int, so compare each by its
 * own type; notice holds the text.
 */
package com.fenmetix.gymax.bean;

public class NoticeBean {
    private String isEnable;
    private int version;
    private String notice;
    private String isReplace;

    public String getIsEnable() {
        return isEnable;
    }

    public int getVersion() {
        return version;
    }

    public String getNotice() {
        return notice;
    }

    public String getIsReplace() {
        return isReplace;
    }
}
