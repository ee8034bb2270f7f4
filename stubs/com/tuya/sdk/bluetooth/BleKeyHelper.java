// Stand-in for the SDK's mesh key helper (com.tuya.sdk.bluetooth.BleKeyHelper): the key a message is sent with.
package com.tuya.sdk.bluetooth;

public final class BleKeyHelper {
    private BleKeyHelper() {
    }

    public static class KeyInfo {
    }
}
