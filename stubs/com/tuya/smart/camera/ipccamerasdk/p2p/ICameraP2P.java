// Stand-in for the camera SDK's P2P constants (com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P).
package com.tuya.smart.camera.ipccamerasdk.p2p;

public interface ICameraP2P {
    enum PLAYMODE {
        LIVE, PLAYBACK
    }
}
