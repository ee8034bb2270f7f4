// Stand-in for the home SDK's local device list (com.tuya.sdk.home.bean.TuyaLocalDeviceListDataBean).
package com.tuya.sdk.home.bean;

import java.util.List;

public class TuyaLocalDeviceListDataBean {
    private List<DeviceRespExBean> deviceList;

    public List<DeviceRespExBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceRespExBean> deviceList) {
        this.deviceList = deviceList;
    }
}
