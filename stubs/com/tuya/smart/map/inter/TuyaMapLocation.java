// Stand-in for the vendor map kit's camera position (com.tuya.smart.map.inter.TuyaMapLocation).
package com.tuya.smart.map.inter;

public class TuyaMapLocation {
    public double latitude;
    public double longitude;
    public float zoom;
}
