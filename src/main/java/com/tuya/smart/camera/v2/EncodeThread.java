/*
 * Runs the video encoding loop for a VideoRecorder. While encodeRunning is set, it drains encoder
 * output, takes the next queued frame, restarts the encoder when the frame size changes, and then
 * encodes the frame. Unless signalDisabled is set, waiters on frameCondition are signalled after
 * each take and once more at exit. The encoder is released after the loop ends.
 */
package com.tuya.smart.camera.v2;

public class EncodeThread extends Thread {
    public final VideoRecorder recorder;

    public EncodeThread(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        while (recorder.encodeRunning) {
            try {
                recorder.drainEncoder();
                // Blocks until a frame is queued. An interrupt lands in the catch below, and the
                // loop then re-checks encodeRunning.
                VideoRecorder.Frame frame = recorder.frameQueue.take();
                if (!recorder.signalDisabled) {
                    try {
                        recorder.frameLock.lock();
                        recorder.frameCondition.signalAll();
                    } finally {
                        recorder.frameLock.unlock();
                    }
                }
                int width = frame.width;
                int height = frame.height;
                // This is 1.5 bytes per pixel, so a 640x480 frame gives 460800.
                int inputSize = width * height * 3 / 2;
                // The frame size changed: restart the encoder with the new dimensions.
                if (width != recorder.videoSize.width || height != recorder.videoSize.height) {
                    VideoRecorder.EncodeStatus encodeStatus = recorder.stopEncoder();
                    if (encodeStatus == VideoRecorder.EncodeStatus.OK) {
                        recorder.lastTimestamp = -1L;
                        recorder.videoSize.width = width;
                        recorder.videoSize.height = height;
                        encodeStatus = recorder.startEncoder();
                    }
                    // If stopping or restarting fails, the frame is dropped. After a failed stop
                    // the stored size is unchanged, so the next frame of the new size tries the
                    // restart again.
                    if (encodeStatus != VideoRecorder.EncodeStatus.OK) {
                        continue;
                    }
                }
                VideoRecorder.EncodeStatus encodeStatus = recorder.encodeFrame(frame, inputSize, frame.presentationTime);
                if (encodeStatus == VideoRecorder.EncodeStatus.NO_OUTPUT) {
                    recorder.drainEncoder();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // This final signal keeps threads waiting on frameCondition from staying blocked after
        // encoding stops.
        if (!recorder.signalDisabled) {
            try {
                recorder.frameLock.lock();
                recorder.frameCondition.signalAll();
            } finally {
                recorder.frameLock.unlock();
            }
        }
        recorder.releaseEncoder();
    }
}
