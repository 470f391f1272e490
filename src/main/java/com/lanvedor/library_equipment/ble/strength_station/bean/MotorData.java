package com.lanvedor.library_equipment.ble.strength_station.bean;

/**
 * One motor of a MOTOR_DATA notification: position cm, speed cm/s, strength kg, count.
 */
public class MotorData {
    private final int location;
    private final int speed;
    private final int strength;
    private final int count;

    public MotorData(int location, int speed, int strength, int count) {
        this.location = location;
        this.speed = speed;
        this.strength = strength;
        this.count = count;
    }

    public int getLocation() {
        return location;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStrength() {
        return strength;
    }

    public int getCount() {
        return count;
    }
}
