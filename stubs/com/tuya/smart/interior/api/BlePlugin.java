// Stand-in implementation of the SDK's BLE plugin (ITuyaBlePlugin), registered in assets/plugin_map.txt: one
// BLE manager that talks to the wearables of the data folder (ble.standin.WearableBleManager), the project's
// beacon manager, and an operator that tells its listeners when the phone's Bluetooth is switched on or off.
package com.tuya.smart.interior.api;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tuya.sdk.bluetooth.BeaconManager;
import com.tuya.smart.android.ble.ITuyaBeaconManager;
import com.tuya.smart.android.ble.ITuyaBleOperator;
import com.tuya.smart.android.ble.api.BluetoothStateChangedListener;
import com.tuya.smart.api.MicroContext;

import java.util.concurrent.CopyOnWriteArrayList;

import ble.standin.WearableBleManager;

public class BlePlugin implements ITuyaBlePlugin {
    private final WearableBleManager manager = new WearableBleManager();
    private final CopyOnWriteArrayList<BluetoothStateChangedListener> stateListeners = new CopyOnWriteArrayList<>();

    private final ITuyaBleOperator operator = listener -> {
        if (stateListeners.isEmpty()) {
            MicroContext.getApplication().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean on = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON;
                    for (BluetoothStateChangedListener l : stateListeners) {
                        l.onBluetoothStateChanged(on);
                    }
                }
            }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        stateListeners.addIfAbsent(listener);
    };

    @Override
    public WearableBleManager getTuyaBleManager() {
        return manager;
    }

    @Override
    public ITuyaBleOperator getTuyaBleOperator() {
        return operator;
    }

    @Override
    public ITuyaBeaconManager getTuyaBeaconManager() {
        return BeaconManager.getInstance();
    }
}
