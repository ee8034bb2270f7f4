// Stand-in for the camera SDK entry (com.tuya.smart.camera.camerasdk.TuyaCameraSDK): nothing is remote here.
package com.tuya.smart.camera.camerasdk;

public final class TuyaCameraSDK {
    public static void setRemoteOnline(String devId) {
    }
}
