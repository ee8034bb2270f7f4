// Stand-in for the device SDK's device manager (com.tuya.sdk.device.DeviceManager): the device records
// are those of the home SDK's device cache (TuyaHomeSdk.getDataInstance()).
package com.tuya.sdk.device;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public DeviceRespBean getDevRespBean(String devId) {
        return TuyaHomeSdk.getDataInstance().getDevRespBean(devId);
    }
}
