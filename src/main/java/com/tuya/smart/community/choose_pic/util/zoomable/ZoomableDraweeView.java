/*
 * Keeps a gesture detector built from whatever tap listener is set, and runs each touch through it
 * before the drawee view's own handling. The zoom state is the view's own X scale, so a listener
 * that scales the view, as ZoomTapListener does, switches it. While the scale is above 1, each
 * touch asks the parent not to intercept unless interception was allowed. The long-press flag is
 * stored so that a detector made later still gets it.
 */
package com.tuya.smart.community.choose_pic.util.zoomable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.GenericDraweeView;

/**
 * A drawee view that passes its touches to a tap listener and can be zoomed by it. While zoomed,
 * the parent may take the touches only when allowed.
 */
public class ZoomableDraweeView extends GenericDraweeView {
    /**
     * Null until setTapListener is called; until then every touch goes straight to the superclass.
     */
    private GestureDetector gestureDetector;
    private boolean allowTouchInterceptionWhileZoomed;
    /**
     * Stored because the detector may not exist yet; setTapListener applies it to each new
     * detector.
     */
    private boolean longpressEnabled = true;
    private final AbstractAnimatedZoomableController zoomableController = new AbstractAnimatedZoomableController() {
    };

    public ZoomableDraweeView(Context context) {
        super(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        this.allowTouchInterceptionWhileZoomed = allow;
    }

    /**
     * Takes effect at once on an existing detector and is reapplied to any detector made later.
     */
    public void setIsLongpressEnabled(boolean enabled) {
        this.longpressEnabled = enabled;
        if (gestureDetector != null) {
            gestureDetector.setIsLongpressEnabled(enabled);
        }
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener listener) {
        // Replaces any earlier detector; the same listener also gets double taps, and the stored
        // long-press flag is set again.
        gestureDetector = new GestureDetector(getContext(), listener);
        gestureDetector.setOnDoubleTapListener(listener);
        gestureDetector.setIsLongpressEnabled(longpressEnabled);
    }

    public AbstractAnimatedZoomableController getZoomableController() {
        return zoomableController;
    }

    public boolean isZoomed() {
        // Only the X scale is read, so a scale of exactly 1 counts as not zoomed.
        return getScaleX() > 1f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every event while zoomed, so the parent keeps out for the whole gesture.
        if (isZoomed() && !allowTouchInterceptionWhileZoomed && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // When the listener's onDown returns true, as ZoomTapListener's does, the down event is
        // consumed here and the superclass never sees it.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
