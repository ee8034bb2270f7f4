/*
 * Holds compile-time constants for the BLE module: build type, version, a disabled debug flag and
 * the service name, whose deprecated legacy constant has the same value.
 */
package com.tuya.sdk.bluetooth;

/**
 * The build configuration library of BLE.
 *
 */
public final class BleConfig {

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final boolean DEBUG_ENABLED = false;

    public static final String SERVICE_NAME = "com.tuya.smart.ble.service";

    @Deprecated
    public static final String LEGACY_SERVICE_NAME = "com.tuya.smart.ble.service";

    public static final String EMPTY = "";
}
