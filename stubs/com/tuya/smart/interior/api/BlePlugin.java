// Stand-in implementation of the SDK's BLE plugin (ITuyaBlePlugin), registered in assets/plugin_map.txt: one
// BLE manager that talks to the wearables of the data folder (ble.standin.WearableBleManager).
package com.tuya.smart.interior.api;

import ble.standin.WearableBleManager;

public class BlePlugin implements ITuyaBlePlugin {
    private final WearableBleManager manager = new WearableBleManager();

    @Override
    public WearableBleManager getTuyaBleManager() {
        return manager;
    }
}
