/*
 * Adapts a shared BluetoothClient to the ITuyaBleAbility interface by forwarding every call to
 * that client. Most operations wrap the caller's response object in a client callback that skips a
 * null caller and converts results. For example, connect and discoveryServices reduce a GATT
 * profile to its service list. Connection-status callbacks are stored per device and per caller,
 * so the same wrapper can be found again when unregistering. Bluetooth on/off events pass through
 * one shared listener, which forwards them to whichever callback was registered last.
 */
package com.tuya.sdk.bluetooth;

import com.tuya.sdk.ble.core.ability.ITuyaBleAbility;
import com.tuya.sdk.ble.core.ability.options.BleConnectParams;
import com.tuya.sdk.ble.core.ability.response.BleBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BleConfigMtuBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BleConnectAbilityResponse;
import com.tuya.sdk.ble.core.ability.response.BleConnectStatusResponse;
import com.tuya.sdk.ble.core.ability.response.BleGetRssiBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BleNotifyAbilityResponse;
import com.tuya.sdk.ble.core.ability.response.BleReadAbilityBaseResponse;
import com.tuya.sdk.ble.core.ability.response.BluetoothStateChangedReponse;
import com.tuya.sdk.blelib.BluetoothClient;
import com.tuya.sdk.blelib.IBluetoothClient;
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
import com.tuya.smart.sdk.TuyaBaseSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The mutable state here is shared by every caller of the singleton: the current state callback,
 * its bridging listener, and the map of connect-status wrappers.
 */
public class BluetoothAbilityImpl implements ITuyaBleAbility {

    /**
     * Created once in the constructor; every operation below delegates to this client.
     */
    public final IBluetoothClient bluetoothClient;

    /**
     * The only target of stateListener. Each registration overwrites it, so only the most recently
     * registered callback receives on/off events.
     */
    public BluetoothStateChangedReponse stateResponse;

    /**
     * Created lazily on the first registration and reused afterwards. It reads stateResponse at
     * event time rather than capturing a callback, so replacing stateResponse redirects events
     * without registering a new listener.
     */
    public BluetoothStateListener stateListener;

    /**
     * Maps a device uuid to the caller's response object, and that object to the wrapper handed to
     * the client. All reads and writes happen while holding this map's own lock. Because HashMap
     * accepts null keys, a null response is stored like any other key.
     */
    private final Map<String, Map<BleConnectStatusResponse, BleConnectStatusListener>> connectStatusListeners =
            new HashMap<>();

