package com.tuya.smart.property.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.tuya.smart.multimedia.qrcode.android.camera.CameraManager;

/**
 * The scanning frame of the property scan: it shows the tip under the frame and follows the
 * scanner's camera.
 */
public class ScanView extends TextView {
    private CameraManager cameraManager;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setStatusText2(String text) {
        setText(text);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
