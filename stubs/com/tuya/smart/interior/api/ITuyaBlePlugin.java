// Stand-in for the SDK's BLE plugin (com.tuya.smart.interior.api.ITuyaBlePlugin), looked up through PluginManager;
// no implementation is registered, so its callers take their "no plugin" path.
package com.tuya.smart.interior.api;

import com.tuya.smart.android.ble.ITuyaBeaconManager;
import com.tuya.smart.android.ble.ITuyaBleOperator;

public interface ITuyaBlePlugin {
    ITuyaBleOperator getTuyaBleOperator();

    ITuyaBeaconManager getTuyaBeaconManager();
}
