package com.tuya.sensor.rangefinder.core;

/**
 * What a drag from the cursor draws: one line, or a rectangle of four edges.
 */
public enum ShapeType {
  LINE,
  RECT
}
