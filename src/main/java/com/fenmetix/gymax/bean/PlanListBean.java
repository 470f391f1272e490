/*
 * Plan entry with name, image, etypeCode, an int isJoinPlan, body parts, a string partakeCount and
 * a detail link. As a LitePalSupport subclass, it can be stored in and read back from the local
 * LitePal database.
 */
package com.fenmetix.gymax.bean;

import org.litepal.crud.LitePalSupport;

public class PlanListBean extends LitePalSupport {
    private String name;
    private String imgUrl;
    private String etypeCode;
    private int isJoinPlan;
    private String bodyParts;
    private String partakeCount;
    private String detailUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getEtypeCode() {
        return etypeCode;
    }

    public int getIsJoinPlan() {
        return isJoinPlan;
    }

    public String getBodyParts() {
        return bodyParts;
    }

    public String getPartakeCount() {
        return partakeCount;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
