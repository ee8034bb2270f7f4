// Stand-in for the vendor map kit's marker that moves along a path
// (com.tuya.smart.map.inter.ITuyaMovingMarker).
package com.tuya.smart.map.inter;

import com.tuya.smart.map.bean.TuyaLatLonPoint;

import java.util.List;

public interface ITuyaMovingMarker {
    String getId();

    void setPoints(List<TuyaLatLonPoint> points);

    void startSmoothMove();

    boolean isRemoved();

    void remove();
}
