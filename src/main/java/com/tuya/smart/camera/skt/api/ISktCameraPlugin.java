package com.tuya.smart.camera.skt.api;

/**
 * The plugin that hands out the simplified camera of a device.
 */
public interface ISktCameraPlugin {
    ISktCamera createCameraSkt(String devId);
}
