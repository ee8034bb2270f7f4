package com.tuya.property.eba.device.monitor.view.api;

import android.app.Activity;
import android.content.Context;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * ************************************************************
 * 描    述： 设备监听Service
 */
public abstract class AbsDeviceMonitorService extends ApiServiceBase {

    /**
     * 开始单一设备监听
     * @param ctx
     */
    public abstract void startDeviceMonitor(final Activity ctx);

    /**
     * 开始房间设备监听
     * @param ctx
     */
    public abstract void startRoomMonitor(final android.app.Activity ctx, final String homeId, final String roomId);


    /**
     * 设置设备房间变化监听
     *
     * @param ctx
     */
    public abstract void registerRoomChangeObserver(final Context ctx, Activity activity, DeviceRoomChangeObserver deviceRoomChangeObserver);

    /**
     * 通知设备房间变化
     *
     * @param roomId
     */
    public abstract void notifyDeviceRoomChanged(String devId, String roomId);

    /**
     *  关闭房间设备监听
     * @param ctx
     */
    public abstract void stopRoomMonitor(android.app.Activity ctx, String homeId, String roomId);
    /**
     * 移除设备房间变化监听
     * @param ctx
     */
    public abstract void unregisterRoomChangeObserver(Context ctx, Activity activity, DeviceRoomChangeObserver deviceRoomChangeObserver);




}
