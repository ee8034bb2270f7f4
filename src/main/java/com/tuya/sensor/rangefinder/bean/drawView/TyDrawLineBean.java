package com.tuya.sensor.rangefinder.bean.drawView;

/**
 * One saved item of a drawing (an entry of jsonLines): a line (type 1), a rectangle edge (type 4,
 * index 0..3 clockwise from the top) or a text note (type 0, at start, scaled by scale).
 */
public class TyDrawLineBean {
  private int type;
  private int index;
  private float startX;
  private float startY;
  private float endX;
  private float endY;
  private Float value;
  private String unit;
  private String text;
  private float scale = 1;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public float getStartX() {
    return startX;
  }

  public void setStartX(float startX) {
    this.startX = startX;
  }

  public float getStartY() {
    return startY;
  }

  public void setStartY(float startY) {
    this.startY = startY;
  }

  public float getEndX() {
    return endX;
  }

  public void setEndX(float endX) {
    this.endX = endX;
  }

  public float getEndY() {
    return endY;
  }

  public void setEndY(float endY) {
    this.endY = endY;
  }

  public Float getValue() {
    return value;
  }

  public void setValue(Float value) {
    this.value = value;
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public float getScale() {
    return scale;
  }

  public void setScale(float scale) {
    this.scale = scale;
  }
}
