// Stand-in for the BLE library's service list of a linked device (com.tuya.sdk.blelib.model.BleGattProfile).
package com.tuya.sdk.blelib.model;

import android.bluetooth.BluetoothGattService;

import java.util.List;

public class BleGattProfile {
    private final List<BluetoothGattService> services;

    public BleGattProfile(List<BluetoothGattService> services) {
        this.services = services;
    }

    public List<BluetoothGattService> getServices() {
        return services;
    }

    public List<BluetoothGattService> getBluetoothGattServiceList() {
        return services;
    }
}
