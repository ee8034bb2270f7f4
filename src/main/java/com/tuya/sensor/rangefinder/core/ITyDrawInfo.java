/*
 * Declares what a drawing surface exposes: a refresh hook, app context, background size and view
 * scale, text color and size, theme color and unit settings.
 */
package com.tuya.sensor.rangefinder.core;

import android.content.Context;

public interface ITyDrawInfo {
  void refresh();

  Context getAppContext();

  void setBackgroundSize(float width, float height);

  float getBgWidth();

  float getBgHeight();

  float getViewScale();

  ITyColor  getTyTextColor();

  float getTyTextSize();

  int getThemeColorId();

  String getCanvasValueUnit();

  float getUnitSize();

}
