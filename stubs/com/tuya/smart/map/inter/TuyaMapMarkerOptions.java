// Stand-in for the vendor map kit's marker options (com.tuya.smart.map.inter.TuyaMapMarkerOptions):
// plain data, nothing is drawn.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class TuyaMapMarkerOptions {
    public Bitmap icon;
    public double latitude;
    public double longitude;
    public int anchorX;
    public int anchorY;
    public boolean useAnchor;
    public String title;
}
