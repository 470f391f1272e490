package com.fenmetix.gymax.bean;

/**
 * Training plan handed over by the web page: speed in km/h, ids kept as text.
 */
public class H5TrainingBean {
    private String id;
    private String trainId;
    private int mileage;
    private double speed;

    public String getId() {
        return id;
    }

    public String getTrainId() {
        return trainId;
    }

    public int getMileage() {
        return mileage;
    }

    public double getSpeed() {
        return speed;
    }
}
