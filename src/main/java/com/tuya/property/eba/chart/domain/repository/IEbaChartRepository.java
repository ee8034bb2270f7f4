/*
 * Declares asynchronous chart data queries for alarm records, paged device lists, device-room
 * lists and statistics. Each method returns nothing and instead reports either its typed result or
 * an error code and message through the PropertyEbaChartCallback it is given.
 */
package com.tuya.property.eba.chart.domain.repository;

import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.eba.chart.domain.callback.PropertyEbaChartCallback;

import java.util.ArrayList;

public interface IEbaChartRepository {

    void getAlarmRecords(String deviceId, int pageNo, PropertyEbaChartCallback<TuyaPropretyAlartRecordModel> TuyaPropretyAlartRecordModel);

    void getDevicePage(String deviceId, int devicesType, String order, int pageNo, int pageSize, PropertyEbaChartCallback<TuyaPropertyEBADevicePageModel> tuyaPropertyEBADevicePageModelPropertyEbaChartCallback);

    /**
     * Unlike the other queries, this one is keyed by a community id and a duration instead of a
     * device id.
     */
    void getDeviceRoomList(String communityId, int duration, PropertyEbaChartCallback<ArrayList<TuyaPropertyChartDeviceRoomModel>> AlarmStatisticsPopListener);

    void getStatistics(String deviceId, PropertyEbaChartCallback<TuyaPropertyChartStatisticsModel> StatisticsListener);
}
