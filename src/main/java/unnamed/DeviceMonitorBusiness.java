/*
 * Wraps seven server queries for monitoring equipment rooms and their devices, each scoped by a
 * blockId. Every method follows the same path. It builds an ApiParams with a fixed API name and
 * version 1.0, adds its string arguments as post fields, marks the request as needing a session,
 * and then hands it, with a result class and the caller's listener, to an inherited dispatch
 * method. List results go through asyncArrayList and single objects through asyncRequest. The
 * class keeps no fields, so the methods share no state and can be called in any order. Results
 * come only through the listener, since every method returns void.
 */
package unnamed;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

/**
 * device monitor api
 */
public class DeviceMonitorBusiness extends Business {

    /**
     * 设备监控数据趋势
     *
     * @param blockId
     * @param deviceConfigId
     * @param dateStr
     * @param callback
     */
    public void queryMonitorChart(String blockId, String deviceConfigId, String dateStr, ResultListener<ArrayList<TuyaPropertyEBAMonitorChartModel>> callback) {
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        // The API name and version string together name the endpoint. The post keys below are sent
        // exactly as written, so renaming a key changes what the server receives.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.device.chart", "1.0");
        // The arguments go out without null or format checks; dateStr is sent exactly as the
        // caller formatted it.
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.putPostData("deviceConfigId", deviceConfigId);
        tuyaApiParams.putPostData("dateStr", dateStr);
        // Every method here sets this flag before dispatch, marking the request as one that needs
        // a logged-in session.
        tuyaApiParams.setSessionRequire(true);
        // The element class and the callback's ArrayList type must agree. Here each list item is
        // typed as TuyaPropertyEBAMonitorChartModel, and the listener receives the whole list.
        asyncArrayList(tuyaApiParams, TuyaPropertyEBAMonitorChartModel.class, callback);
    }

    /**
     * 设备详情
     *
     * @param blockId
     * @param deviceConfigId
     * @param callback
     */
    public void queryDeviceDetail(String blockId, String deviceConfigId, ResultListener<TuyaPropertyEBAMonitorDeviceDetail> callback) {
        // Follows the chart query without the date field: blockId and deviceConfigId are posted. A
        // single TuyaPropertyEBAMonitorDeviceDetail is expected, so this uses asyncRequest rather
        // than the list call.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.deviceRoom.deviceDetail", "1.0");
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.putPostData("deviceConfigId", deviceConfigId);
        tuyaApiParams.setSessionRequire(true);
        // The params are complete before this hand-off, and nothing later in the method touches
        // them.
        asyncRequest(tuyaApiParams, TuyaPropertyEBAMonitorDeviceDetail.class, callback);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
    }

    /**
     * 获取机房视频
     *
     * @param blockId
     * @param deviceRoomId
     * @param callback
     */
    public void queryRoomCamera(String blockId, String deviceRoomId, ResultListener<TuyaPropertyEBADeviceRoomCarmeraModel> callback) {
        // Keyed by deviceRoomId rather than deviceConfigId, so the query targets a whole room. The
        // camera model is expected as a single object.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.deviceRoom.camera", "1.0");
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.putPostData("deviceRoomId", deviceRoomId);
        tuyaApiParams.setSessionRequire(true);
        // Uses asyncRequest because the listener is typed for one
        // TuyaPropertyEBADeviceRoomCarmeraModel, not a list.
        asyncRequest(tuyaApiParams, TuyaPropertyEBADeviceRoomCarmeraModel.class, callback);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
    }

    /**
     * 机房的设备列表
     *
     * @param blockId
     * @param deviceRoomId
     * @param callback
     */
    public void queryRoomDevices(String blockId, String deviceRoomId, ResultListener<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> callback) {
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        // Posts the same deviceRoomId key as the camera and statistics queries. It returns a list
        // of TuyaPropertyEBAMonitorDeviceDetail, the class queryDeviceDetail returns as a single
        // object.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.deviceRoom.devices", "1.0");
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.putPostData("deviceRoomId", deviceRoomId);
        tuyaApiParams.setSessionRequire(true);
        // Uses asyncArrayList, so the listener gets the room's devices as an ArrayList.
        asyncArrayList(tuyaApiParams, TuyaPropertyEBAMonitorDeviceDetail.class, callback);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
    }

    /**
     * 机房列表
     *
     * @param blockId
     * @param deviceRoomTypeId
     * @param callback
     */
    public void queryDeviceRooms(String blockId, String deviceRoomTypeId, ResultListener<ArrayList<TuyaPropertyEBADeviceRoomModel>> callback) {
        // The only method that posts deviceRoomTypeId; it returns the matching rooms as a list of
        // TuyaPropertyEBADeviceRoomModel.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.deviceRoom.list", "1.0");
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.putPostData("deviceRoomTypeId", deviceRoomTypeId);
        tuyaApiParams.setSessionRequire(true);
        // The element class must match the listener's generic type, or the items handed to the
        // callback will not be of the declared type.
        asyncArrayList(tuyaApiParams, TuyaPropertyEBADeviceRoomModel.class, callback);
    }

    /**
     * 机房设备数据统计
     *
     * @param blockId
     * @param deviceRoomId
     * @param callback
     */
    public void queryRoomStatistics(String blockId, String deviceRoomId, ResultListener<TuyaPropertyEBADeviceCountModel> callback) {
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        // Posts the same two fields as queryRoomDevices but expects one
        // TuyaPropertyEBADeviceCountModel through asyncRequest, not a device list.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.deviceRoom.statistics", "1.0");
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.putPostData("deviceRoomId", deviceRoomId);
        tuyaApiParams.setSessionRequire(true);
        // This single-object dispatch is the only place the params leave the method.
        asyncRequest(tuyaApiParams, TuyaPropertyEBADeviceCountModel.class, callback);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
    }

    /**
     * 机房类型列表
     *
     * @param blockId
     * @param callback
     */
    public void queryRoomTypes(String blockId, ResultListener<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> callback) {
        // The only query that needs nothing beyond blockId. It returns a list of
        // TuyaPropertyEBADeviceRoomTypeModel.
        TuyaApiParams tuyaApiParams = new ApiParams("tuya.industry.community.keeper.app.deviceMonitor.deviceRoomType.list", "1.0");
        tuyaApiParams.putPostData("blockId", blockId);
        tuyaApiParams.setSessionRequire(true);
        asyncArrayList(tuyaApiParams, TuyaPropertyEBADeviceRoomTypeModel.class, callback);
    }
}
