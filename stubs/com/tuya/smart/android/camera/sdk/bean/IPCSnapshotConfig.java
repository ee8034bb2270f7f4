// Stand-in for the camera SDK's snapshot settings (com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig).
package com.tuya.smart.android.camera.sdk.bean;

public class IPCSnapshotConfig {
}
