package com.tuya.smart.splash.bean;

/** A splash ad of the ad list (API tuya.m.app.ad.list): image address, seconds shown, link opened on a tap. */
public class SplashAdBean {
    private String id;
    private String uri;
    private int duration;
    private String jumpLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }
}
