package com.tuya.sensor.rangefinder.core;

import android.view.MotionEvent;

/**
 * Takes the touch events of the drawing surface.
 */
public interface ITyDrawTouchDetector {
  boolean onTouchEvent(MotionEvent event);
}
