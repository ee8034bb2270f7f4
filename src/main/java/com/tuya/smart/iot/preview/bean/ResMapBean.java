package com.tuya.smart.iot.preview.bean;

/**
 * One picture of the preview: its local file name, the url it has in the preview config (subUrl)
 * and the signed url it is downloaded from.
 */
public class ResMapBean {
    private final String key;
    private final String fileName;
    private String subUrl;
    private String url;

    public ResMapBean(String key, String fileName) {
        this.key = key;
        this.fileName = fileName;
    }

    public String getKey() {
        return key;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public void setSubUrl(String subUrl) {
        this.subUrl = subUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
