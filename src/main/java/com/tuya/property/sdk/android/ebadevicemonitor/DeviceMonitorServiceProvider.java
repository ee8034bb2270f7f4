/*
 * Serves the device-monitor interface by passing each call to one DeviceMonitorBusiness owned by
 * the provider, with the caller's callback wrapped in a new CallbackListener. Arguments are handed
 * on in the order received, and no method here checks them. List answers come back as ArrayLists
 * of the matching bean. The count, camera and detail answers come back as single beans.
 */
package com.tuya.property.sdk.android.ebadevicemonitor;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.devicemonitor.api.ITuyaPropertyEBADeviceMonitorService;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.sdk.android.core.CallbackListener;

import java.util.ArrayList;

import unnamed.DeviceMonitorBusiness;

/**
 * The device-monitor service of the property SDK, over the device-monitor cloud calls.
 */
public class DeviceMonitorServiceProvider implements ITuyaPropertyEBADeviceMonitorService {

    /**
     * One sender per provider instance, and every method of this provider goes through it.
     */
    private final DeviceMonitorBusiness api = new DeviceMonitorBusiness();

    /**
     * Each call yields a new provider with its own DeviceMonitorBusiness. The return type is the
     * interface, so callers see only the interface's methods.
     */
    public static ITuyaPropertyEBADeviceMonitorService create() {
        return new DeviceMonitorServiceProvider();
    }

    @Override
    public void getDeviceRoomDeviceList(String spaceId, String roomId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> callback) {
        // A null callback is accepted: the request is still sent, and CallbackListener then drops
        // the answer.
        api.queryRoomDevices(spaceId, roomId, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceMonitorChart(String spaceId, String roomId, String dateType, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>> callback) {
        api.queryMonitorChart(spaceId, roomId, dateType, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceRoomTypeList(String spaceId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> callback) {
        api.queryRoomTypes(spaceId, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceRoomList(String spaceId, String floorId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBADeviceRoomModel>> callback) {
        api.queryDeviceRooms(spaceId, floorId, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceRoomDeviceOverview(String spaceId, String roomId, ITuyaPropertyResultCallback<TuyaPropertyEBADeviceCountModel> callback) {
        api.queryRoomStatistics(spaceId, roomId, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceRoomCamera(String spaceId, String roomId, ITuyaPropertyResultCallback<TuyaPropertyEBADeviceRoomCarmeraModel> callback) {
        api.queryRoomCamera(spaceId, roomId, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceRoomDeviceDetail(String spaceId, String roomId, ITuyaPropertyResultCallback<TuyaPropertyEBAMonitorDeviceDetail> callback) {
        // Takes only spaceId and roomId, the same keys as the room device list, but asks for a
        // single TuyaPropertyEBAMonitorDeviceDetail rather than a list.
        api.queryDeviceDetail(spaceId, roomId, new CallbackListener<>(callback));
    }
}
