// Stand-in for the home SDK's device business properties (com.tuya.smart.home.sdk.bean.DeviceBizPropBean).
package com.tuya.smart.home.sdk.bean;

public class DeviceBizPropBean {
    private String bluetoothCapability;

    public String getBluetoothCapability() {
        return bluetoothCapability;
    }

    public void setBluetoothCapability(String bluetoothCapability) {
        this.bluetoothCapability = bluetoothCapability;
    }
}
