// Stand-in for the vendor map kit's circle (com.tuya.smart.map.inter.ITuyaMapCircle).
package com.tuya.smart.map.inter;

public interface ITuyaMapCircle {
    void remove();
}
