/*
 * Message object for Bluetooth equipment updates. It holds a fixed type string, int readings for
 * heart rate, distance, steps, time, state, speed, slope, speed limits and error code, and a long
 * sportId. A sender builds it with the type and then calls only the setters that type needs, so
 * receivers should read only the fields that the type carries.
 */
package com.fenmetix.gymax.event;

/**
 * Treadmill or bike Bluetooth news: type names it (ScanStarted, ConnectSuccess, Heart, State, NowSpeed, ...)
 * and the fields that type carries are set.
 */
public class BleEvent {
    /**
     * Fixed at construction, since it has no setter.
     */
    private String type;
    private int heart;
    private int distance;
    private int step;
    private int time;
    private int state;
    private int nowSpeed;
    private int nowSlope;
    private int minSpeed;
    private int maxSpeed;
    private int errorCode;
    /**
     * The one long field; every other reading is an int.
     */
    private long sportId;
    private boolean uk;

    /**
     * Only type is set here; every other field keeps its default of 0, or false for uk, until its
     * setter runs, so a reader cannot tell an unset value from a real 0.
     */
    public BleEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getNowSpeed() {
        return nowSpeed;
    }

    public void setNowSpeed(int nowSpeed) {
        this.nowSpeed = nowSpeed;
    }

    public int getNowSlope() {
        return nowSlope;
    }

    public void setNowSlope(int nowSlope) {
        this.nowSlope = nowSlope;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setUK(boolean uk) {
        this.uk = uk;
    }
}
