/*
 * Holds a user count, kept as a string, and a list of face strings.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class FindUserBean {
    private String userCount;
    private List<String> faceList;

    public String getUserCount() {
        return userCount;
    }

    public List<String> getFaceList() {
        return faceList;
    }
}
