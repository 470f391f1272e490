/*
 * Holds one decoded treadmill data notification as plain int fields, filled by refreshData from a
 * raw byte array whose first two bytes are flag bits that say which fields follow. refreshData
 * walks the array with a running offset, reads each present field little-endian and stores -1 for
 * each absent one, and keeps a hex string of the raw bytes. clear zeroes the numeric fields and
 * resets DataValidationHelper's counters. The getters and setters only read and write fields, so a
 * reader sees whatever the last refreshData, clear or setter call left.
 */
package com.lanvedor.library_equipment.ble.ftms.bean;

import app.validation.DataValidationHelper;

import com.lanvedor.library_equipment.utils.HexUtils;

public class TreadmillSportDataBean {
    /**
     * Hex text of the last array passed to refreshData; clear leaves it unchanged.
     */
    private String byteString;

    //速度
    private int instantaneousSpeed;//当前即时速度
    private int averageSpeed;//当前平均速度
    /**
     * One byte, read only when bit 5 of data[0] is set, otherwise -1.
     */
    private int instantaneousPace;
    private int averagePace;

    //距离
    private int totalDistance;//当前总里程
    /**
     * Set by refreshData to totalEnergy times 1000, or -1 when the energy block is absent or
     * totalEnergy is 65535.
     */
    private int eqiEnergyCal;//当前总卡路里

    //斜率
    private int inclination;//当前斜率
    private int rampAngleSetting;

    //心率
    private int heartRate;//当前心率
    /**
     * One byte, read when bit 1 of data[1] is set, otherwise -1.
     */
    private int metabolicEquivalent;
    private int positiveElevationGain;
    private int negativeElevationGain;

    //时间
    private int elapsedTime;//当前所用时间
    private int remainingTime;//当前剩余时间

    private int forceOnBelt;
    private int powerOutput;

    //步数
    private int steps;//当前步数
    /**
     * Raw 2-byte value from the energy block; -1 when that block is absent or the raw value is
     * 65535.
     */
    private int totalEnergy;//总热量
    private int energyPerHour;//每小时总热量
    private int energyPerMinute;//每分钟总热量



    /**
     * Sets every numeric field to 0, not the -1 that refreshData uses for an absent field, so
     * after clear a 0 cannot be told apart from a real zero reading; byteString is kept. It also
     * calls DataValidationHelper.resetCounters, so that helper's counters restart together with
     * this bean.
     */
    public void clear() {
        instantaneousSpeed = 0;
        averageSpeed = 0;
        totalDistance = 0;
        inclination = 0;
        rampAngleSetting = 0;
        positiveElevationGain = 0;
        negativeElevationGain = 0;
        instantaneousPace = 0;
        averagePace = 0;
        totalEnergy = 0;
        energyPerHour = 0;
        energyPerMinute = 0;
        heartRate = 0;
        metabolicEquivalent = 0;
        elapsedTime = 0;
        remainingTime = 0;
        forceOnBelt = 0;
        powerOutput = 0;
        steps = 0;

        eqiEnergyCal = 0;

        DataValidationHelper.resetCounters();
    }

