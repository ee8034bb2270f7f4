/*
 * Adapts the property SDK's video-monitoring service to the app's domain repository interface.
 * Each of the three methods takes ids from a request object and calls the matching SDK method
 * asynchronously. On success, the SDK bean result is converted into domain data by one shared
 * mapper and handed to the caller's callback. Failures pass the SDK's error code and message
 * through unchanged. If the SDK instance is null, no call is made and the callback never fires, so
 * the caller gets neither success nor failure.
 */
package com.tuya.property.monitor.data;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyVideoMonitoringService;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceGroupBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceTreeBean;
import com.tuya.property.monitor.domain.callback.IPropertyMonitorResultCallback;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceGroupData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceTreeData;
import com.tuya.property.monitor.domain.repository.IPropertyMonitorRepository;
import com.tuya.property.monitor.domain.request.MonitorDeviceGroupRequest;
import com.tuya.property.monitor.domain.request.MonitorDeviceRequest;
import com.tuya.property.monitor.domain.request.MonitorSpaceRequest;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;

public class PropertyMonitorRepository implements IPropertyMonitorRepository {

    /**
     * The service is fetched once, when the repository is constructed. If the SDK returns null at
     * that moment, every method here does nothing for the life of this object.
     */
    ITuyaPropertyVideoMonitoringService monitoringInstance = TuyaPropertySDK.getVideoMonitoringInstance();

    /**
     * This one mapper instance serves all three success paths.
     */
    PropertyMonitorMapper propertyMonitorMapper = new PropertyMonitorMapper();

    @Override
    public void getMonitorDeviceSpaceTreeList(MonitorSpaceRequest request, IPropertyMonitorResultCallback<PropertyMonitorDeviceTreeData> callback) {
        // Only the service is null-checked here; a null request throws a NullPointerException when
        // its ids are read.
        if (monitoringInstance != null) {
            // The community id and parent tree id are forwarded exactly as the request holds them,
            // without validation.
            monitoringInstance.getMonitorDeviceSpaceTreeList(request.getCommunityId(), request.getParentTreeId(), new ITuyaPropertyResultCallback<TuyaPropertyMonitorDeviceTreeBean>() {
                @Override
                public void onSuccess(TuyaPropertyMonitorDeviceTreeBean bean) {
                    // A null callback does not stop the SDK request, but the bean is then dropped
                    // without being mapped.
                    if (callback != null) {
                        callback.onSuccess(propertyMonitorMapper.transformDeviceTreeData(bean));
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (callback != null) {
                        callback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void getMonitorDeviceGroups(MonitorDeviceGroupRequest request, IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceGroupData>> callback) {
        if (monitoringInstance != null) {
            // Only the community id is sent, so groups are listed across the whole community.
            monitoringInstance.getMonitorDeviceGroups(request.getCommunityId(), new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyMonitorDeviceGroupBean>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyMonitorDeviceGroupBean> tuyaPropertyMonitorDeviceGroupBeans) {
                    if (callback != null) {
                        callback.onSuccess(propertyMonitorMapper.transformGroup(tuyaPropertyMonitorDeviceGroupBeans));
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (callback != null) {
                        callback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void getMonitorDevice(MonitorDeviceRequest request,
                                 IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceData>> callback) {
        // call monitor device api
        if (monitoringInstance != null) {
            // Both a community id and a group id are sent, which narrows the device list to one
            // group within that community.
            monitoringInstance.getMonitorDevice(request.getCommunityId(), request.getGroupId(), new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyMonitorDeviceBean>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyMonitorDeviceBean> tuyaPropertyMonitorDeviceBeans) {
                    if (callback != null) {
                        callback.onSuccess(propertyMonitorMapper.transformDeviceList(tuyaPropertyMonitorDeviceBeans));
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // The error is forwarded as-is; the mapper is only involved on the success
                    // path.
                    if (callback != null) {
                        callback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

}
