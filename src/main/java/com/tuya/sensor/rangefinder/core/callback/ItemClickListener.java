/*
 * Callback for a tapped DrawItem and for a checked-state toggle.
 */
package com.tuya.sensor.rangefinder.core.callback;

import com.tuya.sensor.rangefinder.base.DrawItem;

public interface ItemClickListener {
  void onItemClick(DrawItem item);

  void onCheckedChanged(boolean isChecked);

}
