package com.tuya.smart.camera.panelimpl.base.util;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.camera.ipccamerasdk.cloud.DataFolderCloudCamera;
import com.tuya.smart.camera.ipccamerasdk.cloud.ITYCloudCamera;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

/**
 * Creates the P2P camera and the cloud-storage player of a device through the camera SDK.
 */
public class UICameraFactory {
    @SuppressWarnings("unchecked")
    public static <T> ITuyaSmartCameraP2P<T> createCameraP2P(int sdkProvider, String devId) {
        return TuyaIPCSdk.getCameraInstance().createCameraP2P(devId);
    }

    public static ITYCloudCamera createCloudCamera(String devId) {
        return new DataFolderCloudCamera(devId);
    }
}
