// Stand-in for the SDK's base of a mesh message (com.tuya.sdk.bluetooth.BleMessage): the destination, the key it
// is sent with and the device context; a message gives its opcode, minimum length and payload.
package com.tuya.sdk.bluetooth;

public abstract class BleMessage {
    protected final String destAddress;
    protected final BleKeyHelper.KeyInfo key;
    protected final BleDeviceContext deviceContext;

    protected BleMessage(String destAddress, BleKeyHelper.KeyInfo key, BleDeviceContext deviceContext) {
        this.destAddress = destAddress;
        this.key = key;
        this.deviceContext = deviceContext;
    }

    public abstract int getOpcode();

    public abstract int getMinLength();

    public abstract byte[] buildPayload();
}
