/*
 * Builds and sends the four equipment-dashboard requests through the asyncRequest and
 * asyncArrayList methods inherited from the network Business class. Each request posts the
 * community as blockId and asks for API version 1.0 and a user session. Each method passes the
 * listener it was given straight to the network layer, so it returns at once and the answer
 * arrives later on that listener.
 */
package com.tuya.property.sdk.android.ebachart;

import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import java.util.ArrayList;

/**
 * Cloud calls of the equipment dashboard.
 */
public class EbaDashboardBusiness extends Business {
    public void queryStatistics(String blockId, ResultListener<TuyaPropertyChartStatisticsModel> resultListener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.deviceDashboard.statistics", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyChartStatisticsModel.class, resultListener);
    }

    public void queryAlertRecord(String blockId, int type, ResultListener<TuyaPropretyAlartRecordModel> resultListener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.deviceDashboard.alertRecord", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("type", type);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropretyAlartRecordModel.class, resultListener);
    }

    /**
     * Uses asyncArrayList rather than asyncRequest because this answer is a list. Each element
     * becomes a TuyaPropertyChartDeviceRoomModel, and the listener receives the ArrayList.
     */
    public void queryDeviceRoomRank(String blockId, int type, ResultListener<ArrayList<TuyaPropertyChartDeviceRoomModel>> resultListener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.deviceDashboard.deviceRoom.rank", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("type", type);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TuyaPropertyChartDeviceRoomModel.class, resultListener);
    }

    /**
     * Posts pageNo, pageSize and status as ints and deviceCatalogId as a string, each under its
     * own name. None is checked here, so a pageNo of 0 goes to the server unchanged.
     */
    public void queryDevicePage(String blockId, int pageNo, String deviceCatalogId, int pageSize, int status,
                                ResultListener<TuyaPropertyEBADevicePageModel> resultListener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.deviceDashboard.device.page", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.putPostData("deviceCatalogId", deviceCatalogId);
        apiParams.putPostData("status", status);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyEBADevicePageModel.class, resultListener);
    }
}
