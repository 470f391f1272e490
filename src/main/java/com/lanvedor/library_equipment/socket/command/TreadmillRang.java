/*
 * Holds the speed and incline limits the treadmill reports, as a min and a max int for each.
 * Nothing checks that min is not above max. All four fields default to 0, so a range read before
 * the setters run is 0 to 0.
 */
package com.lanvedor.library_equipment.socket.command;

public class TreadmillRang {

    private int minSpeed;
    private int maxSpeed;
    private int minIncline;
    private int maxIncline;

    public int getMaxIncline() {
        return maxIncline;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getMinIncline() {
        return minIncline;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMaxIncline(int maxIncline) {
        this.maxIncline = maxIncline;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMinIncline(int minIncline) {
        this.minIncline = minIncline;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    @Override
    public String toString() {
        return "TreadmillRang{" +
                "minSpeed=" + minSpeed +
                ", maxSpeed=" + maxSpeed +
                ", minIncline=" + minIncline +
                ", maxIncline=" + maxIncline +
                '}';
    }
}
