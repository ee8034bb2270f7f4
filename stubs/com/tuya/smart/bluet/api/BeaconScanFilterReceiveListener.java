// Stand-in for the BLE API's receiver of devices heard through beacon filters
// (com.tuya.smart.bluet.api.BeaconScanFilterReceiveListener).
package com.tuya.smart.bluet.api;

public interface BeaconScanFilterReceiveListener {
    void onTuyaDeviceFound(DaggerAppComponent result);
}
