// Stand-in for the SDK's BLE helper (com.tuya.smart.android.device.utils.TuyaBleUtil): whether bit `index` of a
// device's Bluetooth capability (a decimal number, as ble_devices.json "capability" gives it) is set.
package com.tuya.smart.android.device.utils;

public final class TuyaBleUtil {
    private TuyaBleUtil() {
    }

    public static boolean parseBleDeviceCapability(String capability, int index) {
        if (capability == null || capability.isEmpty()) {
            return false;
        }
        try {
            return (Long.parseLong(capability) >> index & 1) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
