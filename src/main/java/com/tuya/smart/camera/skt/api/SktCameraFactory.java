/*
 * Creates an ISktCamera for a device id through the ISktCameraPlugin service that PluginManager
 * returns.
 */
package com.tuya.smart.camera.skt.api;

import com.tuya.sdk.core.PluginManager;

public class SktCameraFactory {

    public static ISktCamera createCameraSkt(String devId) {
        ISktCameraPlugin service = PluginManager.service(ISktCameraPlugin.class);
        // Returns null when no plugin service is found, so callers must null-check the camera.
        return service == null ? null : service.createCameraSkt(devId);
    }

}
