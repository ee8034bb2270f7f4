// Stand-in for the SDK's BLE entry (com.tuya.sdk.os.TuyaOSBLE): manager().connectBleDevice links each requested
// device of <cloud.data>/ble_devices.json (ble.standin.BleDevices), announcing a link that comes up.
package com.tuya.sdk.os;

import com.tuya.smart.android.ble.builder.BleConnectBuilder;

import java.util.List;

import ble.standin.BleDevices;

public final class TuyaOSBLE {
    private static final Manager MANAGER = new Manager();

    private TuyaOSBLE() {
    }

    public static Manager manager() {
        return MANAGER;
    }

    public static class Manager {
        public void connectBleDevice(List<BleConnectBuilder> builders) {
            for (BleConnectBuilder builder : builders) {
                BleDevices.link(builder.getDevId());
            }
        }
    }
}
