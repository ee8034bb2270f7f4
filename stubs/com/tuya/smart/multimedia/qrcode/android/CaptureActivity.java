// Stand-in for the QR scanner screen (com.tuya.smart.multimedia.qrcode.android.CaptureActivity): no camera;
// the codes "in front of the camera" are the JSON array of texts in <cloud.data>/qrcode_scan.json. The screen
// holds a toolbar (id toolbar) over a frame (id root_capture_rl) with the viewfinder and the tip; after
// onResume, and after each restartScan, the next code is handed to handleScanResult; by default (the
// scan_qrcode link) the code goes to ScanQRCodeManager's listener, else back to the caller as "scan_result".
package com.tuya.smart.multimedia.qrcode.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.base.activity.BaseStencilActivity;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.multimedia.qrcode.ScanQRCodeManager;
import com.tuya.smart.multimedia.qrcode.android.camera.CameraManager;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

import java.util.List;

public class CaptureActivity extends BaseStencilActivity {
    private final CameraManager cameraManager = new CameraManager();
    private List<String> codes;
    private int next;
    private boolean scanning = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TYCommonToolbar toolbar = new TYCommonToolbar(this, null);
        toolbar.setId(id("toolbar"));
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout frame = new RelativeLayout(this);
        frame.setId(id("root_capture_rl"));
        View viewfinder = new View(this);
        viewfinder.setId(id("viewfinder_view"));
        frame.addView(viewfinder, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        TextView tip = new TextView(this);
        tip.setId(id("tv_tip"));
        frame.addView(tip);
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String text = CloudData.read("qrcode_scan.json");
        codes = text == null ? null : JSON.parseArray(text, String.class);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scanning) {
            scanning = false;
            deliverNext();
        }
    }

    private void deliverNext() {
        if (codes == null || next >= codes.size()) {
            return;
        }
        final String code = codes.get(next++);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing()) {
                handleScanResult(code);
            }
        });
    }

    public void handleScanResult(String result) {
        ScanQRCodeManager.ScanQRCodeResultListener listener = ScanQRCodeManager.Companion.getInstance().getResultListener();
        if (listener != null) {
            listener.onScanResult(this, result);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("scan_result", result));
        finish();
    }

    public boolean isDefaultScanHandling() {
        return true;
    }

    public void restartScan() {
        deliverNext();
    }

    public void finishActivity() {
        finish();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void setScanView(View scanView) {
    }

    public void setDefaultViewsEnabled(boolean enabled) {
    }

    public void setTipEnabled(boolean enabled) {
    }
}
