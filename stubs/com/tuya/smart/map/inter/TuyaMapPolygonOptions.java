// Stand-in for the vendor map kit's polygon options (com.tuya.smart.map.inter.TuyaMapPolygonOptions):
// plain data, nothing is drawn.
package com.tuya.smart.map.inter;

import com.tuya.smart.map.bean.TuyaLatLonPoint;

import java.util.List;

public class TuyaMapPolygonOptions {
    public List<TuyaLatLonPoint> points;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
}
