/*
 * Bundles a metric value with speed and incline in one object, the type that CommandCallback
 * passes to onTreadmillOtherState. All three are plain ints with no range check, and each defaults
 * to 0.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillSpeedMetric {

    private int metric;
    private int speed;
    private int incline;

    public int getIncline() {
        return incline;
    }

    public int getMetric() {
        return metric;
    }

    public int getSpeed() {
        return speed;
    }

    public void setIncline(int incline) {
        this.incline = incline;
    }

    public void setMetric(int metric) {
        this.metric = metric;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        return "TreadmillSpeedMetric{" +
                "metric=" + metric +
                ", speed=" + speed +
                ", incline=" + incline +
                '}';
    }
}
