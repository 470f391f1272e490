/*
 * Holds one workout record as plain mutable fields, with a getter and setter for each, so a caller
 * or serializer can fill and read it field by field. No setter checks or converts its argument.
 * Numeric fields start at 0 and text fields start at null until they are set. toString builds a
 * readable dump of the values for logging.
 */
package com.fenmetix.gymax.treadmill.wifi.bean;

public class SportData {

    private int calories;
    private String clientId;
    private String dataSource;
    private String deviceType;
    /**
     * The numeric readings are plain ints with no unit conversion or range check, so zero or
     * negative values are stored exactly as given.
     */
    private int distance;
    /**
     * Start and end times are kept as text exactly as passed in. Nothing here parses them or
     * checks that the end comes after the start.
     */
    private String endTime;
    private String equCode;
    private String equType;
    private String equTypeCode;
    private int heartrate;
    private String os;
    private int speed;
    private String sportId;
    private String sportScene;
    private String startTime;
    private int steps;
    private int time;
    private String userId;
    private String version;
    /**
     * This field is declared after the others, and toString does not print it, so its value is
     * visible only through getIncline.
     */
    private int incline;

    public int getIncline() {
        return incline;
    }

    public void setIncline(int incline) {
        this.incline = incline;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEquCode() {
        return equCode;
    }

    public void setEquCode(String equCode) {
        this.equCode = equCode;
    }

    public String getEquType() {
        return equType;
    }

    public void setEquType(String equType) {
        this.equType = equType;
    }

    public String getEquTypeCode() {
        return equTypeCode;
    }

    public void setEquTypeCode(String equTypeCode) {
        this.equTypeCode = equTypeCode;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getSportScene() {
        return sportScene;
    }

    public void setSportScene(String sportScene) {
        this.sportScene = sportScene;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Unset text fields print as the word null inside quotes. For example, a freshly
        // constructed object yields calories=0, clientId='null' and so on. The output is labelled
        // RunData{ and has no incline entry.
        return "RunData{" +
                "calories=" + calories +
                ", clientId='" + clientId + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", distance=" + distance +
                ", endTime='" + endTime + '\'' +
                ", equCode='" + equCode + '\'' +
                ", equType='" + equType + '\'' +
                ", equTypeCode='" + equTypeCode + '\'' +
                ", heartrate=" + heartrate +
                ", os='" + os + '\'' +
                ", speed=" + speed +
                ", sportId='" + sportId + '\'' +
                ", sportScene='" + sportScene + '\'' +
                ", startTime='" + startTime + '\'' +
                ", steps=" + steps +
                ", time=" + time +
                ", userId='" + userId + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
