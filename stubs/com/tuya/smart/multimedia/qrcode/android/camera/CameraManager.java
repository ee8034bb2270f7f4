// Stand-in for the QR scanner's camera manager (CaptureActivity.getCameraManager()): there is no camera.
package com.tuya.smart.multimedia.qrcode.android.camera;

public class CameraManager {
}
