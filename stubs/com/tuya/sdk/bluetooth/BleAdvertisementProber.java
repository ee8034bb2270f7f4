// Stand-in for the SDK's active advertising probe (com.tuya.sdk.bluetooth.BleAdvertisementProber): the stand-in
// stack hears adverts through BeaconMonitorManager's filters, so a probe is only kept.
package com.tuya.sdk.bluetooth;

import java.util.HashSet;
import java.util.Set;

public class BleAdvertisementProber {
    private static final BleAdvertisementProber INSTANCE = new BleAdvertisementProber();
    private final Set<String> probing = new HashSet<>();

    public static BleAdvertisementProber getInstance() {
        return INSTANCE;
    }

    public void startProbe(String devId, String deviceKey, int deviceType) {
        probing.add(devId);
    }

    public void stopProbe(String devId) {
        probing.remove(devId);
    }
}
