package com.lanvedor.library_equipment.ble.ftms.bean;

import com.lanvedor.library_equipment.utils.HexUtils;

/**
 * Holds the last Rower Data record (0x2AD1) parsed by refreshData. A field set to -1 was absent
 * from that record (its flag bit said so) or held the all-ones "not available" value.
 */
public class RowingMachineSportDataBean {
    private int strokeRate;//0.5 /min
    private int strokeCount;
    private int averageStrokeRate;//0.5 /min
    private int totalDistance;//m
    private int instantaneousPace;//s per 500 m
    private int instantaneousPower;//W
    private int resistanceLevel;
    private int totalEnergy;//kcal
    private int heartRate;
    private int elapsedTime;//s

    /**
     * Index of the last byte read; fields follow the two flag bytes in bit order.
     */
    private int index;

    public void clear() {
        strokeRate = 0;
        strokeCount = 0;
        averageStrokeRate = 0;
        totalDistance = 0;
        instantaneousPace = 0;
        instantaneousPower = 0;
        resistanceLevel = 0;
        totalEnergy = 0;
        heartRate = 0;
        elapsedTime = 0;
    }

    private int next(byte[] data, int len) {
        index += len;
        return HexUtils.getIntValueLittleEndian(data, index, len);
    }

    /**
     * data[0..1] are the flags. Bit 0 clear means stroke rate and stroke count are present.
     */
    public void refreshData(byte[] data) {
        index = 1;
        if (HexUtils.getBit(data[0], 0) == 0) {
            strokeRate = next(data, 1);
            strokeCount = next(data, 2);
        } else {
            strokeRate = -1;
            strokeCount = -1;
        }
        averageStrokeRate = HexUtils.getBit(data[0], 1) == 1 ? next(data, 1) : -1;
        totalDistance = HexUtils.getBit(data[0], 2) == 1 ? next(data, 3) : -1;
        instantaneousPace = HexUtils.getBit(data[0], 3) == 1 ? next(data, 2) : -1;
        if (HexUtils.getBit(data[0], 4) == 1) next(data, 2);//average pace
        instantaneousPower = HexUtils.getBit(data[0], 5) == 1 ? (short) next(data, 2) : -1;
        if (HexUtils.getBit(data[0], 6) == 1) next(data, 2);//average power
        resistanceLevel = HexUtils.getBit(data[0], 7) == 1 ? (short) next(data, 2) : -1;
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

    public int getStrokeRate() {
        return strokeRate;
    }

    public int getStrokeCount() {
        return strokeCount;
    }

    public int getAverageStrokeRate() {
        return averageStrokeRate;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getInstantaneousPace() {
        return instantaneousPace;
    }

    public int getInstantaneousPower() {
        return instantaneousPower;
    }

    public int getResistanceLevel() {
        return resistanceLevel;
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
