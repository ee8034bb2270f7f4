/*
 * Read side of property monitoring. Each method takes a request object holding the ids to query,
 * returns nothing, and hands its result to a callback typed by what that call yields.
 */
package com.tuya.property.monitor.domain.repository;

import com.tuya.property.monitor.domain.callback.IPropertyMonitorResultCallback;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceGroupData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceTreeData;
import com.tuya.property.monitor.domain.request.MonitorDeviceGroupRequest;
import com.tuya.property.monitor.domain.request.MonitorDeviceRequest;
import com.tuya.property.monitor.domain.request.MonitorSpaceRequest;

import java.util.ArrayList;

public interface IPropertyMonitorRepository {

    /**
     * The request supplies the community and parent tree ids, and the callback receives one tree
     * level with its child subtrees and devices.
     */
    void getMonitorDeviceSpaceTreeList(MonitorSpaceRequest request, IPropertyMonitorResultCallback<PropertyMonitorDeviceTreeData> callback);

    void getMonitorDevice(MonitorDeviceRequest request, IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceData>> callback);

    void getMonitorDeviceGroups(MonitorDeviceGroupRequest request, IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceGroupData>> callback);
}
