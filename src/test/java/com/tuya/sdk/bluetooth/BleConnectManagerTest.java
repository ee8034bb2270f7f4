/*
 * A Robolectric test shows two devices through BleConnectServiceImpl, fetching both from
 * ModuleBusiness by id in the copied BLE cloud data. It then leaves the gate sensor's console.
 */
package com.tuya.sdk.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tuya.sdk.ble.core.business.ModuleBusiness;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.bluet.api.ITuyaBleConnectService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A shown device list links its Bluetooth devices (the one that connects comes online); leaving a device's
 * console unlinks it and scans for it as a beacon instead.
 */
@RunWith(RobolectricTestRunner.class)
public class BleConnectManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        BleCloud.use(folder);
    }

    @After
    public void tearDown() {
        // Clears the data folder setting so it does not reach other tests.
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void shownListLinksItsDevicesAndLeavingAConsoleUnlinks() {
        ITuyaBleConnectService service = new BleConnectServiceImpl();
        // No looper idle follows: linking completes inside displayDeviceList, so the online state
        // can be read right away.
        service.displayDeviceList(Arrays.asList(ModuleBusiness.INSTANCE.getDeviceBean("ble_gate_01"),
                ModuleBusiness.INSTANCE.getDeviceBean("ble_hall_02")));
        assertTrue(BleDeviceConnectHelper.isOnline("ble_gate_01"));
        assertFalse(BleDeviceConnectHelper.isOnline("ble_hall_02"));

        // Once the console is left, BleDeviceConnectHelper reports the device offline, while
        // BeaconManager reports it online as a local beacon.
        service.exitDeviceConsole("ble_gate_01");
        assertFalse(BleDeviceConnectHelper.isOnline("ble_gate_01"));
        assertTrue(BeaconManager.getInstance().isBeaconLocalOnline("ble_gate_01"));
    }
}
