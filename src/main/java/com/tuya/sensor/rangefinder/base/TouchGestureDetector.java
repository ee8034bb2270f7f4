/*
 * Feeds each touch event first to a pinch detector and then to the platform GestureDetector, and
 * routes both to one ITyOnTouchGestureListener. Taps and double taps pass straight through. Drags
 * are wrapped so that the listener gets onScrollBegin before the first onScroll and onScrollEnd on
 * up or cancel. The scrolling and scaled flags carry state across the events of one gesture.
 * scaled is cleared on each finger-down and set once a pinch runs; with
 * setIsScrollAfterScaled(false), a gesture that has pinched does not drag for the rest of that
 * gesture.
 */
package com.tuya.sensor.rangefinder.base;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps, double taps, drags and pinches of the drawing surface, with a begin and an end call around
 * every drag.
 */
public class TouchGestureDetector {

    public interface ITyOnTouchGestureListener extends ScaleGestureDetectorApi27.OnScaleGestureListener {
        boolean onDown(MotionEvent event);

        boolean onSingleTapUp(MotionEvent event);

        boolean onDoubleTap(MotionEvent event);

        void onScrollBegin(MotionEvent event);

        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onScrollEnd(MotionEvent event);
    }

    /**
     * Listener that ignores every gesture it does not override.
     */
    public abstract static class OnTouchGestureListener implements ITyOnTouchGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public void onScrollBegin(MotionEvent event) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onScrollEnd(MotionEvent event) {
        }

        @Override
        public boolean onScale(ScaleGestureDetectorApi27 detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
            return false;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
        }
    }

    private final ITyOnTouchGestureListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetectorApi27 scaleDetector;
    private boolean scrolling;
    private boolean scaled;
    private boolean scrollAfterScaled = true;

    public TouchGestureDetector(Context context, ITyOnTouchGestureListener listener) {
        this.listener = listener;
        // The same listener receives the pinch callbacks through the parent interface it extends.
        this.scaleDetector = new ScaleGestureDetectorApi27(listener);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The result feeds into what onTouchEvent returns for a finger-down.
                return TouchGestureDetector.this.listener.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return TouchGestureDetector.this.listener.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return TouchGestureDetector.this.listener.onDoubleTap(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are dropped while a pinch runs. After a pinch they stay dropped until the
                // next finger-down only when scrollAfterScaled is off; by default a drag can
                // resume once the pinch ends.
                if (scaleDetector.isInProgress() || (scaled && !scrollAfterScaled)) {
                    return false;
                }
                if (!scrolling) {
                    scrolling = true;
                    // a drag begins where the finger went down
                    TouchGestureDetector.this.listener.onScrollBegin(e1);
                }
                return TouchGestureDetector.this.listener.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    public void setScaleSpanSlop(int spanSlop) {
        scaleDetector.setSpanSlop(spanSlop);
    }

    public void setScaleMinSpan(int minSpan) {
        scaleDetector.setMinSpan(minSpan);
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setIsScrollAfterScaled(boolean scrollAfterScaled) {
        this.scrollAfterScaled = scrollAfterScaled;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture forgets that the previous one pinched.
            scaled = false;
        }
        // Pinch detection runs first so that isInProgress is already current when GestureDetector
        // calls onScroll for this same event.
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress()) {
            scaled = true;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // onScrollEnd receives the up or cancel event, not the event the drag began with; a
        // gesture that never dragged gets no end call.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false;
            listener.onScrollEnd(event);
        }
        return handled;
    }
}
