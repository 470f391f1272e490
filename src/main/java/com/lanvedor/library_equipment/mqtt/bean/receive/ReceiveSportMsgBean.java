/*
 * Holds one live exercise reading from the treadmill: status, unit, elapsed time, steps, speed,
 * scene identifier, gradient, distance, heart rate and calories. It is a mutable bean with a
 * getter and setter per field and no checks, and it is the payload type that
 * OnWifiEquipmentListener.onSportData receives.
 */
package com.lanvedor.library_equipment.mqtt.bean.receive;

public class ReceiveSportMsgBean {
    /**
     * Fields start with a capital letter, so the setters assign them directly without this: the
     * lowercase parameter names never shadow them.
     */
    private int DevicesStatus;  //设备状态
    private int DevicesUnit;//设备单位
    private int RunningTotalTime;//运动总时间
    private int RunningSteps;//运动的总步数
    private int RunningSpeed;//当前跑速
    /**
     * The scene identifier is the only String field; it stays null until set, while every int
     * field defaults to 0.
     */
    private String RunningSceneIdentifier;//场景标志ID
    private int RunningGradient;//坡度
    private int RunningDistance;//运动总距离
    private int HeartRate;//心跳
    private int BurnCalories;//运动消耗的热量

    public int getBurnCalories() {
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

    public int getRunningDistance() {
        return RunningDistance;
    }

    public int getRunningGradient() {
        return RunningGradient;
    }

    public String getRunningSceneIdentifier() {
        return RunningSceneIdentifier;
    }

    public int getRunningSpeed() {
        return RunningSpeed;
    }

    public int getRunningSteps() {
        return RunningSteps;
    }

    public int getRunningTotalTime() {
        return RunningTotalTime;
    }

    public void setBurnCalories(int burnCalories) {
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

    public void setRunningDistance(int runningDistance) {
        RunningDistance = runningDistance;
    }

    public void setRunningGradient(int runningGradient) {
        RunningGradient = runningGradient;
    }

    public void setRunningSceneIdentifier(String runningSceneIdentifier) {
        RunningSceneIdentifier = runningSceneIdentifier;
    }

    public void setRunningSpeed(int runningSpeed) {
        RunningSpeed = runningSpeed;
    }

    public void setRunningSteps(int runningSteps) {
        RunningSteps = runningSteps;
    }

    public void setRunningTotalTime(int runningTotalTime) {
        RunningTotalTime = runningTotalTime;
    }

    @Override
    public String toString() {
        // The printed order differs from the declaration order: time, steps, speed, scene,
        // gradient, distance and heart rate come first, then unit, status and calories, so log
        // readers should match values by name, not by position.
        return "ReceiveSportMsgBean{" +
                "RunningTotalTime=" + RunningTotalTime +
                ", RunningSteps=" + RunningSteps +
                ", RunningSpeed=" + RunningSpeed +
                ", RunningSceneIdentifier='" + RunningSceneIdentifier + '\'' +
                ", RunningGradient=" + RunningGradient +
                ", RunningDistance=" + RunningDistance +
                ", HeartRate=" + HeartRate +
                ", DevicesUnit=" + DevicesUnit +
                ", DevicesStatus=" + DevicesStatus +
                ", BurnCalories=" + BurnCalories +
                '}';
    }
}
