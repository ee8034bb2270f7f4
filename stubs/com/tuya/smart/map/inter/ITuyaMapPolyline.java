// Stand-in for the vendor map kit's line (com.tuya.smart.map.inter.ITuyaMapPolyline).
package com.tuya.smart.map.inter;

import com.tuya.smart.map.bean.TuyaLatLonPoint;

import java.util.List;

public interface ITuyaMapPolyline {
    List<TuyaLatLonPoint> getPoints();

    void setPoints(List<TuyaLatLonPoint> points);

    void remove();
}
