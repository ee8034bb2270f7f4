package com.tuya.sensor.rangefinder.bean.distance;

/**
 * One measured distance of the rangefinder; a bean without a unit is in metres.
 */
public class TyRangeFinderDistanceBean {
  private double value;
  private String unit;

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }
}
