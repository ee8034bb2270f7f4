// Stand-in for the BLE kit's common service (com.tuya.smart.bluet.api.BlueCommonService), found by its class
// name; G(listener) adds a listener for the combined (BLE + cloud) devices. Implementation: BlueCommonServiceImpl.
package com.tuya.smart.bluet.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class BlueCommonService extends ApiServiceBase {
    public abstract void G(TuyaCombineDeviceUpdateListener listener);
}
