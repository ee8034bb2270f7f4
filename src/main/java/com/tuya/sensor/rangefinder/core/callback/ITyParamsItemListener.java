/*
 * Callback that reports the index of a picked parameter entry.
 */
package com.tuya.sensor.rangefinder.core.callback;

public interface ITyParamsItemListener {
  void onParamSelected(int index);
}
