// Stand-in for the vendor map kit's line options (com.tuya.smart.map.inter.TuyaMapPolylineOptions):
// plain data, nothing is drawn.
package com.tuya.smart.map.inter;

public class TuyaMapPolylineOptions {
    public int lineType;
    public int color;
    public float width;
}
