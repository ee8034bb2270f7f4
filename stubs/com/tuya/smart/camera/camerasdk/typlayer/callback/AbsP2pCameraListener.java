// Stand-in for the camera SDK's session listener
// (com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener).
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;

import java.nio.ByteBuffer;

public abstract class AbsP2pCameraListener {
    public void onSessionStatusChanged(Object camera, int sessionId, int status) {
    }

    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int fps, int videoType, long captureTime, long delta, long timeStamp, Object camera) {
    }

    public void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, TuyaVideoFrameInfo frameInfo, Object camera) {
    }

    public void receiveFrameDataForMediaCodec(int sessionId, byte[] buffer, int length, int frameType, byte[] csd0, boolean isHardWare, int dataSource) {
    }
}
