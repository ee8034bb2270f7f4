// Stand-in for the camera SDK's set-up (com.tuya.smart.camera.CameraSDKManager): no custom logger,
// library loader or stat event is configured.
package com.tuya.smart.camera;

import com.tuya.smart.camera.toolkit.api.ILibLoader;
import com.tuya.smart.camera.toolkit.api.ILog;
import com.tuya.smart.camera.toolkit.api.IStatEvent;

public final class CameraSDKManager {
    private static final Builder BUILDER = new Builder();

    public static Builder Builder() {
        return BUILDER;
    }

    public static class Builder {
        public ILibLoader getILibLoader() {
            return null;
        }

        public IStatEvent getIStatEvent() {
            return null;
        }

        public ILog getILog() {
            return null;
        }
    }
}
