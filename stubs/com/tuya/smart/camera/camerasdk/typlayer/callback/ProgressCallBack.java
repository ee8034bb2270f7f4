// Stand-in for the camera SDK's progress callback (com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack).
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface ProgressCallBack {
    void onProgress(int sessionId, int requestId, int progress, Object data);
}
