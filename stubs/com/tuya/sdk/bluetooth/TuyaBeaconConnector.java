// Stand-in for the SDK's beacon link (com.tuya.sdk.bluetooth.TuyaBeaconConnector): only handed out.
package com.tuya.sdk.bluetooth;

public class TuyaBeaconConnector {
}
