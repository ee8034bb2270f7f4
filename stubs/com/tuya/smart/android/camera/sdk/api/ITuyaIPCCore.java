// Stand-in for the camera SDK core (com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore).
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public interface ITuyaIPCCore {
    ITuyaSmartCameraP2P createCameraP2P(String devId);

    ICameraConfigInfo getCameraConfig(String devId);
}
