/*
 * Implements the chart data source by handing each request, with its arguments and callback
 * unchanged, to a repository given at construction. When that repository is null every call
 * returns without doing anything, so the callback is never invoked and the caller gets neither a
 * result nor an error.
 */
package unnamed;

import com.tuya.property.android.ebachart.bean.TuyaPropertyChartDeviceRoomModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyChartStatisticsModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.ebachart.bean.TuyaPropretyAlartRecordModel;
import com.tuya.property.eba.chart.domain.callback.PropertyEbaChartCallback;
import com.tuya.property.eba.chart.domain.repository.IEbaChartRepository;

import java.util.ArrayList;

/**
 * 代理，转发到 IEbaChartRepository
 */
public class EbaChartDelegate extends EbaChartDataSource {

    /**
     * Set only in the constructor and may be null, which turns every method below into a no-op.
     */
    private IEbaChartRepository repository;

    public EbaChartDelegate(IEbaChartRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getDevicePage(String query, int order, String type, int pageNo, int pageSize,
                              PropertyEbaChartCallback<TuyaPropertyEBADevicePageModel> callback) {
        if (repository != null) {
            repository.getDevicePage(query, order, type, pageNo, pageSize, callback);
        }
    }

    @Override
    public void getStatistics(String location,
                              PropertyEbaChartCallback<TuyaPropertyChartStatisticsModel> callback) {
        if (repository != null) {
            repository.getStatistics(location, callback);
        }
    }

    @Override
    public void getAlarmRecords(String location, int pageNo,
                                PropertyEbaChartCallback<TuyaPropretyAlartRecordModel> callback) {
        if (repository != null) {
            repository.getAlarmRecords(location, pageNo, callback);
        }
    }

    /**
     * Maps to the repository's getDeviceRoomList, passing deviceId and the isEdit flag through as
     * given.
     */
    @Override
    public void getRooms(String deviceId, int isEdit, PropertyEbaChartCallback<ArrayList<TuyaPropertyChartDeviceRoomModel>> callback) {
        if (repository != null) {
            repository.getDeviceRoomList(deviceId, isEdit, callback);
        }
    }

}
