// Stand-in for the BLE core's ability interface (com.tuya.sdk.ble.core.ability.ITuyaBleAbility): connect,
// read/write and notify on a BLE device, as the project's BluetoothAbilityImpl implements it.
package com.tuya.sdk.ble.core.ability;

import com.tuya.sdk.ble.core.ability.options.BleConnectParams;
import com.tuya.sdk.ble.core.ability.response.BleBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BleConfigMtuBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BleConnectAbilityResponse;
import com.tuya.sdk.ble.core.ability.response.BleConnectStatusResponse;
import com.tuya.sdk.ble.core.ability.response.BleGetRssiBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BleNotifyAbilityResponse;
import com.tuya.sdk.ble.core.ability.response.BleReadAbilityBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BluetoothStateChangedReponse;

import java.util.UUID;

public interface ITuyaBleAbility {
    void connect(String uuid, BleConnectParams params, BleConnectAbilityResponse callback);

    void registerConnectStatusListener(String uuid, BleConnectStatusResponse response);

    void unregisterConnectStatusListener(String uuid, BleConnectStatusResponse response);

    void discoveryServices(String uuid, BleConnectAbilityResponse response);

    void write(String uuid, UUID service, UUID character, byte[] value, BleBaseResponse response);

    int write(String mac, UUID service, UUID character, byte[][] datas, long interval);

    void writeDescriptor(String uuid, UUID service, UUID character, UUID descriptor, byte[] value, BleBaseResponse response);

    void writeNoRsp(String uuid, UUID service, UUID character, byte[] value, BleBaseResponse response);

    int writeNoRsp(String mac, UUID service, UUID character, byte[][] value, int interval);

    void read(String uuid, UUID service, UUID character, BleReadAbilityBaseResponse response);

    void readDescriptor(String uuid, UUID service, UUID character, UUID descriptor, BleReadAbilityBaseResponse response);

    void notify(String uuid, UUID service, UUID character, BleNotifyAbilityResponse response);

    void unnotify(String uuid, UUID service, UUID character, BleBaseResponse response);

    void disconnect(String uuid);

    void refreshCache(String uuid);

    void registerBluetoothStateListener(BluetoothStateChangedReponse bluetoothStateListener);

    void unregisterBluetoothStateListener(BluetoothStateChangedReponse bluetoothStateListener);

    void requestConnectionPriority(int connectionPriority, String uuid);

    void onlyDisconnect(String uuid);

    void readRssi(String uuid, BleGetRssiBaseResponse response);

    void configMtu(String uuid, int mtu, BleConfigMtuBaseResponse response);
}
