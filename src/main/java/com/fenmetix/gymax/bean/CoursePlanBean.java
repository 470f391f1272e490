/*
 * One course plan step: plan time, content and proposal speed, all strings, so callers parse the
 * speed before using it as a number.
 */
package com.fenmetix.gymax.bean;

public class CoursePlanBean {
    private String planTime;
    private String content;
    private String proposalSpeed;

    public String getPlanTime() {
        return planTime;
    }

    public String getContent() {
        return content;
    }

    public String getProposalSpeed() {
        return proposalSpeed;
    }
}
