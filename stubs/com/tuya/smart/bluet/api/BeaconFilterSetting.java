// Stand-in for the BLE API's beacon scan filter (com.tuya.smart.bluet.api.BeaconFilterSetting): one device.
package com.tuya.smart.bluet.api;

public class BeaconFilterSetting {
    private String devId;
    private String deviceKey;

    public String getDevId() {
        return devId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public static class Builder {
        private final BeaconFilterSetting setting = new BeaconFilterSetting();

        public Builder setDevId(String devId) {
            setting.devId = devId;
            return this;
        }

        public Builder setDeviceKey(String deviceKey) {
            setting.deviceKey = deviceKey;
            return this;
        }

        public BeaconFilterSetting build() {
            return setting;
        }
    }
}
