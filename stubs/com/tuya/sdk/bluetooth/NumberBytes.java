// Stand-in for the SDK's number-to-bytes helper (com.tuya.sdk.bluetooth.NumberBytes): a key index as two bytes,
// high byte first.
package com.tuya.sdk.bluetooth;

public final class NumberBytes {
    private NumberBytes() {
    }

    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
