/*
 * Checks that the global user event drives the beacon scan: a login bundle starts it and a logout
 * bundle stops it. BeaconManager's per-beacon local online state is the only thing asserted.
 */
package com.tuya.smart.beacon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.tuya.sdk.bluetooth.BeaconManager;
import com.tuya.sdk.bluetooth.BleCloud;
import com.tuya.smart.android.network.CloudData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

/** The sign-in event starts the beacon scan, so the gate beacon in range is online locally; sign-out stops it. */
@RunWith(RobolectricTestRunner.class)
public class TuyaBeaconLoginEventTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        // Gives BleCloud the rule's temporary folder, which JUnit deletes after each test.
        BleCloud.use(folder);
    }

    @After
    public void tearDown() {
        // Clears the property after each test so its value does not reach later tests in the same
        // JVM.
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void signInScansForBeaconsAndSignOutStops() {
        Bundle login = new Bundle();
        login.putBoolean("login", true);
        Router.invokeEvent("global_user_event", login);
        assertTrue(BeaconManager.getInstance().isBeaconLocalOnline("ble_gate_01"));
        // Only the gate beacon is expected in range; the hall beacon stays offline after sign-in.
        assertFalse(BeaconManager.getInstance().isBeaconLocalOnline("ble_hall_02"));

        Bundle logout = new Bundle();
        logout.putBoolean("login", false);
        Router.invokeEvent("global_user_event", logout);
        // The same event with login false makes the gate beacon stop counting as online.
        assertFalse(BeaconManager.getInstance().isBeaconLocalOnline("ble_gate_01"));
    }
}
