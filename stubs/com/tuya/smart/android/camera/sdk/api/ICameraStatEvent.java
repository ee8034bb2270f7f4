// Stand-in for the camera SDK's stat event interface (com.tuya.smart.android.camera.sdk.api.ICameraStatEvent).
package com.tuya.smart.android.camera.sdk.api;

public interface ICameraStatEvent {
}
