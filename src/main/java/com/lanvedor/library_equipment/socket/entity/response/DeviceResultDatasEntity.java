package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_SPORTS_RESULT_DATA payload; values are hex text.
 */
public class DeviceResultDatasEntity {
    private String calories;
    private String distance;
    private String averageSpeed;
    private String times;

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "DeviceResultDatasEntity{calories=" + calories + ", distance=" + distance + ", averageSpeed=" + averageSpeed + ", times=" + times + '}';
    }
}
