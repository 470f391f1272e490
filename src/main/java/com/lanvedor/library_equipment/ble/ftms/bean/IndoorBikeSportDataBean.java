package com.lanvedor.library_equipment.ble.ftms.bean;

import com.lanvedor.library_equipment.utils.HexUtils;

/**
 * Holds the last Indoor Bike Data record (0x2AD2) parsed by refreshData. A field set to -1 was
 * absent from that record (its flag bit said so) or held the all-ones "not available" value.
 */
public class IndoorBikeSportDataBean {
    private int instantaneousSpeed;//0.01 km/h
    private int instantaneousCadence;//0.5 rpm
    private int totalDistance;//m
    private int resistanceLevel;
    private int instantaneousPower;//W
    private int totalEnergy;//kcal
    private int heartRate;
    private int elapsedTime;//s

    /**
     * Index of the last byte read; fields follow the two flag bytes in bit order.
     */
    private int index;

    public void clear() {
        instantaneousSpeed = 0;
        instantaneousCadence = 0;
        totalDistance = 0;
        resistanceLevel = 0;
        instantaneousPower = 0;
        totalEnergy = 0;
        heartRate = 0;
        elapsedTime = 0;
    }

    private int next(byte[] data, int len) {
        index += len;
        return HexUtils.getIntValueLittleEndian(data, index, len);
    }

    /**
     * data[0..1] are the flags. Bit 0 clear means the speed field is present.
     */
    public void refreshData(byte[] data) {
        index = 1;
        instantaneousSpeed = HexUtils.getBit(data[0], 0) == 0 ? next(data, 2) : -1;
        if (HexUtils.getBit(data[0], 1) == 1) next(data, 2);//average speed
        instantaneousCadence = HexUtils.getBit(data[0], 2) == 1 ? next(data, 2) : -1;
        if (HexUtils.getBit(data[0], 3) == 1) next(data, 2);//average cadence
        totalDistance = HexUtils.getBit(data[0], 4) == 1 ? next(data, 3) : -1;
        resistanceLevel = HexUtils.getBit(data[0], 5) == 1 ? (short) next(data, 2) : -1;
        instantaneousPower = HexUtils.getBit(data[0], 6) == 1 ? (short) next(data, 2) : -1;
        if (HexUtils.getBit(data[0], 7) == 1) next(data, 2);//average power
        if (HexUtils.getBit(data[1], 0) == 1) {
            totalEnergy = next(data, 2);
            if (totalEnergy == 65535) totalEnergy = -1;
            next(data, 2);//energy per hour
            next(data, 1);//energy per minute
        } else {
            totalEnergy = -1;
        }
        heartRate = HexUtils.getBit(data[1], 1) == 1 ? next(data, 1) : -1;
        if (HexUtils.getBit(data[1], 2) == 1) next(data, 1);//metabolic equivalent
        elapsedTime = HexUtils.getBit(data[1], 3) == 1 ? next(data, 2) : -1;
    }

    public int getInstantaneousSpeed() {
        return instantaneousSpeed;
    }

    public int getInstantaneousCadence() {
        return instantaneousCadence;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getResistanceLevel() {
        return resistanceLevel;
    }

    public int getInstantaneousPower() {
        return instantaneousPower;
    }

    public int getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(int totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
