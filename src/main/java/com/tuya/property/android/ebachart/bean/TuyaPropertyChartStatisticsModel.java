/*
 * Holds four device counts for a chart summary: total devices, error devices, offline devices and
 * rooms. Each count is an independent int, so nothing here keeps the error or offline count within
 * deviceNum. Unset counts read 0.
 */
package com.tuya.property.android.ebachart.bean;

public class TuyaPropertyChartStatisticsModel {
    private int deviceNum;
    private int deviceErrorNum;
    private int deviceOfflineNum;
    private int deviceRoomNum;

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getDeviceErrorNum() {
        return deviceErrorNum;
    }

    public void setDeviceErrorNum(int deviceErrorNum) {
        this.deviceErrorNum = deviceErrorNum;
    }

    public int getDeviceOfflineNum() {
        return deviceOfflineNum;
    }

    public void setDeviceOfflineNum(int deviceOfflineNum) {
        this.deviceOfflineNum = deviceOfflineNum;
    }

    public int getDeviceRoomNum() {
        return deviceRoomNum;
    }

    public void setDeviceRoomNum(int deviceRoomNum) {
        this.deviceRoomNum = deviceRoomNum;
    }
}
