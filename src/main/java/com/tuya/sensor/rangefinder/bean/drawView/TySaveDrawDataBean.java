package com.tuya.sensor.rangefinder.bean.drawView;

/**
 * Answer of a drawing save: the record id and its name.
 */
public class TySaveDrawDataBean {
  private long id;
  private String name;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
