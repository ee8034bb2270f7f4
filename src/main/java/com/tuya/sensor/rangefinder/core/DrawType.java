package com.tuya.sensor.rangefinder.core;

/**
 * Kind of a drawn item.
 */
public enum DrawType {
  LINE,
  TEXT
}
