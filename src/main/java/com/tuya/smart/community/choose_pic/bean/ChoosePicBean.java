/*
 * Mutable holder filled through setters, with every field null or 0 until set.
 * ChoosePicGroupAdapter loads the thumbnail from picUrl alone, so a bean without picUrl shows an
 * empty cell. An http value is loaded as a URI, anything else as a file path.
 */
package com.tuya.smart.community.choose_pic.bean;

/**
 * A chosen picture: its local path, its upload id and cloud URL, and its size.
 */
public class ChoosePicBean {
    private String picPath;
    private String picTmpFileId;
    private String picUrl;
    private int width;
    private int height;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicTmpFileId() {
        return picTmpFileId;
    }

    public void setPicTmpFileId(String picTmpFileId) {
        this.picTmpFileId = picTmpFileId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
