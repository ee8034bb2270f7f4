package com.tuya.smart.community.choose_pic.util.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap zooms the picture by its controller's scale factor (twice its size unless set) around
 * the tapped point, or back to fit.
 */
public class ZoomTapListener extends GestureDetector.SimpleOnGestureListener {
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
            view.setScaleX(view.getZoomableController().getScaleFactor());
            view.setScaleY(view.getZoomableController().getScaleFactor());
        }
        return true;
    }
}
