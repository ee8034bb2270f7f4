// Stand-in for the BLE library's client (com.tuya.sdk.blelib.BluetoothClient): it talks to the devices of
// <cloud.data>/ble_devices.json (ble.standin.BleDevices) and answers at once. Code 0 is success, -1 failure
// (no such device, it does not connect, no link, or no such characteristic). A device is named by its mac, uuid
// or devId. Link status: STATUS_CONNECTED / STATUS_DISCONNECTED.
package com.tuya.sdk.blelib;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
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
import com.tuya.sdk.blelib.model.BleGattProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ble.standin.BleDevices;

public class BluetoothClient implements IBluetoothClient {
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_DISCONNECTED = 0;

    private final List<Object[]> statusListeners = new ArrayList<>();
    private final List<Object[]> notifyListeners = new ArrayList<>();
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();

    public BluetoothClient(Context context) {
    }

    @Override
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        if (!BleDevices.connect(mac)) {
            response.onResponse(-1, null);
            return;
        }
        response.onResponse(0, profile(mac));
        status(mac, STATUS_CONNECTED);
    }

    @Override
    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.add(new Object[]{mac, listener});
    }

    @Override
    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.removeIf(entry -> entry[0].equals(mac) && entry[1] == listener);
    }

    @Override
    public void discoveryServices(String mac, BleConnectResponse response) {
        response.onResponse(BleDevices.isConnected(mac) ? 0 : -1, BleDevices.isConnected(mac) ? profile(mac) : null);
    }

    @Override
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        response.onResponse(store(mac, service, character, value) ? 0 : -1);
    }

    @Override
    public int write(String mac, UUID service, UUID character, byte[][] values, long interval) {
        for (byte[] value : values) {
            if (!store(mac, service, character, value)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Descriptor writes always answer -1 here, while the library writes the descriptor on the
     * linked device.
     */
    @Override
    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response) {
        response.onResponse(-1);
    }

    @Override
    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        write(mac, service, character, value, response);
    }

    @Override
    public int writeNoRsp(String mac, UUID service, UUID character, byte[][] values, int interval) {
        return write(mac, service, character, values, (long) interval);
    }

    @Override
    public void read(String mac, UUID service, UUID character, BleReadResponse response) {
        JSONObject characteristics = BleDevices.isConnected(mac) ? BleDevices.characteristics(mac, service.toString()) : null;
        String hex = characteristics == null ? null : characteristics.getString(character.toString().toLowerCase());
        if (hex == null) {
            response.onResponse(-1, null);
        } else {
            response.onResponse(0, bytes(hex));
        }
    }

    /**
     * Descriptor reads always answer -1 with no value, while the library reads the descriptor from
     * the device.
     */
    @Override
    public void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response) {
        response.onResponse(-1, null);
    }

    @Override
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        JSONObject characteristics = BleDevices.isConnected(mac) ? BleDevices.characteristics(mac, service.toString()) : null;
        if (characteristics == null || !characteristics.containsKey(character.toString().toLowerCase())) {
            response.onResponse(-1);
            return;
        }
        notifyListeners.add(new Object[]{mac, service, character, response});
        response.onResponse(0);
    }

    @Override
    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        notifyListeners.removeIf(entry -> entry[0].equals(mac) && entry[1].equals(service) && entry[2].equals(character));
        response.onResponse(0);
    }

    @Override
    public void disconnect(String mac) {
        onlyDisconnect(mac);
    }

    /**
     * Does nothing here, while the library clears the link's cached GATT services so the next
     * discovery reads them anew.
     */
    @Override
    public void refreshCache(String mac) {
    }

    /**
     * Listeners are kept but never called, since this stub never switches Bluetooth; the library
     * calls them when the adapter turns on or off.
     */
    @Override
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    @Override
    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void requestConnectionPriority(int connectionPriority, String mac) {
    }

    @Override
    public void onlyDisconnect(String mac) {
        if (BleDevices.isConnected(mac)) {
            BleDevices.disconnect(mac);
            status(mac, STATUS_DISCONNECTED);
        }
    }

    @Override
    public void readRssi(String mac, BleReadRssiResponse response) {
        JSONObject device = BleDevices.find(mac);
        if (device == null || !BleDevices.isConnected(mac)) {
            response.onResponse(-1, null);
        } else {
            // The rssi is the fixed number in the device file, not a fresh radio reading as in the
            // library.
            response.onResponse(0, device.getIntValue("rssi"));
        }
    }

    @Override
    public void configMtu(String mac, int mtu, BleMtuResponse response) {
        // The requested mtu comes back as if granted; on a real link Android reports the size the
        // device agreed to, which can be smaller.
        response.onResponse(BleDevices.isConnected(mac) ? 0 : -1, BleDevices.isConnected(mac) ? mtu : null);
    }

    private void status(String mac, int status) {
        for (Object[] entry : new ArrayList<>(statusListeners)) {
            if (entry[0].equals(mac)) {
                ((BleConnectStatusListener) entry[1]).onConnectStatusChanged(mac, status);
            }
        }
    }

    /** Keeps a written value; a notify listener on the characteristic hears it back. */
    private boolean store(String mac, UUID service, UUID character, byte[] value) {
        JSONObject characteristics = BleDevices.isConnected(mac) ? BleDevices.characteristics(mac, service.toString()) : null;
        String key = character.toString().toLowerCase();
        if (characteristics == null || !characteristics.containsKey(key)) {
            return false;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        characteristics.put(key, hex.toString());
        for (Object[] entry : new ArrayList<>(notifyListeners)) {
            if (entry[0].equals(mac) && entry[1].equals(service) && entry[2].equals(character)) {
                ((BleNotifyResponse) entry[3]).onNotify(mac, service, character, value);
            }
        }
        return true;
    }

    private static BleGattProfile profile(String mac) {
        JSONObject device = BleDevices.find(mac);
        JSONObject services = device.getJSONObject("services");
        List<BluetoothGattService> list = new ArrayList<>();
        if (services != null) {
            for (Map.Entry<String, Object> service : services.entrySet()) {
                BluetoothGattService gattService = new BluetoothGattService(UUID.fromString(service.getKey()),
                        BluetoothGattService.SERVICE_TYPE_PRIMARY);
                for (String character : ((JSONObject) service.getValue()).keySet()) {
                    // Every characteristic is offered as readable, writable and notifying whatever
                    // the device file holds, while the library reports the properties found in
                    // service discovery.
                    gattService.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(character),
                            BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                    | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                            BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
                }
                list.add(gattService);
            }
        }
        return new BleGattProfile(list);
    }

    private static byte[] bytes(String hex) {
        byte[] value = new byte[hex.length() / 2];
        for (int i = 0; i < value.length; i++) {
            value[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return value;
    }
}
