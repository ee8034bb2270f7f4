// Stand-in for the vendor map kit's marker (com.tuya.smart.map.inter.ITuyaMapMarker).
package com.tuya.smart.map.inter;

public interface ITuyaMapMarker {
    String getId();

    Object getTag();

    void setTag(Object tag);

    TuyaMapMarkerOptions getOptions();

    void setOptions(TuyaMapMarkerOptions options);

    void remove();
}
