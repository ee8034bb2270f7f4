// Stand-in for the camera SDK's local recording settings (com.tuya.smart.android.camera.sdk.bean.IPCRecordConfig).
package com.tuya.smart.android.camera.sdk.bean;

public class IPCRecordConfig {
}
