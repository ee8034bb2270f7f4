// Stand-in for the BLE API's beacon authorisation record (com.tuya.smart.android.ble.api.BeaconAuthBean).
package com.tuya.smart.android.ble.api;

public class BeaconAuthBean {
}
