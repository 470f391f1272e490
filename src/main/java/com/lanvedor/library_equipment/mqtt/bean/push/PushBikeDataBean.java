/*
 * Carries one exercise-bike reading as an id, method and params message for a JSON serializer to
 * turn into an outgoing property report. A caller fills a SportData through its setters and passes
 * it to the constructor, and the outer object supplies a creation-time id and a fixed method
 * string. The JSONField annotations on SportData decide each JSON key, so keys follow the
 * annotations rather than the Java field names. No value is checked or converted here, so ranges
 * and units are whatever the caller sets.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

public class PushBikeDataBean {

    /**
     * Set once when the object is built, before the constructor body runs, to the current time in
     * milliseconds as text, so a clock reading of 1234 gives "1234"; two objects built in the same
     * millisecond get the same id unless setId replaces one.
     */
    private String id         = String.valueOf(System.currentTimeMillis());
    /**
     * The bike, rowing and treadmill beans share this method string, so only the contents of
     * params tell the sample types apart.
     */
    private String method     = "thing.event.property.post";
    private SportData params;

    public PushBikeDataBean(SportData params) {
        // Keeps the caller's reference rather than a copy, so later changes to that SportData
        // still appear when this object is serialized.
        this.params = params;
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public SportData getParams() {
        return params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(SportData params) {
        this.params = params;
    }

    /**
     * Flat set of bike readings; every primitive field starts at 0, so a reading the caller never
     * sets is still present with value 0 rather than left out.
     */
    public static class SportData {
        /**
         * The key written for this field is RidingSceneIdentifier, while the field and its
         * accessors keep the Paddle name; the annotation decides the key.
         */
        @JSONField(name = "RidingSceneIdentifier")
        private String PaddleSceneIdentifier;

        @JSONField(name = "DevicesStatus")
        private int    DevicesStatus;

        @JSONField(name = "ResistanceLevel")
        private double ResistanceLevel;

        @JSONField(name = "Mode")
        private Mode   Mode;

        @JSONField(name = "RidingDistance")
        private int    RidingDistance;

        @JSONField(name = "BurnCalories")
        private double BurnCalories;

        @JSONField(name = "RPM")
        private double RPM;

        @JSONField(name = "HeartRate")
        private int    HeartRate;

        @JSONField(name = "DevicesUnit")
        private int    DevicesUnit;

        @JSONField(name = "Cycles")
        private double Cycles;
        @JSONField(name = "Power")
        private double Power;

        @JSONField(name = "RidingTotalTime")
        private int    RidingTotalTime;

        @JSONField(name = "RidingSpeed")
        private int    RidingSpeed;

        /**
         * Its two fields carry no JSONField annotation, so they are written under the default
         * property names mode and value taken from the getters.
         */
        public static class Mode {
            private int mode;
            private int value;

            public int getMode() {
                return mode;
            }

            public int getValue() {
                return value;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        public double getBurnCalories() {
            return BurnCalories;
        }

        public double getCycles() {
            return Cycles;
        }

        public int getDevicesStatus() {
            return DevicesStatus;
        }

        public int getDevicesUnit() {
            return DevicesUnit;
        }

        public int getHeartRate() {
            return HeartRate;
        }

        public Mode getMode() {
            return Mode;
        }

        public String getPaddleSceneIdentifier() {
            return PaddleSceneIdentifier;
        }

        public double getPower() {
            return Power;
        }

        public double getRPM() {
            return RPM;
        }

        public double getResistanceLevel() {
            return ResistanceLevel;
        }

        public int getRidingDistance() {
            return RidingDistance;
        }

        public int getRidingSpeed() {
            return RidingSpeed;
        }

        public int getRidingTotalTime() {
            return RidingTotalTime;
        }

        public void setBurnCalories(double burnCalories) {
            BurnCalories = burnCalories;
        }

        public void setCycles(double cycles) {
            Cycles = cycles;
        }

        public void setDevicesStatus(int devicesStatus) {
            DevicesStatus = devicesStatus;
        }

        public void setDevicesUnit(int devicesUnit) {
            DevicesUnit = devicesUnit;
        }

        public void setHeartRate(int heartRate) {
            HeartRate = heartRate;
        }

        /**
         * Null is accepted here, leaving the sample with no Mode object.
         */
        public void setMode(Mode mode) {
            Mode = mode;
        }

        public void setPaddleSceneIdentifier(String paddleSceneIdentifier) {
            PaddleSceneIdentifier = paddleSceneIdentifier;
        }

        public void setPower(double power) {
            Power = power;
        }

        public void setRPM(double RPM) {
            this.RPM = RPM;
        }

        public void setResistanceLevel(double resistanceLevel) {
            ResistanceLevel = resistanceLevel;
        }

        public void setRidingDistance(int ridingDistance) {
            RidingDistance = ridingDistance;
        }

        public void setRidingSpeed(int ridingSpeed) {
            RidingSpeed = ridingSpeed;
        }

        public void setRidingTotalTime(int ridingTotalTime) {
            RidingTotalTime = ridingTotalTime;
        }
    }
}
