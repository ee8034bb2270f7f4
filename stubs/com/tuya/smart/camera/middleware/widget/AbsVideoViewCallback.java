// Stand-in for the camera SDK's video view callback
// (com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback).
package com.tuya.smart.camera.middleware.widget;

public abstract class AbsVideoViewCallback {
    public void onCreated(Object view) {
    }

    public void videoViewClick() {
    }
}
