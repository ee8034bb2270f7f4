// Stand-in for the vendor map kit's place-with-address bean (com.tuya.smart.map.bean.TuyaLatLonAddress).
// No map provider here.
package com.tuya.smart.map.bean;

public class TuyaLatLonAddress {
}
