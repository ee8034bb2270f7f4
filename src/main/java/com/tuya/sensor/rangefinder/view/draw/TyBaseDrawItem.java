package com.tuya.sensor.rangefinder.view.draw;

import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;

/**
 * An item that can be moved to a new location by dragging.
 */
public interface TyBaseDrawItem extends ITyDrawInfoItem {
    /**
     * Moves the item's top-left to (x, y); with changePivot the pivot moves along.
     */
    void setLocation(float x, float y, boolean changePivot);
}
