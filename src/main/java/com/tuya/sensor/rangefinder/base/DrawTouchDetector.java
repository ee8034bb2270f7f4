/*
 * Configures the base gesture detector for drawing: scale span slop and minimum scale span are
 * both 1, long press is disabled, and scroll after scale is switched off.
 */
package com.tuya.sensor.rangefinder.base;

import android.content.Context;

import com.tuya.sensor.rangefinder.core.ITyDrawTouchDetector;

public class DrawTouchDetector extends TouchGestureDetector implements ITyDrawTouchDetector {

    public DrawTouchDetector(Context context,
                             ITyOnTouchGestureListener listener) {
        super(context, listener);
        setScaleSpanSlop(1);
        setScaleMinSpan(1);
        setIsLongpressEnabled(false);
        setIsScrollAfterScaled(false);
    }

}
