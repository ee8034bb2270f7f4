/*
 * Passes device-monitor requests through to an injected IDeviceMonitorRepository, one method to
 * one fetch call, handing the caller's callback on unchanged. The proxy shapes no data and holds
 * no state beyond the repository reference, so results, errors and threading all come from the
 * repository through that callback. Every method first checks that the repository is non-null.
 */
package unnamed;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;
import com.tuya.property.eba.device.monitor.domain.repository.IDeviceMonitorRepository;

import java.util.ArrayList;

public class DeviceMonitorRepositoryProxy extends DeviceMonitorApi {
    /**
     * Set once in the constructor and never reassigned, so a null passed there makes every method
     * below a no-op.
     */
    private IDeviceMonitorRepository repository;
    public DeviceMonitorRepositoryProxy(IDeviceMonitorRepository repository){
        this.repository=repository;
    }
    @Override
    public void getRoomList(String homeId, String defaultDeviceType, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomModelTrans>> callback) {
        // When the repository is null the request is dropped and the callback is never invoked, so
        // a caller waiting on it gets no result and no error.
        if(null!=repository){
            repository.fetchDeviceRooms(homeId,defaultDeviceType,callback);
        }
    }

    @Override
    public void getRoomCamera(String homeId, String deviceId, IDeviceMonitorCallback<TuyaPropertyEBADeviceRoomCarmeraModel> callback) {
        if(null!=repository){
            repository.fetchRoomCamera(homeId,deviceId,callback);
        }
    }

    @Override
    public void getDeviceDetails(String homeId, String defaultDeviceType, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> callback) {
        if(null!=repository){
            repository.fetchDeviceDetailList(homeId,defaultDeviceType,callback);
        }
    }

    @Override
    public void getDeviceDetail(String homeId, String deviceId, IDeviceMonitorCallback<TuyaPropertyEBAMonitorDeviceDetail> callback) {
        if(null!=repository){
            repository.fetchDeviceDetail(homeId,deviceId,callback);
        }
    }

    @Override
    public void getDeviceCount(String homeId, String defaultDeviceType, IDeviceMonitorCallback<TuyaPropertyEBADeviceCountModel> callback) {
        if(null!=repository){
            repository.fetchDeviceCount(homeId,defaultDeviceType,callback);
        }
    }

    /**
     * Takes no homeId, unlike the other calls; deviceId, dpCode and dpNum go to fetchMonitorChart
     * in the same order.
     */
    @Override
    public void loadMonitorChart(String deviceId, String dpCode, String dpNum, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>> callback) {
        if(null!=repository){
            repository.fetchMonitorChart(deviceId,dpCode,dpNum,callback);
        }
    }

    /**
     * Needs only homeId; the room types reach the caller as a list through the callback.
     */
    @Override
    public void getRoomTypes(String homeId, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> callback) {
        if(null!=repository){
            repository.fetchRoomTypes(homeId,callback);
        }
    }
}
