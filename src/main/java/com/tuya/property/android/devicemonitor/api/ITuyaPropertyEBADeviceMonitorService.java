/*
 * Declares the device-monitoring queries a caller can make for a space: per-room device lists,
 * details, counts and camera, room types, the rooms on a floor, and chart data. Every method
 * returns void and hands its result to an ITuyaPropertyResultCallback, typed with the bean or the
 * ArrayList of beans it yields.
 */
package com.tuya.property.android.devicemonitor.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;

import java.util.ArrayList;

public interface ITuyaPropertyEBADeviceMonitorService {
    void getDeviceRoomDeviceList(String spaceId, String roomId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> callback);

    /**
     * dateType is a free-form String here, and the interface puts no limit on its values.
     */
    void getDeviceMonitorChart(String spaceId, String roomId, String dateType, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>> callback);

    void getDeviceRoomTypeList(String spaceId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> callback);

    /**
     * Rooms are looked up by floorId within spaceId, unlike the per-room methods, which take a
     * roomId.
     */
    void getDeviceRoomList(String spaceId, String floorId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBADeviceRoomModel>> callback);

    void getDeviceRoomDeviceOverview(String spaceId, String roomId, ITuyaPropertyResultCallback<TuyaPropertyEBADeviceCountModel> callback);

    void getDeviceRoomCamera(String spaceId, String roomId, ITuyaPropertyResultCallback<TuyaPropertyEBADeviceRoomCarmeraModel> callback);

    void getDeviceRoomDeviceDetail(String spaceId, String roomId, ITuyaPropertyResultCallback<TuyaPropertyEBAMonitorDeviceDetail> callback);
}
