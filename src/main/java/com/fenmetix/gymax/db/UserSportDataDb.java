package com.fenmetix.gymax.db;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of the user's sport totals (totalTime in seconds).
 */
public class UserSportDataDb extends LitePalSupport {
    private String calorie;
    private int totalTime;

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
