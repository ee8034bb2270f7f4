// Stand-in for the BLE library's client interface (com.tuya.sdk.blelib.IBluetoothClient): the calls the
// project's Bluetooth ability makes.
package com.tuya.sdk.blelib;

import com.tuya.sdk.blelib.connect.listener.BleConnectStatusListener;
import com.tuya.sdk.blelib.connect.listener.BluetoothStateListener;
import com.tuya.sdk.blelib.connect.options.BleConnectOptions;
import com.tuya.sdk.blelib.connect.response.BleConnectResponse;
import com.tuya.sdk.blelib.connect.response.BleMtuResponse;
import com.tuya.sdk.blelib.connect.response.BleNotifyResponse;
import com.tuya.sdk.blelib.connect.response.BleReadResponse;
import com.tuya.sdk.blelib.connect.response.BleReadRssiResponse;
import com.tuya.sdk.blelib.connect.response.BleUnnotifyResponse;
import com.tuya.sdk.blelib.connect.response.BleWriteResponse;

import java.util.UUID;

public interface IBluetoothClient {
    void connect(String mac, BleConnectOptions options, BleConnectResponse response);

    void registerConnectStatusListener(String mac, BleConnectStatusListener listener);

    void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener);

    void discoveryServices(String mac, BleConnectResponse response);

    void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response);

    int write(String mac, UUID service, UUID character, byte[][] values, long interval);

    void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response);

    void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response);

    int writeNoRsp(String mac, UUID service, UUID character, byte[][] values, int interval);

    void read(String mac, UUID service, UUID character, BleReadResponse response);

    void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response);

    void notify(String mac, UUID service, UUID character, BleNotifyResponse response);

    void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response);

    void disconnect(String mac);

    void refreshCache(String mac);

    void registerBluetoothStateListener(BluetoothStateListener listener);

    void unregisterBluetoothStateListener(BluetoothStateListener listener);

    void requestConnectionPriority(int connectionPriority, String mac);

    void onlyDisconnect(String mac);

    void readRssi(String mac, BleReadRssiResponse response);

    void configMtu(String mac, int mtu, BleMtuResponse response);
}
