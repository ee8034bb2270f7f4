package com.tuya.sensor.rangefinder.core;

/**
 * Listener an item keeps through ITyDrawInfoItem.setOnChangeListener.
 */
public interface OnChangeListener {
}
