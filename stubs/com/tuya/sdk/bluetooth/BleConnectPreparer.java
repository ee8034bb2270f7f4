// Stand-in for the SDK's step before an automatic link (com.tuya.sdk.bluetooth.BleConnectPreparer): nothing to
// prepare in the stand-in stack.
package com.tuya.sdk.bluetooth;

public final class BleConnectPreparer {
    private BleConnectPreparer() {
    }

    public static void prepare() {
    }
}
