// Stand-in for the camera SDK's media muxer (com.tuya.smart.camera.v2.Muxer): no file is written.
package com.tuya.smart.camera.v2;

public class Muxer {
    public volatile boolean running;

    public void writeOutput() {
    }

    public void releaseOutput() {
    }
}
