package com.tuya.sensor.rangefinder.core;

import android.graphics.Paint;

/**
 * How an item's pen is put on a paint.
 */
public interface ITyDrawPen {
  void config(ITyDrawInfoItem item, Paint paint);

  ITyDrawPen copy();
}
