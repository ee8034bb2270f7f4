/*
 * Passes each monitoring query for device groups, a device space tree or device data points
 * unchanged to the repository given at construction. Results and errors reach the caller only
 * through the callback that is passed along. The class does no validation and keeps no state
 * besides the repository, so it adds no behaviour of its own.
 */
package com.tuya.property.monitor.domain;

import com.tuya.property.monitor.domain.callback.IPropertyMonitorResultCallback;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceGroupData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceTreeData;
import com.tuya.property.monitor.domain.repository.IPropertyMonitorRepository;
import com.tuya.property.monitor.domain.request.MonitorDeviceGroupRequest;
import com.tuya.property.monitor.domain.request.MonitorDeviceRequest;
import com.tuya.property.monitor.domain.request.MonitorSpaceRequest;

import java.util.ArrayList;

/**
 * 资产监测worker其用例
 */
public class PropertyMonitorUseCase {

    /**
     * Set once in the constructor and never replaced; a null here causes a NullPointerException
     * only when a query method is first called.
     */
    private final IPropertyMonitorRepository mRepository;

    public PropertyMonitorUseCase(IPropertyMonitorRepository mRepository) {
        this.mRepository = mRepository;
    }
    
    /**
     * 获取设备组列表
     */
    public void getMonitorDeviceGroups(MonitorDeviceGroupRequest param, IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceGroupData>> callback) {
        // Returns nothing itself; whether the callback runs before or after this call returns
        // depends entirely on the repository.
        mRepository.getMonitorDeviceGroups(param, callback);
    }

    /**
     * 获取设备空间树
     */
    public void getMonitorDeviceSpaceTreeList(MonitorSpaceRequest request, IPropertyMonitorResultCallback<PropertyMonitorDeviceTreeData> callback) {
        mRepository.getMonitorDeviceSpaceTreeList(request,callback);
    }
    /**
     * 设备的数据点信息
     */
    public void getMonitorDevice(MonitorDeviceRequest param, IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceData>> callback) {
        mRepository.getMonitorDevice(param, callback);
    }

}
