/*
 * Carries a ctypeCode and a user id as text, both settable but with no getters here.
 */
package com.fenmetix.gymax.body;

public class PlanListBody {
    private String ctypeCode;
    private String userId;


    public void setCtypeCode(String ctypeCode) {
        this.ctypeCode = ctypeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
