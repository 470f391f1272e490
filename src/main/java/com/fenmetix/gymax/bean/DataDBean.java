/*
 * Holds one day's sport summary: the date, the number of sessions, decimal-string totals and one
 * ListBean per session. Totals are strings and need parsing before display: a totalTime of
 * "1830.0" seconds is 30.5 minutes, and a totalMileage of "2500.0" metres is 2.5 km. Each ListBean
 * carries its own id, typeCode, end time, duration, mileage, calorie, average speed and source.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

/**
 * Sport records of one day; times in seconds and mileage in metres, as decimal strings.
 */
public class DataDBean {
    private String dateTime;
    /**
     * An int, unlike the string totals beside it.
     */
    private int sportCount;
    private String totalTime;
    private String totalMileage;
    private String totalCalorie;
    private List<ListBean> list;

    public String getDateTime() {
        return dateTime;
    }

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

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One session row; every value is a string and stays null when not filled.
     */
    public static class ListBean {
        private String id;
        private String typeCode;
        private String endTime;
        private String totalTime;
        private String mileage;
        private String calorie;
        private String averageSpeed;
        private String source;

        public String getId() {
            return id;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getMileage() {
            return mileage;
        }

        public String getCalorie() {
            return calorie;
        }

        public String getAverageSpeed() {
            return averageSpeed;
        }

        public String getSource() {
            return source;
        }
    }
}
