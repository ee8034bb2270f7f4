// Stand-in for the SDK's BLE plugin (com.tuya.smart.interior.api.ITuyaBlePlugin), looked up through PluginManager.
package com.tuya.smart.interior.api;

import com.tuya.smart.android.ble.ITuyaBeaconManager;
import com.tuya.smart.android.ble.ITuyaBleManager;
import com.tuya.smart.android.ble.ITuyaBleOperator;

public interface ITuyaBlePlugin {
    ITuyaBleManager getTuyaBleManager();

    ITuyaBleOperator getTuyaBleOperator();

    ITuyaBeaconManager getTuyaBeaconManager();
}