    /**
     * volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    public static volatile ITuyaBleAbility instance;

    public BluetoothAbilityImpl() {
        // The client is bound to whatever application TuyaBaseSdk returns when the first
        // getInstance call constructs this object.
        bluetoothClient = new BluetoothClient(TuyaBaseSdk.getApplication());
    }

    public static ITuyaBleAbility getInstance() {
        if (instance == null) {
            synchronized (BluetoothAbilityImpl.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new BluetoothAbilityImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void connect(String uuid, BleConnectParams params,
                        BleConnectAbilityResponse callback) {
        // params is dereferenced, so it must be non-null. Retry counts and the overall and
        // service-discovery timeouts come from params. The table passed to setConnectTimeoutTimes
        // is fixed regardless of params: 1, 2 and 3 map to 8000, 10000 and 16000 ms.
        BleConnectOptions mOptions = new BleConnectOptions.Builder()
                .setAutoConnect(params.isAutoConnect())
                .setConnectRetry(params.getConnectRetry())
                .setConnectTimeout(params.getConnectTimeout())
                .setConnectTimeoutTimes(1, 8 * 1000)
                .setConnectTimeoutTimes(2, 10 * 1000)
                .setConnectTimeoutTimes(3, 16 * 1000)
                .setServiceDiscoverRetry(params.getServiceDiscoverRetry())
                .setServiceDiscoverTimeout(params.getServiceDiscoverTimeout())
                .build();
        bluetoothClient.connect(uuid, mOptions, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile bleGattProfile) {
                if (callback != null) {
                    // A profile that is null, or whose services are null or empty, is reported as
                    // a null list alongside the code. Callers therefore never receive an empty
                    // list and must handle null. For example, a profile with zero services
                    // produces onResponse(code, null).
                    if (bleGattProfile != null && bleGattProfile.getServices() != null &&
                            !bleGattProfile.getServices().isEmpty()) {
                        callback.onResponse(code, bleGattProfile.getBluetoothGattServiceList());
                    } else {
                        callback.onResponse(code, null);
                    }
                }
            }
        });
    }

    @Override
    public void registerConnectStatusListener(String uuid, final BleConnectStatusResponse response) {
        BleConnectStatusListener listener;
        synchronized (connectStatusListeners) {
            Map<BleConnectStatusResponse, BleConnectStatusListener> listeners = connectStatusListeners.get(uuid);
            // The per-device inner map is created on the first registration for that uuid.
            if (listeners == null) {
                listeners = new HashMap<>();
                connectStatusListeners.put(uuid, listeners);
            }
            // Registering the same response twice for one uuid reuses the stored wrapper, so the
            // client is handed the identical listener object both times.
            listener = listeners.get(response);
            if (listener == null) {
                listener = new BleConnectStatusListener() {
                    @Override
                    public void onConnectStatusChanged(String s, int status) {
                        if (response != null) {
                            response.onConnectStatusChanged(s, status);
                        }
                    }
                };
                listeners.put(response, listener);
            }
        }
        // Runs after the lock is released, and runs even when the wrapper already existed.
        bluetoothClient.registerConnectStatusListener(uuid, listener);
    }

    @Override
    public void unregisterConnectStatusListener(String uuid, BleConnectStatusResponse response) {
        BleConnectStatusListener listener = null;
        synchronized (connectStatusListeners) {
            Map<BleConnectStatusResponse, BleConnectStatusListener> listeners = connectStatusListeners.get(uuid);
            if (listeners != null) {
                // Only the wrapper created for this exact response is removed. Because HashMap is
                // used, lookup relies on the response's equals and hashCode.
                listener = listeners.remove(response);
                // The uuid entry is dropped once its last wrapper is gone, so the outer map does
                // not keep empty entries for devices with no listeners.
                if (listeners.isEmpty()) {
                    connectStatusListeners.remove(uuid);
                }
            }
        }
        // If this response was never registered for the uuid, the client is not called at all.
        if (listener != null) {
            bluetoothClient.unregisterConnectStatusListener(uuid, listener);
        }
    }

    @Override
    public void discoveryServices(String uuid, final BleConnectAbilityResponse response) {
        bluetoothClient.discoveryServices(uuid, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile bleGattProfile) {
                if (response != null) {
                    // Uses the same profile-to-service-list conversion as connect: with no
                    // services, the list passed on is null.
                    if (bleGattProfile != null && bleGattProfile.getServices() != null &&
                            !bleGattProfile.getServices().isEmpty()) {
                        response.onResponse(code, bleGattProfile.getBluetoothGattServiceList());
                    } else {
                        response.onResponse(code, null);
                    }
                }
            }
        });
    }

    @Override
    public void write(String uuid, UUID service, UUID character,
                      byte[] value,
                      final BleBaseResponse response) {
        // Single-packet write whose result code is forwarded to the optional response.
        bluetoothClient.write(uuid, service, character, value, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (response != null) {
                    response.onResponse(code);
                }
            }
        });
    }

    @Override
    public int write(String mac, UUID service, UUID character, byte[][] datas,
                     long interval) {
        // Batch write of several packets with a gap between them. The client's int result is
        // returned directly and there is no callback. The interval is a long here, while the batch
        // writeNoRsp takes an int.
        return bluetoothClient.write(mac, service, character, datas, interval);
    }

    @Override
    public void writeDescriptor(String uuid, UUID service, UUID character,
                                UUID descriptor, byte[] value, final BleBaseResponse response) {
        // Writes a descriptor value under the given service and characteristic and forwards only
        // the result code.
        bluetoothClient.writeDescriptor(uuid, service, character, descriptor, value, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (response != null) {
                    response.onResponse(code);
                }
            }
        });
    }

    @Override
    public void writeNoRsp(String uuid, UUID service, UUID character,
                           byte[] value, final BleBaseResponse response) {
        // Forwards the client's result code for a write without response, as the other write
        // variants do.
        bluetoothClient.writeNoRsp(uuid, service, character, value, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (response != null) {
                    response.onResponse(code);
                }
            }
        });
    }

    @Override
    public int writeNoRsp(String mac, UUID service, UUID character,
                          byte[][] value, int interval) {
        // Returns the client's int result synchronously, like the batch write above.
        return bluetoothClient.writeNoRsp(mac, service, character, value, interval);
    }

    @Override
    public void read(String uuid, UUID service, UUID character, final BleReadAbilityBaseResponse response) {
        // Forwards the result code and the bytes read unchanged.
        bluetoothClient.read(uuid, service, character, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] value) {
                response.onResponse(code, value);
            }
        });
    }

    @Override
    public void readDescriptor(String uuid, UUID service, UUID character, UUID descriptor,
                               final BleReadAbilityBaseResponse response) {
        bluetoothClient.readDescriptor(uuid, service, character, descriptor, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] value) {
                if (response != null) {
                    response.onResponse(code, value);
                }
            }
        });
    }

    @Override
    public void notify(String uuid, UUID service, UUID character, final BleNotifyAbilityResponse response) {
        // The wrapper forwards two kinds of events: the one-time result of enabling notification
        // via onResponse, and every incoming value via onNotify with its device, service and
        // characteristic.
        bluetoothClient.notify(uuid, service, character, new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {
                if (response != null) {
                    response.onResponse(code);
                }
            }

            @Override
            public void onNotify(String mac, UUID service, UUID character, byte[] value) {
                if (response != null) {
                    response.onNotify(mac, service, character, value);
                }
            }
        });
    }

    @Override
    public void unnotify(String uuid, UUID service, UUID character, final BleBaseResponse response) {
        // Forwards only the result code of cancelling notification.
        bluetoothClient.unnotify(uuid, service, character, new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {
                if (response != null) {
                    response.onResponse(code);
                }
            }
        });
    }

    @Override
    public void disconnect(String uuid) {
        // Delegates directly; this class keeps no per-connection state that needs clearing here.
        bluetoothClient.disconnect(uuid);
    }

    @Override
    public void refreshCache(String uuid) {
        bluetoothClient.refreshCache(uuid);
    }


    @Override
    public void registerBluetoothStateListener(BluetoothStateChangedReponse bluetoothStateListener) {
        stateResponse = bluetoothStateListener;
        // Passing a new callback does not create a new listener, but the existing one is
        // registered with the client again on every call.
        if (stateListener == null) {
            stateListener = new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (stateResponse != null) {
                        stateResponse.onBluetoothStateChanged(openOrClosed);
                    }
                }
            };
        }
        bluetoothClient.registerBluetoothStateListener(stateListener);
    }

    @Override
    public void unregisterBluetoothStateListener(BluetoothStateChangedReponse bluetoothStateListener) {
        // The argument is ignored: the shared listener is unregistered no matter which callback is
        // passed. Both fields are then cleared, so the next registration builds a fresh listener.
        bluetoothClient.unregisterBluetoothStateListener(stateListener);
        stateResponse = null;
        stateListener = null;
    }


    @Override
    public void requestConnectionPriority(int connectionPriority, String uuid) {
        bluetoothClient.requestConnectionPriority(connectionPriority, uuid);
    }

    @Override
    public void onlyDisconnect(String uuid) {
        bluetoothClient.onlyDisconnect(uuid);
    }

    @Override
    public void readRssi(String uuid, final BleGetRssiBaseResponse response) {
        // The Integer reading and the code are passed through without conversion.
        bluetoothClient.readRssi(uuid, new BleReadRssiResponse() {
            @Override
            public void onResponse(int code, Integer data) {
                if (response != null) {
                    response.onResponse(code, data);
                }
            }
        });
    }

    @Override
    public void configMtu(String uuid, int mtu, final BleConfigMtuBaseResponse response) {
        // The requested mtu goes to the client unchanged, and the client's Integer result is
        // forwarded with the code.
        bluetoothClient.configMtu(uuid, mtu, new BleMtuResponse() {
            @Override
            public void onResponse(int code, Integer data) {
                if (response != null) {
                    response.onResponse(code, data);
                }
            }
        });
    }

}
