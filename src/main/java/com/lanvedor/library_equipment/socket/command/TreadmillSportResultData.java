/*
 * Holds calories, distance, times and averageSpeed as ints, delivered through
 * CommandCallback.onSportResultData. It shares calories, distance and times with
 * TreadmillSportData but has no heart rate, steps or sportsId. Each field defaults to 0 and is not
 * range-checked.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillSportResultData {

    private int calories;
    private int distance;
    private int times;
    /**
     * Stored as a plain int like the other fields, with no unit conversion in this class.
     */
    private int averageSpeed;

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getTimes() {
        return times;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "TreadmillSportResultData{" +
                "calories=" + calories +
                ", distance=" + distance +
                ", times=" + times +
                ", averageSpeed=" + averageSpeed +
                '}';
    }
}
