/*
 * Carries one feedback entry: an int type id, the text and an image address string, each with a
 * plain getter and setter.
 */
package com.fenmetix.gymax.body;

public class FeedbackBody {

    /**
     * As an int, it defaults to 0 when never set.
     */
    int feedbackTypeId;

    String context;
    String imgsUrl;

    public int getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public void setFeedbackTypeId(int feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }
}
