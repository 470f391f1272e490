/*
 * Carries one rowing-machine reading as an id, method and params message for a JSON serializer to
 * turn into an outgoing property report. The caller fills a SportData through its setters and
 * hands it to the constructor, while the outer object adds a creation-time id and the same method
 * string used by the bike and treadmill beans. Each reading's JSON key comes from its JSONField
 * annotation, and the nested Mode object uses default keys. Values are not checked or converted,
 * so the caller owns ranges and units.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

public class PushRowingDataBean {

    /**
     * Computed once at construction from the millisecond clock as a decimal string, for example
     * 987 ms gives "987"; objects made in the same millisecond share an id unless setId is called.
     */
    private String id         = String.valueOf(System.currentTimeMillis());
    /**
     * Identical to the bike and treadmill method string, so a receiver can tell a rowing sample
     * only by its params keys.
     */
    private String method     = "thing.event.property.post";
    private SportData params;

    public PushRowingDataBean(SportData params) {
        // Stores the reference as passed, including null, so the SportData stays shared with the
        // caller.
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
     * Rowing readings; primitives start at 0, so unset readings are still written as 0 instead of
     * being dropped.
     */
    public static class SportData {
        /**
         * Here the JSON key matches the field name, whereas the bike bean writes its scene
         * identifier under RidingSceneIdentifier.
         */
        @JSONField(name = "PaddleSceneIdentifier")
        private String PaddleSceneIdentifier;
        @JSONField(name = "DevicesStatus")
        private int    DevicesStatus;
        @JSONField(name = "PaddleTotalTime")
        private int    PaddleTotalTime;
        @JSONField(name = "PaddleDistance")
        private int    PaddleDistance;
        @JSONField(name = "ResistanceLevel")
        private double ResistanceLevel;
        @JSONField(name = "Mode")
        private Mode   Mode;
        /**
         * Held as a double so fractional values pass through, unlike the integer PaddleSpeed and
         * PaddleDistance readings.
         */
        @JSONField(name = "InstantaneousPace")
        private double InstantaneousPace;
        @JSONField(name = "HeartRate")
        private int    HeartRate;
        @JSONField(name = "PaddleSpeed")
        private int    PaddleSpeed;
        @JSONField(name = "DevicesUnit")
        private int    DevicesUnit;
        @JSONField(name = "PaddleRate")
        private double PaddleRate;

        /**
         * A double rather than an int, so a fractional count such as 12.5 is kept as sent.
         */
        @JSONField(name = "PaddleCount")
        private double PaddleCount;

        @JSONField(name = "Power")
        private double Power;
        @JSONField(name = "BurnCalories")
        private double BurnCalories;

        /**
         * Without JSONField annotations, its fields are written under the getter-derived names
         * mode and value.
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

        public int getDevicesStatus() {
            return DevicesStatus;
        }

        public int getDevicesUnit() {
            return DevicesUnit;
        }

        public int getHeartRate() {
            return HeartRate;
        }

        public double getInstantaneousPace() {
            return InstantaneousPace;
        }

        public Mode getMode() {
            return Mode;
        }

        public double getPaddleCount() {
            return PaddleCount;
        }

        public int getPaddleDistance() {
            return PaddleDistance;
        }

        public double getPaddleRate() {
            return PaddleRate;
        }

        public String getPaddleSceneIdentifier() {
            return PaddleSceneIdentifier;
        }

        public int getPaddleSpeed() {
            return PaddleSpeed;
        }

        public int getPaddleTotalTime() {
            return PaddleTotalTime;
        }

        public double getPower() {
            return Power;
        }

        public double getResistanceLevel() {
            return ResistanceLevel;
        }

        public void setBurnCalories(double burnCalories) {
            BurnCalories = burnCalories;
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

        public void setInstantaneousPace(double instantaneousPace) {
            InstantaneousPace = instantaneousPace;
        }

        /**
         * Accepts null, which leaves the sample without a Mode object.
         */
        public void setMode(Mode mode) {
            Mode = mode;
        }

        public void setPaddleCount(double paddleCount) {
            PaddleCount = paddleCount;
        }

        public void setPaddleDistance(int paddleDistance) {
            PaddleDistance = paddleDistance;
        }

        public void setPaddleRate(double paddleRate) {
            PaddleRate = paddleRate;
        }

        public void setPaddleSceneIdentifier(String paddleSceneIdentifier) {
            PaddleSceneIdentifier = paddleSceneIdentifier;
        }

        public void setPaddleSpeed(int paddleSpeed) {
            PaddleSpeed = paddleSpeed;
        }

        public void setPaddleTotalTime(int paddleTotalTime) {
            PaddleTotalTime = paddleTotalTime;
        }

        public void setPower(double power) {
            Power = power;
        }

        public void setResistanceLevel(double resistanceLevel) {
            ResistanceLevel = resistanceLevel;
        }
    }
}
