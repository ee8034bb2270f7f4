/*
 * Declares the monitoring calls as abstract methods that answer through an IDeviceMonitorCallback
 * rather than a return value, so each implementation decides how the request is made. Every call
 * takes a homeId; most add a room, room type or device id, and getRoomTypes needs only the home.
 */
package unnamed;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;
import java.util.ArrayList;

/**
 * Device monitoring requests the view models make.
 */
public abstract class DeviceMonitorApi {
    /**
     * Answers with the Trans form of the room models, not the raw room bean.
     */
    public abstract void getRoomList(String homeId, String roomTypeId, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomModelTrans>> callback);

    public abstract void getRoomCamera(String homeId, String roomId, IDeviceMonitorCallback<TuyaPropertyEBADeviceRoomCarmeraModel> callback);

    /**
     * Plural and keyed by room, unlike getDeviceDetail, which takes one device id.
     */
    public abstract void getDeviceDetails(String homeId, String roomId, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> callback);

    public abstract void getDeviceDetail(String homeId, String deviceId, IDeviceMonitorCallback<TuyaPropertyEBAMonitorDeviceDetail> callback);

    public abstract void getDeviceCount(String homeId, String roomId, IDeviceMonitorCallback<TuyaPropertyEBADeviceCountModel> callback);

    /**
     * The only call that also takes a date string.
     */
    public abstract void loadMonitorChart(String homeId, String deviceId, String date, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>> callback);

    public abstract void getRoomTypes(String homeId, IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> callback);
}
