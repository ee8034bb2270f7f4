// Stand-in for the camera SDK's video recorder (com.tuya.smart.camera.v2.VideoRecorder): no codec
// runs here, so frames are taken and nothing is encoded.
package com.tuya.smart.camera.v2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class VideoRecorder {
    public enum EncodeStatus { OK, NO_OUTPUT }

    public static class Frame {
        public int width;
        public int height;
        public long presentationTime;
    }

    public static class Size {
        public int width;
        public int height;
    }

    public volatile boolean encodeRunning;
    public boolean signalDisabled;
    public long lastTimestamp = -1L;
    public final Size videoSize = new Size();
    public final BlockingQueue<Frame> frameQueue = new LinkedBlockingQueue<>();
    public final ReentrantLock frameLock = new ReentrantLock();
    public final Condition frameCondition = frameLock.newCondition();

    public void drainEncoder() {
    }

    public EncodeStatus startEncoder() {
        return EncodeStatus.OK;
    }

    public EncodeStatus stopEncoder() {
        return EncodeStatus.OK;
    }

    public EncodeStatus encodeFrame(Frame frame, int inputSize, long presentationTime) {
        return EncodeStatus.OK;
    }

    public void releaseEncoder() {
    }
}
