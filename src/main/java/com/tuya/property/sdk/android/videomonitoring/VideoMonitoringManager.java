package com.tuya.property.sdk.android.videomonitoring;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyVideoMonitoringService;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceGroupBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceTreeBean;
import com.tuya.property.sdk.android.core.CallbackListener;

import java.util.ArrayList;

import unnamed.CommunityDeviceApi;

/**
 * The video-monitoring calls of the SDK: the device groups of a project, the devices of a group
 * and the space tree under a node.
 */
public class VideoMonitoringManager implements ITuyaPropertyVideoMonitoringService {
    private static final VideoMonitoringManager INSTANCE = new VideoMonitoringManager();

    private final CommunityDeviceApi api = new CommunityDeviceApi();

    public static VideoMonitoringManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void getMonitorDeviceGroups(String projectId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyMonitorDeviceGroupBean>> resultCb) {
        api.getMonitorDeviceGroups(projectId, new CallbackListener<>(resultCb));
    }

    @Override
    public void getMonitorDevice(String projectId, String groupId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyMonitorDeviceBean>> resultCb) {
        api.getGroupMonitorDevices(projectId, groupId, new CallbackListener<>(resultCb));
    }

    /** version is the id of the tree node whose children are asked for. */
    @Override
    public void getMonitorDeviceSpaceTreeList(String projectId, String version, ITuyaPropertyResultCallback<TuyaPropertyMonitorDeviceTreeBean> resultCb) {
        api.getSpaceTreeMonitorDevices(projectId, null, version, new CallbackListener<>(resultCb));
    }
}
