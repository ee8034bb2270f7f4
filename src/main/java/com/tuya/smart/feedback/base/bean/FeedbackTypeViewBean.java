package com.tuya.smart.feedback.base.bean;

/**
 * A row of the feedback-type list: a section title (type 0) or a type to choose, with its place in its
 * section (1 = not the last row) and a description for accessibility.
 */
public class FeedbackTypeViewBean {
    private int type;
    private String title;
    private int place;
    private String contentDescription;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }
}