    public int getAveragePace() {
        return averagePace;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public String getByteString() {
        return byteString;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public int getEnergyPerHour() {
        return energyPerHour;
    }

    public int getEnergyPerMinute() {
        return energyPerMinute;
    }

    public int getEqiEnergyCal() {
        return eqiEnergyCal;
    }

    public int getForceOnBelt() {
        return forceOnBelt;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getInclination() {
        return inclination;
    }

    public int getInstantaneousPace() {
        return instantaneousPace;
    }

    public int getInstantaneousSpeed() {
        return instantaneousSpeed;
    }

    public int getMetabolicEquivalent() {
        return metabolicEquivalent;
    }

    public int getNegativeElevationGain() {
        return negativeElevationGain;
    }

    public int getPositiveElevationGain() {
        return positiveElevationGain;
    }

    public int getPowerOutput() {
        return powerOutput;
    }

    public int getRampAngleSetting() {
        return rampAngleSetting;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalEnergy() {
        return totalEnergy;
    }

    /**
     * Decodes data in place, reading flag bits from data[0] and data[1]; the offsets assume the
     * array holds every field those bits announce. Before each present field is read, the offset
     * is advanced by that field's width, so the blocks must stay in this order, since moving one
     * shifts every later offset. Example: with only bits 1 and 2 of data[0] set, instantaneous
     * speed is read at 3, average speed at 5 and total distance at 8, and every other field
     * becomes -1.
     */
    public void refreshData(byte[] data) {

        byteString = HexUtils.encodeHexStr(data);

        // Instantaneous speed has no flag check and is read on every call, at offset 3 with width
        // 2.
        int index = 3;
        instantaneousSpeed =  HexUtils.getIntValueLittleEndian(data, index, 2);

        // Each block below tests one flag bit; when the bit is clear, the block's fields become -1
        // and the offset does not move.
        if (HexUtils.getBit(data[0], 1) == 1) {
            index += 2;
            averageSpeed =  HexUtils.getIntValueLittleEndian(data, index, 2);

        } else {
            averageSpeed = -1;
        }
        if (HexUtils.getBit(data[0], 2) == 1) {
            index += 3;
            totalDistance =  HexUtils.getIntValueLittleEndian(data, index, 3);

        } else {
            totalDistance = -1;
        }
        if (HexUtils.getBit(data[0], 3) == 1) {
            index += 2;
            // The short cast makes the 16-bit value signed, so a raw 0xFFF6 (65526) becomes -10;
            // rampAngleSetting has no such cast and stays unsigned.
            inclination =  (short) HexUtils.getIntValueLittleEndian(data, index, 2);

            index += 2;
            rampAngleSetting =  HexUtils.getIntValueLittleEndian(data, index, 2);

        } else {
            inclination = -1;
            rampAngleSetting = -1;
        }
        if (HexUtils.getBit(data[0], 4) == 1) {
            index += 2;
            positiveElevationGain =  HexUtils.getIntValueLittleEndian(data, index, 2);

            index += 2;
            negativeElevationGain =  HexUtils.getIntValueLittleEndian(data, index, 2);

        } else {
            positiveElevationGain = -1;
            negativeElevationGain = -1;
        }
        if (HexUtils.getBit(data[0], 5) == 1) {
            // Pace fields are one byte each, so the offset moves by one.
            index ++;
            instantaneousPace =  HexUtils.getIntValueLittleEndian(data, index, 1);

        } else {
            instantaneousPace = -1;
        }
        if (HexUtils.getBit(data[0], 6) == 1) {
            index ++;
            averagePace =  HexUtils.getIntValueLittleEndian(data, index, 1);

        } else {
            averagePace = -1;
        }
        if (HexUtils.getBit(data[0], 7) == 1) {
            index += 2;
            totalEnergy =  HexUtils.getIntValueLittleEndian(data, index, 2);

            // Computed before the 65535 check so that the check can override both fields together;
            // a raw 12 gives 12000.
            eqiEnergyCal = totalEnergy * 1000;


            // 65535, the 2-byte maximum, is treated as no value and maps to -1, like an absent
            // field.
            if (totalEnergy == 65535){
                totalEnergy = -1;
                eqiEnergyCal = -1;
            }

            index += 2;
            energyPerHour =  HexUtils.getIntValueLittleEndian(data, index, 2);

            // Same rule as totalEnergy: a raw 65535 becomes -1.
            if (energyPerHour == 65535){
                energyPerHour = -1;
            }

            index ++;
            energyPerMinute =  HexUtils.getIntValueLittleEndian(data, index, 1);

            // 255, the one-byte maximum, maps to -1.
            if (energyPerMinute == 255){
                energyPerMinute = -1;
            }

        } else {
            totalEnergy = -1;
            eqiEnergyCal = -1;
            energyPerHour = -1;
            energyPerMinute = -1;
        }
        // Flags from here on come from the second byte, data[1], bits 0 to 5.
        if (HexUtils.getBit(data[1], 0) == 1) {
            index ++;
            heartRate =  HexUtils.getIntValueLittleEndian(data, index, 1);

        } else {
            heartRate = -1;
        }
        if (HexUtils.getBit(data[1], 1) == 1) {
            index ++;
            metabolicEquivalent =  HexUtils.getIntValueLittleEndian(data, index, 1);

        } else {
            metabolicEquivalent = -1;
        }
        if (HexUtils.getBit(data[1], 2) == 1) {
            index += 2;
            elapsedTime =  HexUtils.getIntValueLittleEndian(data, index, 2);

        } else {
            elapsedTime = -1;
        }
        if (HexUtils.getBit(data[1], 3) == 1) {
            index += 2;
            remainingTime =  HexUtils.getIntValueLittleEndian(data, index, 2);

        } else {
            remainingTime = -1;
        }
        // Force and power share one flag and are read as two consecutive 2-byte fields.
        if (HexUtils.getBit(data[1], 4) == 1) {
            index += 2;
            forceOnBelt =  HexUtils.getIntValueLittleEndian(data, index, 2);

            index += 2;
            powerOutput =  HexUtils.getIntValueLittleEndian(data, index, 2);

        } else {
            forceOnBelt = -1;
            powerOutput = -1;
        }
        if (HexUtils.getBit(data[1], 5) == 1) {
            // Steps are the last field read and are 3 bytes wide; any bytes after them are
            // ignored.
            index += 3;
            steps =  HexUtils.getIntValueLittleEndian(data, index, 3);

        } else {
            steps = -1;
        }

    }

    public void setAveragePace(int averagePace) {
        this.averagePace = averagePace;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setByteString(String byteString) {
        this.byteString = byteString;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setEnergyPerHour(int energyPerHour) {
        this.energyPerHour = energyPerHour;
    }

    public void setEnergyPerMinute(int energyPerMinute) {
        this.energyPerMinute = energyPerMinute;
    }

    public void setEqiEnergyCal(int eqiEnergyCal) {
        this.eqiEnergyCal = eqiEnergyCal;
    }

    public void setForceOnBelt(int forceOnBelt) {
        this.forceOnBelt = forceOnBelt;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setInclination(int inclination) {
        this.inclination = inclination;
    }

    public void setInstantaneousPace(int instantaneousPace) {
        this.instantaneousPace = instantaneousPace;
    }

    public void setInstantaneousSpeed(int instantaneousSpeed) {
        this.instantaneousSpeed = instantaneousSpeed;
    }

    public void setMetabolicEquivalent(int metabolicEquivalent) {
        this.metabolicEquivalent = metabolicEquivalent;
    }

    public void setNegativeElevationGain(int negativeElevationGain) {
        this.negativeElevationGain = negativeElevationGain;
    }

    public void setPositiveElevationGain(int positiveElevationGain) {
        this.positiveElevationGain = positiveElevationGain;
    }

    public void setPowerOutput(int powerOutput) {
        this.powerOutput = powerOutput;
    }

    public void setRampAngleSetting(int rampAngleSetting) {
        this.rampAngleSetting = rampAngleSetting;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalEnergy(int totalEnergy) {
        this.totalEnergy = totalEnergy;
    }
}
