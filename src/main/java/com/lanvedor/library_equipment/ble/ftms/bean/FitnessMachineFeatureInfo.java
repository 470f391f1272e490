/*
 * Stores what is known about the connected machine: two feature bit strings, speed and inclination
 * ranges as raw integers, and the unit with whether it is writable. isTargetSettingFeaturesSupport
 * reads one character of the target-setting string at the feature's bit position. A range counts
 * as received through its flag only once its increment setter runs, so min and max should be set
 * before the increment. clear returns every field to its starting value, including both flags and
 * the Unknow unit.
 */
package com.lanvedor.library_equipment.ble.ftms.bean;

import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.TargetSettingFeatures;

/**
 * Features (2ACC), speed and inclination ranges (2AD4, 2AD5) and unit of the connected machine.
 * The feature strings hold one '0'/'1' per bit, bit 0 first.
 */
public class FitnessMachineFeatureInfo {
    private String fitnessMachineFeaturesHex;
    private String targetSettingFeaturesHex;

    /**
     * The ranges are stored as raw integers with no unit scaling here, and they read 0 until set.
     */
    private int minSpeed;
    private int maxSpeed;
    private int minSpeedIncrement;
    private int minInclination;
    private int maxInclination;
    private int minInclinationIncrement;
    /**
     * Set by the increment setters, which every range reply ends with.
     */
    private boolean getSpeedRange;
    /**
     * This flag follows the same rule for inclination: only setMinInclinationIncrement makes it
     * true.
     */
    private boolean getInclinationRange;

    /**
     * The unit is Unknow until setPublicImperialUnit runs, and again after clear.
     */
    private MetricImperialUnit publicImperialUnit = MetricImperialUnit.Unknow;
    private boolean publicImperialUnitWritable;

    public void clear() {
        fitnessMachineFeaturesHex = null;
        targetSettingFeaturesHex = null;
        minSpeed = 0;
        maxSpeed = 0;
        minSpeedIncrement = 0;
        minInclination = 0;
        maxInclination = 0;
        minInclinationIncrement = 0;
        // With both flags false, each range must again end with its increment setter before it
        // counts as received.
        getSpeedRange = false;
        getInclinationRange = false;
        publicImperialUnit = MetricImperialUnit.Unknow;
        publicImperialUnitWritable = false;
    }

    public void setFitnessMachineFeaturesHex(String fitnessMachineFeaturesHex) {
        this.fitnessMachineFeaturesHex = fitnessMachineFeaturesHex;
    }

    public void setTargetSettingFeaturesHex(String targetSettingFeaturesHex) {
        this.targetSettingFeaturesHex = targetSettingFeaturesHex;
    }

    public boolean isTargetSettingFeaturesSupport(TargetSettingFeatures feature) {
        int pos = feature.getBitPos();
        // A missing string, or a bit position past its end, reads as unsupported. For example, the
        // string "0101" reports bit 1 as supported, while bit 4 is past the end and reads as
        // unsupported.
        return targetSettingFeaturesHex != null && pos < targetSettingFeaturesHex.length()
                && targetSettingFeaturesHex.charAt(pos) == '1';
    }

    public void setPublicImperialUnit(MetricImperialUnit unit, boolean writable) {
        publicImperialUnit = unit;
        publicImperialUnitWritable = writable;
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

    public int getMinSpeedIncrement() {
        return minSpeedIncrement;
    }

    public void setMinSpeedIncrement(int minSpeedIncrement) {
        this.minSpeedIncrement = minSpeedIncrement;
        // The speed range counts as received even if min and max were never set; in that case they
        // read as 0.
        getSpeedRange = true;
    }

    public int getMinInclination() {
        return minInclination;
    }

    public void setMinInclination(int minInclination) {
        this.minInclination = minInclination;
    }

    public int getMaxInclination() {
        return maxInclination;
    }

    public void setMaxInclination(int maxInclination) {
        this.maxInclination = maxInclination;
    }

    public int getMinInclinationIncrement() {
        return minInclinationIncrement;
    }

    public void setMinInclinationIncrement(int minInclinationIncrement) {
        this.minInclinationIncrement = minInclinationIncrement;
        getInclinationRange = true;
    }

    public boolean isGetSpeedRange() {
        return getSpeedRange;
    }

    public boolean isGetInclinationRange() {
        return getInclinationRange;
    }
}
