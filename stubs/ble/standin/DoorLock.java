// Stand-in for a Bluetooth door lock (the device side of the GATT link under Robolectric). The locks in range are
// listed in <cloud.data>/ble_locks.json: [{"mac":"AA:BB:CC:DD:EE:01","opens":true}, ...], in the order a scan hears them.
// A lock offers service 0000ffe5 with characteristic 0000ffe9 (write + notify). Its frames are
// [0xAA, length, payload..., sum of payload bytes]: to an open command it answers a 4-byte challenge, to the challenge
// sent back it answers one byte, 0x00 when it opens ("opens": true) and 0x01 when it does not.
package ble.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class DoorLock {
    static final UUID SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    static final UUID CHARACTERISTIC = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final byte HEAD = (byte) 0xAA;

    final String mac;
    private final boolean opens;
    private byte[] challenge;

    DoorLock(String mac, boolean opens) {
        this.mac = mac;
        this.opens = opens;
    }

    static List<DoorLock> inRange() {
        List<DoorLock> locks = new ArrayList<>();
        String dir = System.getProperty("cloud.data");
        File file = dir == null ? null : new File(dir, "ble_locks.json");
        if (file == null || !file.isFile()) {
            return locks;
        }
        try {
            JSONArray array = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Object item : array) {
                JSONObject lock = (JSONObject) item;
                locks.add(new DoorLock(lock.getString("mac"), lock.getBooleanValue("opens")));
            }
        } catch (Exception ignored) {
        }
        return locks;
    }

    /** A phone opened a GATT link to this lock: offer the service, then report the link as connected. */
    void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        BluetoothGattCallback phone = shadow.getGattCallback();
        Handler main = new Handler(Looper.getMainLooper());
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                phone.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                phone.onCharacteristicWrite(g, c, status);
                byte[] answer = answer(c.getValue());
                if (answer != null) {
                    main.post(() -> {
                        c.setValue(answer);
                        phone.onCharacteristicChanged(g, c);
                    });
                }
            }
        });
        // Both the connected report here and the notification in onCharacteristicWrite are posted
        // to the main looper, so they arrive only when a test runs that looper. On a device,
        // BluetoothGatt delivers its callbacks on a Binder thread unless connectGatt was given a
        // Handler.
        main.post(() -> phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private byte[] answer(byte[] frame) {
        byte[] payload = payload(frame);
        if (payload == null) {
            return null;
        }
        if (challenge == null) {
            challenge = new byte[]{(byte) (mac.hashCode() >> 24), (byte) (mac.hashCode() >> 16), (byte) (mac.hashCode() >> 8), (byte) System.nanoTime()};
            return frame(challenge);
        }
        boolean open = opens && Arrays.equals(payload, challenge);
        challenge = null;
        return frame(new byte[]{(byte) (open ? 0x00 : 0x01)});
    }

    private static byte[] frame(byte[] payload) {
        byte[] frame = new byte[payload.length + 3];
        frame[0] = HEAD;
        frame[1] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        frame[frame.length - 1] = sum(payload);
        return frame;
    }

    private static byte[] payload(byte[] frame) {
        if (frame == null || frame.length < 3 || frame[0] != HEAD || frame[1] != frame.length - 3) {
            return null;
        }
        byte[] payload = Arrays.copyOfRange(frame, 2, frame.length - 1);
        return frame[frame.length - 1] == sum(payload) ? payload : null;
    }

    private static byte sum(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b;
        }
        return (byte) sum;
    }
}
