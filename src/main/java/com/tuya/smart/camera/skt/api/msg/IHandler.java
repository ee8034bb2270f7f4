/*
 * Supplies the P2P camera object that event handling works against.
 */
package com.tuya.smart.camera.skt.api.msg;

import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public interface IHandler {
    ITuyaSmartCameraP2P getCamera();
}
