package com.tuya.sensor.rangefinder.core;

import android.graphics.Paint;

/**
 * How an item's colour is put on a paint.
 */
public interface ITyColor {
  void config(ITyDrawInfoItem item, Paint paint);

  ITyColor copy();
}
