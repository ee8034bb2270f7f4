/*
 * Adds point hit testing and a selected-state setter to drawable items.
 */
package com.tuya.sensor.rangefinder.core;

public interface ITyDrawSelectableItem extends ITyDrawInfoItem {
  boolean contains(float pointX, float pointY);

  void setSelectedState(boolean isSelected);
}
