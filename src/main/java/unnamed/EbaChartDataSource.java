/*
 * Abstract contract for asynchronous chart data: each of the four operations takes its query
 * arguments and delivers a typed result through a PropertyEbaChartCallback instead of returning a
 * value.
 */
package unnamed;

import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.eba.chart.domain.callback.PropertyEbaChartCallback;

import java.util.ArrayList;

public abstract class EbaChartDataSource {

    public abstract void getStatistics(String communityId, PropertyEbaChartCallback<TuyaPropertyChartStatisticsModel> callback);

    /**
     * Paging is caller-driven: both pageSize and pageNo are passed to the implementation.
     */
    public abstract void getDevicePage(String communityId, int deviceType, String buildingPath, int pageSize, int pageNo, PropertyEbaChartCallback<TuyaPropertyEBADevicePageModel> callback);

    /**
     * Keyed by a pair-device id rather than a community id, and takes a page number but no page
     * size.
     */
    public abstract void getAlarmRecords(String pairDeviceId, int pageNo, PropertyEbaChartCallback<TuyaPropretyAlartRecordModel> callback);

    /**
     * The result arrives as an ArrayList of room models.
     */
    public abstract void getRooms(String communityId, int deviceType, PropertyEbaChartCallback<ArrayList<TuyaPropertyChartDeviceRoomModel>> callback);
}
