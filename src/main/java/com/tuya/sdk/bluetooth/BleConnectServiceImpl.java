/*
 * Implements the BLE connect service by forwarding each call to a singleton. Adding and removing
 * continuous-connect devices goes to BleAutoConnector. Showing the device list and entering or
 * leaving a device console go to BleConnectManager. The class keeps no state of its own.
 */
package com.tuya.sdk.bluetooth;

import com.tuya.smart.bluet.api.ITuyaBleConnectService;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class BleConnectServiceImpl implements ITuyaBleConnectService {

    @Override
    public void addContinuousConnectDevice(String devId) {
        BleAutoConnector.getInstance().addContinuousDevice(devId);
    }

    @Override
    public void removeContinuousConnectDevice(String devId) {
        BleAutoConnector.getInstance().removeContinuousDevice(devId);
    }

    @Override
    public void displayDeviceList(List<DeviceBean> list) {
        BleConnectManager.getInstance().displayDeviceList(list);
    }

    @Override
    public void enterDeviceConsole(String devId) {
        BleConnectManager.getInstance().enterDeviceConsole(devId);
    }

    @Override
    public void exitDeviceConsole(String devId) {
        BleConnectManager.getInstance().exitDeviceConsole(devId);
    }
}
