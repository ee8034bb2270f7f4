// Stand-in for the BLE API's link service (com.tuya.smart.bluet.api.ITuyaBleConnectService), implemented by the
// project's BleConnectServiceImpl.
package com.tuya.smart.bluet.api;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface ITuyaBleConnectService {
    void addContinuousConnectDevice(String devId);

    void removeContinuousConnectDevice(String devId);

    void displayDeviceList(List<DeviceBean> list);

    void enterDeviceConsole(String devId);

    void exitDeviceConsole(String devId);
}
