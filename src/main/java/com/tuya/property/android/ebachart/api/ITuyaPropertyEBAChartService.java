/*
 * Declares asynchronous lookups of chart data scoped by a community id: statistics, alert records,
 * per-room device figures and paged device lists. Every method returns void and delivers its
 * result only through the typed ITuyaPropertyResultCallback passed in. onDestory takes no
 * callback.
 */
package com.tuya.property.android.ebachart.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;

import java.util.ArrayList;

public interface ITuyaPropertyEBAChartService {

    void getPropertyEbaChartStatistics(String communityId, ITuyaPropertyResultCallback<TuyaPropertyChartStatisticsModel> callBack);

    void getPropertyEbaChartAlertRecord(String communityId, int type, ITuyaPropertyResultCallback<TuyaPropretyAlartRecordModel> callBack);

    void getPropertyEbaChartDeviceRoom(String communityId, int type, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyChartDeviceRoomModel>> callBack);

    /**
     * Page number is an int but page size is passed as a String, so callers must format the size
     * as text.
     */
    void getPropertyEbaDevicePage(String communityId, int pageNo, String pageSizes, int deviceType, int status, ITuyaPropertyResultCallback<TuyaPropertyEBADevicePageModel> callBack);

    void onDestory();
}
