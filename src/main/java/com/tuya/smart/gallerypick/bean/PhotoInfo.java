package com.tuya.smart.gallerypick.bean;

/** A picture of a preview: its original address (an http(s) URL or a local file path). */
public class PhotoInfo {
    private String originalUrl;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
