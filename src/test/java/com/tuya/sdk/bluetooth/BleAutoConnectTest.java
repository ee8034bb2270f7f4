/*
 * A Robolectric test marks both BLE sensors for continuous connection through
 * BleConnectServiceImpl. After the main looper runs, it reads each sensor's online state in two
 * places: the entry in the continuousDevices map of BleAutoConnector, and BleDeviceConnectHelper.
 */
package com.tuya.sdk.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.bluet.api.ITuyaBleConnectService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Continuous connection: both sensors are heard advertising; the gate sensor links and is marked online, the hall
 * sensor's link fails and it stays offline.
 */
@RunWith(RobolectricTestRunner.class)
public class BleAutoConnectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        BleCloud.use(folder);
        // Bluetooth is switched on in the shadow adapter before any device is added.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The connector is a singleton, so its device list is cleared before and after each test
        // to keep out entries from other tests.
        BleAutoConnector.getInstance().clearContinuousDevices();
    }

    @After
    public void tearDown() {
        BleAutoConnector.getInstance().clearContinuousDevices();
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void advertisingDeviceIsLinkedWhenItConnects() {
        ITuyaBleConnectService service = new BleConnectServiceImpl();
        service.addContinuousConnectDevice("ble_gate_01");
        service.addContinuousConnectDevice("ble_hall_02");
        // The linking results are posted to the main looper, so the state is read only after it
        // has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BleAutoConnector.getInstance().continuousDevices.get("ble_gate_01").online);
        assertTrue(BleDeviceConnectHelper.isOnline("ble_gate_01"));
        assertFalse(BleAutoConnector.getInstance().continuousDevices.get("ble_hall_02").online);
        assertFalse(BleDeviceConnectHelper.isOnline("ble_hall_02"));
    }
}
