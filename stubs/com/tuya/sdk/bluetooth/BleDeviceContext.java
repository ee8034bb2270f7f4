// Stand-in for the SDK's mesh device context (com.tuya.sdk.bluetooth.BleDeviceContext).
package com.tuya.sdk.bluetooth;

public class BleDeviceContext {
}
