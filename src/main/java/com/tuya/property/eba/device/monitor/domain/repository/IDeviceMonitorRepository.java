/*
 * Contract for loading device monitoring data. Each method takes a community id plus a home,
 * device or room key. Instead of returning a value, it hands the outcome to an
 * IDeviceMonitorCallback: onSuccess with the typed result, or onError with a code and message.
 */
package com.tuya.property.eba.device.monitor.domain.repository;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;

import java.util.ArrayList;

public interface IDeviceMonitorRepository {

    /**
     * 获取CountModel
     */
    void fetchDeviceCount(String communityId, String home_id, IDeviceMonitorCallback<TuyaPropertyEBADeviceCountModel> callback);

    /**
     * 获取设备详情列表
     */
    void fetchDeviceDetailList(String communityId, String home_id, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> callback);

    /**
     * Rooms for one device, returned as the Trans model, whose selection flag can mark entries.
     */
    public void fetchDeviceRooms(String communityId, String deviceId, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomModelTrans>> callback);

    /**
     * Chart entries for a home; unlike fetchDeviceCount, this also takes a type string.
     */
    public void fetchMonitorChart(String communityId, String home_id, String type, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>> callback);

    /**
     * Keyed by community alone, with no home or device id.
     */
    public void fetchRoomTypes(String communityId, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> callback);

    /**
     * 获取设备信息
     */
    void fetchDeviceDetail(String communityId, String deviceId, IDeviceMonitorCallback<TuyaPropertyEBAMonitorDeviceDetail> callback);

    /**
     * Looks up by room id and returns a single camera model rather than a list.
     */
    void fetchRoomCamera(String communityId, String roomId, IDeviceMonitorCallback<TuyaPropertyEBADeviceRoomCarmeraModel> callback);
}
