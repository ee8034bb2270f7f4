// Stand-in for the vendor map kit's map start settings (com.tuya.smart.map.inter.TuyaMapConfig).
package com.tuya.smart.map.inter;

public class TuyaMapConfig {
    public float zoom;
    public boolean locateOnCreate;

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setLocateOnCreate(boolean locateOnCreate) {
        this.locateOnCreate = locateOnCreate;
    }
}
