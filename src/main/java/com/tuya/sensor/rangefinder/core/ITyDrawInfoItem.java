/*
 * Contract for one drawable item. It covers geometry (start, end and center points, width, stroke
 * width, scale, rotation), appearance (pen, alpha, fill, text and text size) and state flags
 * (shown, drawing, editing). It also declares the setters that change these, two canvas passes
 * (drawShadow and drawContent) and a hook for registering a change listener.
 */
package com.tuya.sensor.rangefinder.core;

import android.graphics.Canvas;
import android.graphics.PointF;

public interface ITyDrawInfoItem {
  int getId();

  PointF getCenter();

  PointF getEndPoint();

  PointF getStartPoint();

  ITyDrawPen getPen();

  float getAlpha();

  float getWidth();

  float getStrokeWidth();

  float getScale();

  float getRotation();

  int getType();

  String getText();

  float getTextSize();

  boolean isFilled();

  boolean isShown();

  boolean isDrawing();

  boolean isEditing();

  void setEditable(boolean editable);

  void reset();

  void setBounds(float centerX, float centerY, float scale, float rotation, boolean isRescale);

  void setScale(float scale);

  void setRotation(float rotation);

  void setSelected(boolean isRescale);

  void clear();

  void drawShadow(Canvas canvas);

  void drawContent(Canvas canvas);

  void setText(String text);

  void setVisible(boolean visible);

  void setMovable(boolean isMove);

  void setOnChangeListener(OnChangeListener listener);

}
