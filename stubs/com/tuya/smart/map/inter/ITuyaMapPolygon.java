// Stand-in for the vendor map kit's polygon (com.tuya.smart.map.inter.ITuyaMapPolygon).
package com.tuya.smart.map.inter;

public interface ITuyaMapPolygon {
    void remove();
}
