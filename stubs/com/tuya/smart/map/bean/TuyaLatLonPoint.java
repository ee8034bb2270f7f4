// Stand-in for the vendor map kit's point bean (com.tuya.smart.map.bean.TuyaLatLonPoint): a
// latitude and longitude, read from a mini-app's JSON path. No map provider here.
package com.tuya.smart.map.bean;

public class TuyaLatLonPoint {
    public double latitude;
    public double longitude;

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }
}
