// Stand-in implementation of the SDK's BLE plugin (ITuyaBlePlugin), registered in assets/plugin_map.txt: one
// BLE manager that talks to the wearables of the data folder (ble.standin.WearableBleManager); its operator keeps
// the Bluetooth on/off listeners with the BLE core's link manager (the stand-in stack never switches Bluetooth);
// its beacon manager is the SDK's BeaconManager.
package com.tuya.smart.interior.api;

import com.tuya.sdk.ble.core.manager.NormalBleConnectManager;
import com.tuya.sdk.bluetooth.BeaconManager;
import com.tuya.smart.android.ble.ITuyaBeaconManager;
import com.tuya.smart.android.ble.ITuyaBleOperator;

import ble.standin.WearableBleManager;

public class BlePlugin implements ITuyaBlePlugin {
    private final WearableBleManager manager = new WearableBleManager();

    @Override
    public WearableBleManager getTuyaBleManager() {
        return manager;
    }

    @Override
    public ITuyaBleOperator getTuyaBleOperator() {
        return NormalBleConnectManager.INSTANCE::registerBluetoothStateListenerOnMain;
    }

    @Override
    public ITuyaBeaconManager getTuyaBeaconManager() {
        return BeaconManager.getInstance();
    }
}
