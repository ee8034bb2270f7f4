/*
 * Reports whether Bluetooth is on by reading the state of a lazily cached default adapter,
 * returning 0 when there is no adapter or reading the state is denied.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public class BluetoothStateUtils {

    private static BluetoothAdapter adapter;

    public static BluetoothAdapter getAdapter() {
        // A null result is not cached, so on a device with no adapter the lookup repeats on every
        // call.
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter;
    }

    public static int getBluetoothState () {
        BluetoothAdapter adapter = getAdapter();
        if (adapter != null) {
            try {
                return adapter.getState();
            } catch (SecurityException e) {
                return 0;
            }
        }
        return 0;
    }

    public static boolean isBluetoothEnabled() {
        return getBluetoothState() == BluetoothAdapter.STATE_ON;
    }

}
