// Stand-in implementation of BlueCommonService, registered in assets/service_map.txt: a listener is told of each
// wearable listed in the data folder (ble.standin.Wearable).
package com.tuya.smart.bluet.api;

import ble.standin.Wearable;

public class BlueCommonServiceImpl extends BlueCommonService {
    @Override
    public void G(TuyaCombineDeviceUpdateListener listener) {
        for (Wearable wearable : Wearable.paired()) {
            listener.onDeviceAdded(wearable.devId);
        }
    }
}
