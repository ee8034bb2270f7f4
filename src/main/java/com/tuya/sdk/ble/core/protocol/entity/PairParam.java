/*
 * Holds the inputs for one pairing or connection: the device identifiers, a login key, an optional
 * beacon key with a flag for whether it is needed, and reconnect and pre-connect flags that both
 * default to false.
 */
package com.tuya.sdk.ble.core.protocol.entity;

public class PairParam {
    public String uuid;
    public String loginKey;
    public String devId;
    public String beaconKey;
    public boolean needBeaconKey;
    public boolean reconnect = false;
    public boolean preConnect = false;

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, booleans included, so the output reads
        // needBeaconKey='true'.
        return "PairParam{" +
                "uuid='" + uuid + '\'' +
                ", loginKey='" + loginKey + '\'' +
                ", devId='" + devId + '\'' +
                ", beaconKey='" + beaconKey + '\'' +
                ", needBeaconKey='" + needBeaconKey + '\'' +
                ", reconnect='" + reconnect + '\'' +
                ", preConnect='" + preConnect + '\'' +
                '}';
    }
}
