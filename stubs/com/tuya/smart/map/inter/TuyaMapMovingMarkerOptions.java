// Stand-in for the vendor map kit's moving-marker options
// (com.tuya.smart.map.inter.TuyaMapMovingMarkerOptions): plain data, nothing is drawn.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class TuyaMapMovingMarkerOptions {
    public Bitmap icon;
    public int totalDuration;

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
