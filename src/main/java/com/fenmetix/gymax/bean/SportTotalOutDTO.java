/*
 * Read-only sport totals, with totalTime held as an int and calorie kept as a string.
 */
package com.fenmetix.gymax.bean;

public class SportTotalOutDTO {
    private int totalTime;
    private String calorie;

    public int getTotalTime() {
        return totalTime;
    }

    public String getCalorie() {
        return calorie;
    }
}
