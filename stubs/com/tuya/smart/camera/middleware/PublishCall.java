// Stand-in for the camera SDK middleware's pending data-point command (com.tuya.smart.camera.middleware.PublishCall).
package com.tuya.smart.camera.middleware;

import com.tuya.smart.sdk.api.IResultCallback;

public class PublishCall {
    final String dpCode;
    final IResultCallback callback;

    public PublishCall(String dpCode, IResultCallback callback) {
        this.dpCode = dpCode;
        this.callback = callback;
    }
}
