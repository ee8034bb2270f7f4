/*
 * Wraps a single fixed color int as an ITyColor; config writes it into a Paint, and copy returns a
 * new instance holding the same value.
 */
package com.tuya.sensor.rangefinder.core;

import android.graphics.Paint;

import unnamed.Tracer;

public class SolidColor implements ITyColor {
  private int color;

  public SolidColor(int color) {
    this.color =
      color;
  }


  @Override
  public void config(ITyDrawInfoItem drawInfoItem, Paint paint) {
    paint.setColor(color);
    // The shader is cleared because a Paint with a shader set draws the shader in place of the
    // plain color.
    paint.setShader(null);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
  }

  @Override
  public ITyColor copy() {
    Tracer.traceValue(0);
    Tracer.trace();
    return new SolidColor(this.color);
  }
}
