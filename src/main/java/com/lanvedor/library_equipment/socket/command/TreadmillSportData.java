/*
 * Holds one snapshot of workout figures: heart rate, calories, distance, steps and times as ints,
 * plus a string sportsId. It is a mutable holder with no validation, delivered through
 * CommandCallback.onSportData. TreadmillSportResultData is a separate type, which has no heart
 * rate, steps or id but adds averageSpeed.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillSportData {

    private int heartrate;
    private int calories;
    private int distance;
    private int steps;
    private int times;
    /**
     * Unlike the other fields, this one is a string and stays null until it is set.
     */
    private String sportsId;

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public String getSportsId() {
        return sportsId;
    }

    public int getSteps() {
        return steps;
    }

    public int getTimes() {
        return times;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public void setSportsId(String sportsId) {
        this.sportsId = sportsId;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "TreadmillSportData{" +
                "heartrate=" + heartrate +
                ", calories=" + calories +
                ", distance=" + distance +
                ", steps=" + steps +
                ", times=" + times +
                ", sportsId=" + sportsId +
                '}';
    }
}
