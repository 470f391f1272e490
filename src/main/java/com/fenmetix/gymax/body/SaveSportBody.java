/*
 * Records one sport session as text fields covering the user, the device, timing, calorie,
 * mileage, training and source. Extending LitePalSupport lets an instance be stored and reloaded
 * through LitePal's local database, while the setters fill it in. Only sportId has a getter;
 * toString is the one other place that reads every field.
 */
package com.fenmetix.gymax.body;

import org.litepal.crud.LitePalSupport;

/**
 * As a LitePalSupport subclass, its field names shape the columns LitePal stores, so renaming a
 * field changes what gets saved and read back.
 */
public class SaveSportBody extends LitePalSupport {


    private String userId;
    private String etypeCode;
    private String model;
    private String ecode;
    private String mcode;
    private String board;
    /**
     * totalTime, calorie, mileage and averageSpeed are stored as text with no unit or format
     * check, so the caller must format any number before setting it.
     */
    private String totalTime;
    private String calorie;
    private String mileage;
    private String averageSpeed;
    private String number;
    private String source;
    private String trainId;
    private String isFinish;
    private String trainContentId;
    private String sportId;
    /**
     * startTime and endTime are independent strings, and nothing here checks that the end comes
     * after the start.
     */
    private String startTime;
    private String endTime;
    private String dataSource;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEtypeCode(String etypeCode) {
        this.etypeCode = etypeCode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public void setTrainContentId(String trainContentId) {
        this.trainContentId = trainContentId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Lists all nineteen fields in declaration order, each wrapped in single quotes. A null field
     * prints as the text null, for example userId='null', because string concatenation turns null
     * into that text.
     */
    @Override
    public String toString() {
        return "SaveSportBody{" +
                "userId='" + userId + '\'' +
                ", etypeCode='" + etypeCode + '\'' +
                ", model='" + model + '\'' +
                ", ecode='" + ecode + '\'' +
                ", mcode='" + mcode + '\'' +
                ", board='" + board + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", calorie='" + calorie + '\'' +
                ", mileage='" + mileage + '\'' +
                ", averageSpeed='" + averageSpeed + '\'' +
                ", number='" + number + '\'' +
                ", source='" + source + '\'' +
                ", trainId='" + trainId + '\'' +
                ", isFinish='" + isFinish + '\'' +
                ", trainContentId='" + trainContentId + '\'' +
                ", sportId='" + sportId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", dataSource='" + dataSource + '\'' +
                '}';
    }

    /**
     * Returns sportId exactly as set, or null when setSportId was never called.
     */
    public String getSportId() {
        return sportId;
    }
}
