/*
 * Callback that hands over an ITyDrawInfo when drawing is ready.
 */
package com.tuya.sensor.rangefinder.core.callback;

import com.tuya.sensor.rangefinder.core.ITyDrawInfo;

public interface ITyDrawReadyListener {
  void onReady(ITyDrawInfo drawInfo);
}
