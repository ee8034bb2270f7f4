// Stand-in for the home SDK's data cache (com.tuya.smart.home.sdk.api.ITuyaHomeDataManager), called members only.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaHomeDataManager {
    DeviceBean getDeviceBean(String devId);

    /** The homes are not cached here. */
    default com.tuya.smart.home.sdk.bean.HomeBean getHomeBean(long homeId) {
        return null;
    }
}
