package com.tuya.smart.community.choose_pic.util.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap zooms the picture to twice its size around the tapped point, or back to fit.
 */
public class ZoomTapListener extends GestureDetector.SimpleOnGestureListener {
    private static final float MAX_SCALE = 2f;

    private final ZoomableDraweeView view;

    public ZoomTapListener(ZoomableDraweeView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.isZoomed()) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else {
            view.setPivotX(e.getX());
            view.setPivotY(e.getY());
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        }
        return true;
    }
}
