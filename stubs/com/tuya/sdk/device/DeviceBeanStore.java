// Stand-in for the device SDK's device record store (com.tuya.sdk.device.DeviceBeanStore): the device
// records are those of the home SDK's device cache (TuyaHomeSdk.getDataInstance()).
package com.tuya.sdk.device;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

public class DeviceBeanStore {
    private static final DeviceBeanStore INSTANCE = new DeviceBeanStore();

    public static DeviceBeanStore getInstance() {
        return INSTANCE;
    }

    public DeviceRespBean getDevRespBean(String devId) {
        return TuyaHomeSdk.getDataInstance().getDevRespBean(devId);
    }
}
