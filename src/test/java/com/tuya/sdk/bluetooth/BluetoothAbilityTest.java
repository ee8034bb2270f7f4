/*
 * A Robolectric test drives the BluetoothAbilityImpl singleton by address against the copied BLE
 * cloud data. It connects, writes and reads on one device, then connects and reads on the other.
 * Every callback appends to one answers list, and each step completes within its call, so the
 * checks index that list directly.
 */
package com.tuya.sdk.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothGattService;

import com.tuya.sdk.ble.core.ability.ITuyaBleAbility;
import com.tuya.sdk.ble.core.ability.options.BleConnectParams;
import com.tuya.smart.android.network.CloudData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The Bluetooth ability links the gate sensor, writes and reads back its characteristic; the hall sensor never links. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothAbilityTest {
    /**
     * The service and characteristic that the linked device offers, written and then read back.
     */
    private static final UUID SERVICE = UUID.fromString("00001910-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTER = UUID.fromString("00002b11-0000-1000-8000-00805f9b34fb");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        BleCloud.use(folder);
    }

    @After
    public void tearDown() {
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void connectsWritesAndReadsOneDeviceWhileTheOtherFails() {
        ITuyaBleAbility ability = BluetoothAbilityImpl.getInstance();
        List<Object> answers = new ArrayList<>();

        ability.connect("DC:23:4D:10:00:01", new BleConnectParams(), (code, services) -> {
            answers.add(code);
            answers.add(services);
        });
        // Code 0 marks success; the connect callback also passes the device's services, and the
        // first of them is SERVICE.
        assertEquals(0, answers.get(0));
        List<?> services = (List<?>) answers.get(1);
        assertEquals(SERVICE, ((BluetoothGattService) services.get(0)).getUuid());

        // The write's code goes to index 2. The read then adds its code at 3 and its bytes at 4,
        // and those bytes must equal what was written.
        ability.write("DC:23:4D:10:00:01", SERVICE, CHARACTER, new byte[]{0x02, 0x01}, answers::add);
        assertEquals(0, answers.get(2));
        ability.read("DC:23:4D:10:00:01", SERVICE, CHARACTER, (code, value) -> {
            answers.add(code);
            answers.add(value);
        });
        assertEquals(0, answers.get(3));
        assertArrayEquals(new byte[]{0x02, 0x01}, (byte[]) answers.get(4));

        // Cleared so that the second device's answers start again at index 0.
        answers.clear();
        ability.connect("DC:23:4D:10:00:02", new BleConnectParams(), (code, list) -> {
            answers.add(code);
            answers.add(list);
        });
        // A failed link reports -1 and no service list, and a read on that unlinked address
        // reports -1 too.
        assertEquals(-1, answers.get(0));
        assertNull(answers.get(1));
        ability.read("DC:23:4D:10:00:02", SERVICE, CHARACTER, (code, value) -> answers.add(code));
        assertEquals(-1, answers.get(2));
    }
}
