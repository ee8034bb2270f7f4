// Stand-in for the Bluetooth LE stack around the door locks (android.bluetooth.le.BluetoothLeScanner under
// Robolectric, registered in robolectric.properties): a scan hears the locks that DoorLock reads from the data folder.
package ble.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.List;

@Implements(BluetoothLeScanner.class)
public class DoorLockScanner extends ShadowBluetoothLeScanner {

    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        Handler main = new Handler(Looper.getMainLooper());
        // Every lock in the file is reported once, whatever the filters and settings ask, with
        // RSSI fixed at -60 and no scan record. The platform scanner applies the filters and keeps
        // reporting advertisements while it scans.
        for (DoorLock lock : DoorLock.inRange()) {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lock.mac);
            ((ShadowBluetoothDevice) Shadow.extract(device)).setGattConnectionInterceptor(lock::connected);
            ScanResult result = new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos());
            main.post(() -> {
                if (getScanCallbacks().contains(callback)) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            });
        }
    }
}
