/*
 * A joined plan: name, an int lastSportDay, completeStage and stage strings, and a detailUrl for
 * the plan's page.
 */
package com.fenmetix.gymax.bean;

public class MyPlanListBean {
    private String name;
    private int lastSportDay;
    private String completeStage;
    private String stage;
    private String detailUrl;

    public String getName() {
        return name;
    }

    public int getLastSportDay() {
        return lastSportDay;
    }

    public String getCompleteStage() {
        return completeStage;
    }

    public String getStage() {
        return stage;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
