package com.tuya.property.patrol.domain.data;

/**
 * A picture point of a picture patrol.
 */
public class PicturePatrolItem extends PatrolTaskItem {
    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
