/*
 * Extends PatrolDetail with a picture's url and name, both null until their setters run.
 */
package com.tuya.property.patrol.domain.data;

/**
 * One picture of a picture patrol task.
 */
public class PicturePatrolDetail extends PatrolDetail {
    private String pictureUrl;
    private String pictureName;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }
}
