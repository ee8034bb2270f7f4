package com.tuya.property.eba.device.monitor.view.api;

/**
 * ************************************************************
 * 描    述： 设备房间变化监听
 */
public interface DeviceRoomChangeObserver {
    /**
     * 选择房间结果返回
     *
     * @param productId
     * @param roomId
     */
    void onRoomChanged(String productId, String roomId);
}
