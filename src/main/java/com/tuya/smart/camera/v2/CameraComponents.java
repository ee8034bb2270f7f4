/*
 * Gives static access to the native library loader, statistics and log components held by
 * CameraSDKManager's builder.
 */
package com.tuya.smart.camera.v2;

import com.tuya.smart.camera.CameraSDKManager;
import com.tuya.smart.camera.toolkit.api.ILibLoader;
import com.tuya.smart.camera.toolkit.api.ILog;
import com.tuya.smart.camera.toolkit.api.IStatEvent;

public class CameraComponents {

    public static IStatEvent statEvent;

    public static ILibLoader getLibLoader() {
        return CameraSDKManager.Builder().getILibLoader();
    }

    public static IStatEvent getStatEvent() {
        // Fetched once and cached in the public static field, so later calls return that instance
        // unless the field is set back to null.
        if (statEvent == null) {
            statEvent = CameraSDKManager.Builder().getIStatEvent();
        }
        return statEvent;
    }

    public static ILog getLog() {
        return CameraSDKManager.Builder().getILog();
    }
}
