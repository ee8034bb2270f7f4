// Stand-in for the camera SDK's session listener
// (com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener).
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public abstract class AbsP2pCameraListener {
    public void onSessionStatusChanged(Object camera, int sessionId, int status) {
    }
}
