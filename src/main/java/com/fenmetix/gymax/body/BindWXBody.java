/*
 * Carries one third-party id, write-only here: the class has a setter but no getter.
 */
package com.fenmetix.gymax.body;

public class BindWXBody {
    private String threeId;//第三方 id

    public void setThreeId(String threeId) {
        this.threeId = threeId;
    }
}
