/*
 * Feedback category with an int id and a name; only the name can be changed.
 */
package com.fenmetix.gymax.bean;

public class FeedbackTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
