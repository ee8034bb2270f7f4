/*
 * Reads the equipment dashboard data: alarm records, a filtered device page, device rooms and
 * statistics. Each is read by one call on the SDK's chart instance. Every method wraps the
 * caller's callback with forward, so the SDK's success and failure reach the caller unchanged. The
 * class keeps no fields, so nothing is shared between calls.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.eba.chart.domain.callback.PropertyEbaChartCallback;
import com.tuya.property.eba.chart.domain.repository.IEbaChartRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import java.util.ArrayList;

/**
 * The equipment dashboard data, read through the property SDK.
 */
public class EbaChartRepository implements IEbaChartRepository {
    @Override
    public void getAlarmRecords(String blockId, int type, PropertyEbaChartCallback<TuyaPropretyAlartRecordModel> callback) {
        TuyaPropertySDK.getEbaChartInstance().getPropertyEbaChartAlertRecord(blockId, type, forward(callback));
    }

    /**
     * The device status and the catalog id filter the page.
     */
    @Override
    public void getDevicePage(String blockId, int status, String catalogId, int pageNo, int pageSize,
                              PropertyEbaChartCallback<TuyaPropertyEBADevicePageModel> callback) {
        // The SDK call receives its arguments in the order pageNo, catalogId, pageSize, status,
        // which differs from this method's own parameter order. Any change here must follow the
        // SDK method's parameter list.
        TuyaPropertySDK.getEbaChartInstance().getPropertyEbaDevicePage(blockId, pageNo, catalogId, pageSize, status, forward(callback));
    }

    @Override
    public void getDeviceRoomList(String blockId, int type, PropertyEbaChartCallback<ArrayList<TuyaPropertyChartDeviceRoomModel>> callback) {
        TuyaPropertySDK.getEbaChartInstance().getPropertyEbaChartDeviceRoom(blockId, type, forward(callback));
    }

    @Override
    public void getStatistics(String blockId, PropertyEbaChartCallback<TuyaPropertyChartStatisticsModel> callback) {
        TuyaPropertySDK.getEbaChartInstance().getPropertyEbaChartStatistics(blockId, forward(callback));
    }

    /**
     * Builds a new adapter for each call. It relays onSuccess with the result, and onFailure with
     * the same error code and message, to the given callback. The callback is called without a
     * null check, so it must not be null.
     */
    private static <T> ITuyaPropertyResultCallback<T> forward(PropertyEbaChartCallback<T> callback) {
        return new ITuyaPropertyResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        };
    }
}
