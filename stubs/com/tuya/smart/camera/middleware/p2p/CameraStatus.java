// Stand-in for the camera SDK's camera state (ITuyaSmartCameraP2P.getCameraStatus()): connected / previewing.
package com.tuya.smart.camera.middleware.p2p;

public class CameraStatus {
    public boolean connect;
    public boolean preview;
}
