/*
 * Serves the equipment dashboard interface by forwarding each call to one EbaDashboardBusiness
 * held per instance, with the caller's callback wrapped in a CallbackListener. The communityId of
 * each call reaches the cloud as blockId. onDestory passes teardown to that same Business object.
 */
package com.tuya.property.sdk.android.ebachart;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebachart.api.ITuyaPropertyEBAChartService;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.sdk.android.core.CallbackListener;
import com.tuya.smart.android.network.Business;
import java.util.ArrayList;

/**
 * The equipment dashboard service: each call goes to the cloud and its answer to the callback.
 */
public class DaggerAppComponent implements ITuyaPropertyEBAChartService {
    /**
     * Created with the component and kept for its whole life. Every method shares it, so onDestory
     * acts on the sender behind all of this instance's calls.
     */
    private final EbaDashboardBusiness api = new EbaDashboardBusiness();

    /**
     * Returns a fresh component on each call, and with it a fresh EbaDashboardBusiness.
     */
    public static DaggerAppComponent create() {
        return new DaggerAppComponent();
    }

    @Override
    public void getPropertyEbaChartStatistics(String communityId, ITuyaPropertyResultCallback<TuyaPropertyChartStatisticsModel> callBack) {
        api.queryStatistics(communityId, forward(callBack));
    }

    @Override
    public void getPropertyEbaChartAlertRecord(String communityId, int type, ITuyaPropertyResultCallback<TuyaPropretyAlartRecordModel> callBack) {
        api.queryAlertRecord(communityId, type, forward(callBack));
    }

    @Override
    public void getPropertyEbaChartDeviceRoom(String communityId, int type, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyChartDeviceRoomModel>> callBack) {
        api.queryDeviceRoomRank(communityId, type, forward(callBack));
    }

    /**
     * pageSizes carries the device catalog id to filter by, deviceType the page size.
     */
    @Override
    public void getPropertyEbaDevicePage(String communityId, int pageNo, String pageSizes, int deviceType, int status,
                                         ITuyaPropertyResultCallback<TuyaPropertyEBADevicePageModel> callBack) {
        // Arguments go to queryDevicePage in its own order (blockId, pageNo, deviceCatalogId,
        // pageSize, status). That order is how pageSizes and deviceType land in the fields
        // described above.
        api.queryDevicePage(communityId, pageNo, pageSizes, deviceType, status, forward(callBack));
    }

    @Override
    public void onDestory() {
        api.onDestroy();
    }

    private static <T> Business.ResultListener<T> forward(ITuyaPropertyResultCallback<T> callback) {
        return new CallbackListener<>(callback);
    }
}
