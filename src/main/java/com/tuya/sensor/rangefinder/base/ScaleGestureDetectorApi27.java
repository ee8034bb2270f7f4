/*
 * Tracks the first two pointers of a touch stream and reports a pinch through
 * OnScaleGestureListener. The listener gets onScaleBegin once the span has moved far enough,
 * onScale on each later move, and onScaleEnd when the fingers lift. The span is the distance
 * between pointers 0 and 1 and the focus is their midpoint; both are recomputed on each event that
 * has two pointers. getScaleFactor compares the current span with the last span the listener
 * accepted.
 */
package com.tuya.sensor.rangefinder.base;

import android.view.MotionEvent;

/**
 * Two-finger pinch detector with settable span thresholds: a pinch begins once the fingers are
 * minSpan apart and have moved spanSlop from where they went down.
 */
public class ScaleGestureDetectorApi27 {

    public interface OnScaleGestureListener {
        boolean onScale(ScaleGestureDetectorApi27 detector);

        boolean onScaleBegin(ScaleGestureDetectorApi27 detector);

        void onScaleEnd(ScaleGestureDetectorApi27 detector);
    }

    private final OnScaleGestureListener listener;
    private int spanSlop = 1;
    private int minSpan = 1;
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float initialSpan;
    private float prevSpan;
    private float currSpan;

    public ScaleGestureDetectorApi27(OnScaleGestureListener listener) {
        this.listener = listener;
    }

    public void setSpanSlop(int spanSlop) {
        this.spanSlop = spanSlop;
    }

    public void setMinSpan(int minSpan) {
        this.minSpan = minSpan;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getScaleFactor() {
        // Ratio to the last accepted span: going from 200 to 220 px gives 1.1. Before any span is
        // seen the factor is 1, which avoids a divide by zero.
        return prevSpan > 0 ? currSpan / prevSpan : 1f;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Dropping to one finger ends the pinch, as does a full up or a cancel; with three fingers
        // down, lifting one keeps it going.
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() <= 2);
        if (end) {
            if (inProgress) {
                listener.onScaleEnd(this);
                inProgress = false;
            }
            // Clearing the initial span makes the next pinch measure its slop from its own
            // pointer-down.
            initialSpan = 0;
            return true;
        }
        if (event.getPointerCount() < 2) {
            return false;
        }
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        float span = (float) Math.hypot(x1 - x0, y1 - y0);
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            initialSpan = span;
            // Both spans start equal, so the first factor is 1.
            prevSpan = currSpan = span;
            return true;
        }
        if (action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        if (!inProgress) {
            // With spanSlop 10 and a pointer-down span of 100 px, a move to 108 waits and a move
            // to 111 begins the pinch. If onScaleBegin returns false, the next move tries again.
            if (span >= minSpan && Math.abs(span - initialSpan) > spanSlop) {
                prevSpan = currSpan = span;
                inProgress = listener.onScaleBegin(this);
            }
            return true;
        }
        currSpan = span;
        // When the listener returns false, prevSpan keeps its old value, so the next factor covers
        // all the skipped moves.
        if (listener.onScale(this)) {
            prevSpan = currSpan;
        }
        return true;
    }
}
