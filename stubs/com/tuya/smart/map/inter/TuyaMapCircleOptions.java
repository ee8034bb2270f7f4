// Stand-in for the vendor map kit's circle options (com.tuya.smart.map.inter.TuyaMapCircleOptions):
// plain data, nothing is drawn.
package com.tuya.smart.map.inter;

public class TuyaMapCircleOptions {
    public double latitude;
    public double longitude;
    public double radius;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
}
