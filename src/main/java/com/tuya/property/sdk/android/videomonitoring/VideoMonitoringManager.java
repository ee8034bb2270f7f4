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
 * The video-monitoring service: camera groups, the cameras of a group and the space tree with its
 * cameras, each one request of the community device API.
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

    /** The second argument is the tree node to list (callers pass the parent tree id). */
    @Override
    public void getMonitorDeviceSpaceTreeList(String projectId, String version, ITuyaPropertyResultCallback<TuyaPropertyMonitorDeviceTreeBean> resultCb) {
        api.getSpaceTreeMonitorDevices(projectId, null, version, new CallbackListener<>(resultCb));
    }
}
