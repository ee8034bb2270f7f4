/*
 * Lists seven length units, each constant paired with a fixed name string that getUnitName
 * returns. The two fraction variants have names separate from the plain ft and inch entries.
 */
package com.tuya.sensor.rangefinder.core;

import unnamed.Tracer;

public enum UnitType {
  UNIT_M("m"),
  UNIT_CM("cm"),
  UNIT_MM("mm"),
  UNIT_FT("ft"),
  UNIT_IN("inch"),
  UNIT_FT_FRACTIONS("ft_fractions"),
  UNIT_IN_FRACTIONS("in_fractions");

  /**
   * Assigned only in the constructor and private, so each constant's name stays the same for the
   * life of the enum.
   */
  private String unitName;

  UnitType(String unitName) {
    this.unitName = unitName;
  }

  public String getUnitName() {
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    return unitName;
  }


}
