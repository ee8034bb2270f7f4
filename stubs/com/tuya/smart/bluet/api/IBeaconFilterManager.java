// Stand-in for the BLE API's beacon filter manager (com.tuya.smart.bluet.api.IBeaconFilterManager).
package com.tuya.smart.bluet.api;

import java.util.List;

public interface IBeaconFilterManager {
    void registerBeaconReceiveOnApplicationCreate(BeaconScanFilterReceiveListener listener);

    void addBeaconScanFilterMonitor(List<BeaconFilterSetting> settings);

    void removeBeaconScanFilterMonitor(List<BeaconFilterSetting> settings);
}
