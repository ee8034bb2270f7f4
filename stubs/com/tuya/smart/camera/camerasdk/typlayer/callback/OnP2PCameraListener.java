// Stand-in for the camera SDK's frame listener (com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener);
// the stand-in cameras send no frames.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;

import java.nio.ByteBuffer;

public interface OnP2PCameraListener {
    void receiveFrameDataForMediaCodec(int sessionId, byte[] buffer, int length, int frameType, byte[] csd0, boolean isHardWare, int dataSource);

    void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int frameRate, int isKeyFrame, long timestamp, long progress, long duration, Object camera);

    void onReceiveFrameYUVData(int sessionId, ByteBuffer y, ByteBuffer u, ByteBuffer v, TuyaVideoFrameInfo frameInfo, Object camera);

    void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus);

    void onReceiveSpeakerEchoData(ByteBuffer pcm, int sizes);

    void onReceiveAudioBufferData(int sessionId, int audioBuffProgress, int pcmLen, long timeStamp, long channels, long bitSerSample);
}
