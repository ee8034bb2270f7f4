/*
 * Integer connection-state codes, from 0 for idle up to 3 for ready.
 */
package com.tuya.sdk.bluetooth;

public class BleStatusCodes {

    public static final int STATE_IDLE = 0;

    public static final int STATE_CONNECTING = 1;

    public static final int STATE_CONNECTED = 2;

    public static final int STATE_READY = 3;
}
