/*
 * Holds two running totals as text, one for the treadmill and one for the spinning bike, each
 * passed through a plain getter and setter with no parsing or default value.
 */
package com.fenmetix.gymax.bean;

public class SportRecordBean {
    //跑步机总体历程
    private String runningTotalMileage;
    //动感单车总体历程
    private String bikeTotalMileage;

    public String getRunningTotalMileage() {
        return runningTotalMileage;
    }

    public void setRunningTotalMileage(String runningTotalMileage) {
        this.runningTotalMileage = runningTotalMileage;
    }

    public String getBikeTotalMileage() {
        return bikeTotalMileage;
    }

    public void setBikeTotalMileage(String bikeTotalMileage) {
        this.bikeTotalMileage = bikeTotalMileage;
    }
}
