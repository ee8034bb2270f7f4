/*
 * Loads device statistics and a device list for one room of a community, and hands each result to
 * the screen through a LiveData the caller observes. The caller first passes its arguments Bundle
 * to parseArguments, which stores the community id. It then calls observeDeviceCount or
 * observeDeviceList: each creates its LiveData on first use, starts a request through the shared
 * monitor service with the stored community id and the given room id, and returns that LiveData.
 * The service callbacks post the data wrapped in a ConsumableEvent on success. On failure they
 * post an event with null content and show a toast with the error message. The two requests share
 * the service and the community id but write into separate LiveData fields, so they never
 * overwrite each other.
 */
package com.tuya.property.eba.device.monitor.view.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.ConsumableEvent;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockConstants;
import unnamed.DeviceMonitorApi;
import unnamed.DeviceMonitorRepositoryImpl;
import unnamed.DeviceMonitorRepositoryProxy;
import unnamed.ToastBuilder;
import unnamed.Tracer;

public class DeviceListViewModel extends CommunityBaseViewModel {

    /**
     * Wraps the repository implementation in its proxy, and both load methods send their requests
     * through it. It is assigned only here and never reassigned in this class, so the null checks
     * in the load methods always pass.
     */
    private DeviceMonitorApi monitorService = new DeviceMonitorRepositoryProxy(new DeviceMonitorRepositoryImpl());

    /**
     * Stays null until parseArguments runs. It is passed as the first argument of both requests,
     * so an observe call made before parseArguments sends a null community id to the service.
     */
    private String communityId;

    /**
     * Created lazily by observeDeviceCount and then reused for every later call. Success posts the
     * count model and failure posts an event with null content, so each new request replaces
     * whatever the previous one delivered.
     */
    private MutableLiveData<ConsumableEvent<TuyaPropertyEBADeviceCountModel>> deviceCountResult;

    /**
     * Works like deviceCountResult, but holds the device list. It is created lazily by
     * observeDeviceList, and a failed request posts an event with null content.
     */
    private MutableLiveData<ConsumableEvent<List<TuyaPropertyEBAMonitorDeviceDetail>>> deviceListResult;



    public DeviceListViewModel(Application application) {
        super(application);
    }

    /**
     * 获取设备统计信息
     * @param roomId 房间id
     */
    private void loadDeviceCount(String roomId){
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        // This method is reached only through observeDeviceCount, which creates deviceCountResult
        // before calling it. The callbacks below dereference that field without a check, so
        // calling this method from anywhere else before the field exists would throw a
        // NullPointerException when the response arrives.
        if (monitorService != null){
            // The result comes back through the callback rather than as a return value. The
            // callback methods therefore use postValue, which LiveData accepts from any thread and
            // delivers on the main thread.
            monitorService.getDeviceCount(communityId, roomId, new IDeviceMonitorCallback<TuyaPropertyEBADeviceCountModel>() {
                @Override
                public void onSuccess(TuyaPropertyEBADeviceCountModel data) {
                    // postValue keeps only the latest pending value. For example, if two count
                    // requests both finish before the main thread runs, observers receive only the
                    // second event.
                    deviceCountResult.postValue(new ConsumableEvent<>(data));
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    // On failure the event carries null instead of a count model, so an observer
                    // must check for null before reading the content. Null is how it tells a
                    // failed load from a successful one.
                    deviceCountResult.postValue(new ConsumableEvent<TuyaPropertyEBADeviceCountModel>(null));
                    // The toast is built from the Application context, because this view model
                    // holds no Activity. It shows the service's error message, while the error
                    // code plays no part in what the user sees.
                    ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
                }
            });
        }
    }

    /**
     * 获取设备列表详情
     * @param roomId 房间id
     */
    private void loadDeviceList(String roomId){
        // This method mirrors loadDeviceCount for the device list. It is called only from
        // observeDeviceList after deviceListResult has been created, which the callbacks rely on
        // because they post to that field without a null check.
        if (monitorService != null){
            // The callback is typed with ArrayList while the LiveData holds a List. Since an
            // ArrayList is a List, the data can be posted directly without copying.
            monitorService.getDeviceDetails(communityId, roomId, new IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyEBAMonitorDeviceDetail> data) {
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    // The list is posted exactly as the service returned it. An empty result
                    // therefore reaches observers as an empty list, which stays distinct from the
                    // null content posted on failure.
                    deviceListResult.postValue(new ConsumableEvent<>(data));
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.markLevel(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.markLevel(0);
                    // A failure posts an event with null content, the same way the count request
                    // does. Observers have to check for null before using the content as a list.
                    deviceListResult.postValue(new ConsumableEvent<List<TuyaPropertyEBAMonitorDeviceDetail>>(null));
                    // The service's error message is shown as a toast on the Application context,
                    // in the same way as a failed count request.
                    ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
                }
            });
        }
    }

    /**
     * 获取设备统计信息
     * @param roomId 房间id
     */
    public MutableLiveData<ConsumableEvent<TuyaPropertyEBADeviceCountModel>> observeDeviceCount(String roomId){
        // The LiveData is created before the request starts, so the callback always finds a
        // non-null field to post into. The same instance is returned on every later call.
        if (deviceCountResult == null){
            deviceCountResult = new MutableLiveData<>();
        }
        // Every call sends a new request, even if an earlier one is still pending. When two calls
        // use different room ids, both results land in the same LiveData, and whichever response
        // arrives last wins regardless of the order of the calls.
        loadDeviceCount(roomId);
        return deviceCountResult;
    }

    /**
     * 获取设备列表
     * @param roomId 房间id
     */
    public MutableLiveData<ConsumableEvent<List<TuyaPropertyEBAMonitorDeviceDetail>>> observeDeviceList(String roomId){
        // This is created before loadDeviceList runs, for the same reason as in
        // observeDeviceCount: the list callbacks post to this field without checking it for null.
        if (deviceListResult == null){
            deviceListResult = new MutableLiveData<>();
        }
        // Each call starts a fresh list request. Overlapping calls deliver into one shared
        // LiveData, where the last response to arrive replaces the earlier ones.
        loadDeviceList(roomId);
        return deviceListResult;
    }

    public String getCommunityId() {
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        // Returns null until parseArguments has stored an id from the Bundle.
        return communityId;
    }

    public void parseArguments(Bundle bundle){
        // Bundle.getString returns null when the key is absent, and a null bundle throws here.
        // This method must run before either observe method, because both requests read
        // communityId.
        communityId = bundle.getString(BlockConstants.blockIdKey);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
    }
}
