package com.tuya.sensor.rangefinder.base;

/**
 * Defaults of the drawing screen.
 */
public final class DrawDefaults {
  /** The rangefinder reports metres; a screen opened without a unit shows metres. */
  public static final String defaultUnit = "m";

  private DrawDefaults() {
  }
}
