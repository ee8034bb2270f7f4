package com.tuya.sensor.rangefinder.core.callback;

public interface ITyUndoSizeListener {
  /**
   * size is the number of items that undo can still take away.
   */
  void onUndoItemSizeChange(int size);
}
