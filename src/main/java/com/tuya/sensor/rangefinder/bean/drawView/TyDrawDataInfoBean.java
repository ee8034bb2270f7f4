/*
 * Plain holder for one saved drawing's record id, name, picture url and list of item beans.
 */
package com.tuya.sensor.rangefinder.bean.drawView;

import java.util.List;

/**
 * A saved drawing as the cloud returns it: name, picture url and its items.
 */
public class TyDrawDataInfoBean {
  private long id;
  private String name;
  private String url;
  private List<TyDrawLineBean> lines;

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

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public List<TyDrawLineBean> getLines() {
    return lines;
  }

  public void setLines(List<TyDrawLineBean> lines) {
    this.lines = lines;
  }

  @Override
  public String toString() {
    // Prints only the number of lines, 0 when the list is null, not the lines themselves.
    return "TyDrawDataInfoBean{id=" + id + ", name=" + name + ", url=" + url + ", lines=" + (lines == null ? 0 : lines.size()) + "}";
  }
}
