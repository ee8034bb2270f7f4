// Stand-in for the BLE API's link request (com.tuya.smart.android.ble.builder.BleConnectBuilder).
package com.tuya.smart.android.ble.builder;

public class BleConnectBuilder {
    public enum Level {
        NORMAL
    }

    private String devId;
    private Level level;
    private boolean directConnect;

    public BleConnectBuilder setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public BleConnectBuilder setLevel(Level level) {
        this.level = level;
        return this;
    }

    public BleConnectBuilder setDirectConnect(boolean directConnect) {
        this.directConnect = directConnect;
        return this;
    }

    public String getDevId() {
        return devId;
    }
}
