/*
 * Drives a Muxer's output by calling writeOutput repeatedly while its running flag stays true,
 * then releases the output with log lines before and after.
 */
package com.tuya.smart.camera.v2;

import com.tuya.smart.camera.utils.L;

public class OutputThread extends Thread {
    public final Muxer recorder;

    public OutputThread(Muxer muxer) {
        recorder = muxer;
    }

    @Override
    public void run() {
        while (recorder.running) {
            recorder.writeOutput();
        }

        L.e("TuyaMediaRecorder", "createOutputThread enter");
        recorder.releaseOutput();
        L.e("TuyaMediaRecorder", "createOutputThread leave");
    }
}
