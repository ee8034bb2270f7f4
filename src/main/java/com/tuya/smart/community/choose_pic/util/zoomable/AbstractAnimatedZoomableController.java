package com.tuya.smart.community.choose_pic.util.zoomable;

/** The zoom of a ZoomableDraweeView: scaleFactor is how far a double tap zooms in (2 = twice the size). */
public abstract class AbstractAnimatedZoomableController {
    private float scaleFactor = 2f;

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }
}
