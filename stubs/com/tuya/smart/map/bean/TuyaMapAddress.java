// Stand-in for the vendor map kit's address bean (com.tuya.smart.map.bean.TuyaMapAddress). No map
// provider here.
package com.tuya.smart.map.bean;

public class TuyaMapAddress {
    public String simpleAddress;

    public String getSimpleAddress() {
        return simpleAddress;
    }
}
