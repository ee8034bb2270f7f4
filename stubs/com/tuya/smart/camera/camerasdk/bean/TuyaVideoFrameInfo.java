// Stand-in for the camera SDK's frame info (com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo); no frames come here.
package com.tuya.smart.camera.camerasdk.bean;

public class TuyaVideoFrameInfo {
    public int nWidth;
    public int nHeight;
    public int codecId;
    public int frameRate;
    public int isKeyFrame;
    public long timeStamp;
    public long progress;
    public long duration;

    public int getWidth() {
        return nWidth;
    }

    public int getHeight() {
        return nHeight;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getIsKeyFrame() {
        return isKeyFrame;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public long getProgress() {
        return progress;
    }

    public long getDuration() {
        return duration;
    }
}
