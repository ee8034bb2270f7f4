package com.tuya.property.android.videomonitoring.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceGroupBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceTreeBean;

import java.util.ArrayList;

/**
 * All three calls return nothing and deliver results through the callback. Groups and devices come
 * as an ArrayList, and the space tree as a single bean.
 */
public interface ITuyaPropertyVideoMonitoringService {

    /**
     * 获取监控设备组列表
     *
     * @param projectId   项目ID
     * @param resultCb    数据回调
     */
    void getMonitorDeviceGroups(String projectId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyMonitorDeviceGroupBean>> resultCb);

    /**
     * 获取监控设备组下的设备列表
     *
     * @param projectId   项目ID
     * @param groupId     设备组ID
     * @param resultCb    数据回调
     */
    void getMonitorDevice(String projectId, String groupId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyMonitorDeviceBean>> resultCb);


    /**
     * 获取某个项目下的空间树，包含了监控设备
     *
     * @param projectId   楼盘ID
     * @param version     空间版本
     * @param resultCb    数据回调
     */
    void getMonitorDeviceSpaceTreeList(String projectId, String version, ITuyaPropertyResultCallback<TuyaPropertyMonitorDeviceTreeBean> resultCb);

}
