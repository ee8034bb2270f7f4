/*
 * Tests check the payload of AppKeyAddMessage: three octets holding two 12-bit indexes, then the
 * 16-byte key, for 19 bytes in all, with opcode 0x00.
 */
package com.tuya.sdk.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tuya.sdk.sigmesh.bean.NetworkKey;
import com.tuya.sdk.sigmesh.transport.ApplicationKey;

import org.junit.Test;

import java.util.Arrays;

/** Adding an application key packs both 12-bit key indexes into three octets, then the 16-byte key. */
public class AppKeyAddMessageTest {

    @Test
    public void keyIndexesArePackedIntoThreeOctets() {
        byte[] key = new byte[16];
        Arrays.fill(key, (byte) 0x5A);
        AppKeyAddMessage message = new AppKeyAddMessage("0002", new NetworkKey(0x123),
                new ApplicationKey(0x456, key), new BleDeviceContext(), new BleKeyHelper.KeyInfo());

        byte[] payload = message.buildPayload();
        assertEquals(0x00, message.getOpcode());
        assertEquals(19, payload.length);
        // For 0x123 and 0x456: 0x23 is the low byte of 0x123. 0x61 puts nibble 6 of 0x456 on top
        // of nibble 1 of 0x123. 0x45 is 0x456 shifted right by four.
        assertArrayEquals(new byte[]{0x23, 0x61, 0x45}, Arrays.copyOf(payload, 3));
        assertArrayEquals(key, Arrays.copyOfRange(payload, 3, 19));
    }

    @Test
    public void appKeyIndexWithALowByteAbove127KeepsTheThirdOctetClean() {
        AppKeyAddMessage message = new AppKeyAddMessage("0002", new NetworkKey(0x001),
                new ApplicationKey(0x0A5, new byte[16]), new BleDeviceContext(), new BleKeyHelper.KeyInfo());
        // For 0x0A5 the third octet must be exactly 0x0A, with no sign bits carried over from the
        // byte 0xA5.
        assertArrayEquals(new byte[]{0x01, 0x50, 0x0A}, Arrays.copyOf(message.buildPayload(), 3));
    }
}
