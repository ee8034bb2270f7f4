// Stand-in for the QR scanner screen (com.tuya.smart.multimedia.qrcode.android.CaptureActivity): no camera;
// the codes "in front of the camera" are the JSON array of texts in <cloud.data>/qrcode_scan.json. The screen
// holds a toolbar (id toolbar) over a frame (id root_capture_rl) with the viewfinder and the tip; after
// onResume, and after each restartScan, the next code is handed to handleScanResult; by default (the
// scan_qrcode link) the code goes to ScanQRCodeManager's listener, else back to the caller as "scan_result".
// Its "Album" button (id capture_album) picks a picture (PicPickerManager, request 1) whose QR code is decoded
// (PicDecodeHandler) and handed to handleScanResult the same way; a picture without one shows a toast.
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
import com.google.zxing.Result;
import com.syteno.stencil.base.activity.BaseStencilActivity;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.multimedia.qrcode.ScanQRCodeManager;
import com.tuya.smart.multimedia.qrcode.android.camera.CameraManager;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

import java.util.List;

import unnamed.PicPickerManager;
import unnamed.UiSpecsToastUtils;

public class CaptureActivity extends BaseStencilActivity {
    private final CameraManager cameraManager = new CameraManager();
    private List<String> codes;
    private int next;
    private boolean scanning = true;
    private PicPickerManager picPickerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TYCommonToolbar toolbar = new TYCommonToolbar(this, null);
        toolbar.setId(id("toolbar"));
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        picPickerManager = new PicPickerManager(this);
        TextView album = new TextView(this);
        album.setId(id("capture_album"));
        album.setText(getResources().getIdentifier("capture_album", "string", getPackageName()));
        album.setOnClickListener(v -> picPickerManager.startPicking());
        root.addView(album);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            picPickerManager.decodePicture(this, data.getData());
        }
    }

    /** Called on the decoding thread with the picture's code, or null when it holds none. */
    public void handlePicDecode(final Result result) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (result == null) {
                UiSpecsToastUtils.showToast(this, getString(getResources().getIdentifier("capture_no_code_in_picture", "string", getPackageName())));
            } else {
                handleScanResult(result.getText());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        picPickerManager.stopDecoding();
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
