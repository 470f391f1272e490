/*
 * Holds totals for a week, month or year: session count, total time, mileage and calories, plus
 * one DayListBean per day or month. As in the daily reply, the totals are decimal strings and the
 * count is an int. Each DayListBean repeats the same figures for its own period, labelled by the
 * day string.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

/**
 * Week, month or year totals with one entry per day (or month).
 */
public class DataWBean {
    private int sportCount;
    private String totalTime;
    private String totalMileage;
    private String totalCalorie;
    private List<DayListBean> dayList;

    public int getSportCount() {
        return sportCount;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public String getTotalCalorie() {
        return totalCalorie;
    }

    public List<DayListBean> getDayList() {
        return dayList;
    }

    /**
     * One period's figures; sportCount is an int and the rest are strings that need parsing.
     */
    public static class DayListBean {
        private String day;
        private String mileage;
        private String totalTime;
        private int sportCount;
        private String totalCalorie;

        public String getDay() {
            return day;
        }

        public String getMileage() {
            return mileage;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public int getSportCount() {
            return sportCount;
        }

        public String getTotalCalorie() {
            return totalCalorie;
        }
    }
}
