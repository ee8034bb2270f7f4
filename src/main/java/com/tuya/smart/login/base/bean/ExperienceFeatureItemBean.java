package com.tuya.smart.login.base.bean;

/**
 * One thing a complete account offers: a title and a line under it.
 */
public class ExperienceFeatureItemBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
