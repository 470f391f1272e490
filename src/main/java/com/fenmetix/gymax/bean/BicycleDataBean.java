/*
 * Pairs two int values, time and checkTimes. The only constructor takes both, so neither can be
 * left out when the object is created, and the setters can change them later.
 */
package com.fenmetix.gymax.bean;

public class BicycleDataBean {
    private int time;
    private int checkTimes;

    public BicycleDataBean(int time, int checkTimes) {
        this.time = time;
        this.checkTimes = checkTimes;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getCheckTimes() {
        return checkTimes;
    }

    public void setCheckTimes(int checkTimes) {
        this.checkTimes = checkTimes;
    }
}
