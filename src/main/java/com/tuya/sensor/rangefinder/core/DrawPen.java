/*
 * Provides two ITyDrawPen values, BRUSH and TEXT, as enum constants that items can return from
 * getPen.
 */
package com.tuya.sensor.rangefinder.core;

import android.graphics.Paint;

import unnamed.Tracer;

public enum DrawPen implements ITyDrawPen {
  BRUSH,
  TEXT;

  @Override
  public void config(ITyDrawInfoItem item, Paint paint) {
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
  }

  /**
   * An enum constant is one shared instance, so copying hands back the constant itself rather than
   * a new object.
   */
  public ITyDrawPen copy() {
    return this;
  }

}
