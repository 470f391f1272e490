/*
 * Carries one treadmill reading as an id, method and params message for a JSON serializer to turn
 * into an outgoing property report. The caller builds a SportData with its setters and passes it
 * in, and the outer object adds a creation-time id and the method string shared with the bike and
 * rowing beans. JSONField annotations fix each key, including an optional nested HistoryRecord
 * object that has no fields. Values are passed through without checks or unit conversion.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

public class PushTreadmillDataBean {

    /**
     * Taken from the millisecond clock when the object is built, so 4321 ms becomes "4321"; setId
     * can replace it, for example when two objects are created in the same millisecond.
     */
    private String id         = String.valueOf(System.currentTimeMillis());
    private String method     = "thing.event.property.post";
    private SportData params;

    public PushTreadmillDataBean(SportData params) {
        // Keeps the caller's SportData reference, so edits made after construction still reach the
        // serialized message.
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
     * Treadmill readings; the primitive fields default to 0 and HistoryRecord to null until a
     * setter fills them.
     */
    public static class SportData {

        /**
         * Typed as the nested HistoryRecord class, which declares no fields, so a set instance
         * contributes no readings of its own.
         */
        @JSONField(name = "HistoryRecord")
        private HistoryRecord HistoryRecord;
        @JSONField(name = "RunningSceneIdentifier")
        private String RunningSceneIdentifier;

        @JSONField(name = "DevicesStatus")
        private int DevicesStatus;

        @JSONField(name = "RunningTotalTime")
        private int RunningTotalTime;
        @JSONField(name = "RunningSteps")
        private int RunningSteps;
        @JSONField(name = "RunningDistance")
        private int RunningDistance;

        /**
         * A double here, while the bike bean keeps its speed as an int, so a treadmill speed like
         * 8.5 is sent with its fraction.
         */
        @JSONField(name = "RunningSpeed")
        private double RunningSpeed;

        @JSONField(name = "RunningGradient")
        private double RunningGradient;
        @JSONField(name = "DevicesUnit")
        private int    DevicesUnit;

        @JSONField(name = "HeartRate")
        private int HeartRate;

        @JSONField(name = "BurnCalories")
        private double BurnCalories;

        /**
         * Declares no fields or methods, so every instance carries the same empty content.
         */
        public static class HistoryRecord {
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

        public com.lanvedor.library_equipment.mqtt.bean.push.PushTreadmillDataBean.SportData.HistoryRecord getHistoryRecord() {
            return HistoryRecord;
        }

        public int getRunningDistance() {
            return RunningDistance;
        }

        public double getRunningGradient() {
            return RunningGradient;
        }

        public String getRunningSceneIdentifier() {
            return RunningSceneIdentifier;
        }

        public double getRunningSpeed() {
            return RunningSpeed;
        }

        public int getRunningSteps() {
            return RunningSteps;
        }

        public int getRunningTotalTime() {
            return RunningTotalTime;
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

        public void setHistoryRecord(com.lanvedor.library_equipment.mqtt.bean.push.PushTreadmillDataBean.SportData.HistoryRecord historyRecord) {
            HistoryRecord = historyRecord;
        }

        public void setRunningDistance(int runningDistance) {
            RunningDistance = runningDistance;
        }

        public void setRunningGradient(double runningGradient) {
            RunningGradient = runningGradient;
        }

        public void setRunningSceneIdentifier(String runningSceneIdentifier) {
            RunningSceneIdentifier = runningSceneIdentifier;
        }

        public void setRunningSpeed(double runningSpeed) {
            RunningSpeed = runningSpeed;
        }

        public void setRunningSteps(int runningSteps) {
            RunningSteps = runningSteps;
        }

        public void setRunningTotalTime(int runningTotalTime) {
            RunningTotalTime = runningTotalTime;
        }
    }
}
