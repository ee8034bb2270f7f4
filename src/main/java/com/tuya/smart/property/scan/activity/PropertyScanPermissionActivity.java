/*
 * Checks for the camera permission before opening the scan screen, and acts as a pass-through in
 * front of it. onCreate tests for CAMERA. If the permission is already held, it calls
 * startScanActivity at once; otherwise it builds a PermissionRequest for CAMERA. That request's
 * listener calls startScanActivity when every requested permission is granted, and finishes this
 * activity on denial. startScanActivity builds an intent for PropertyScanActivity from eight named
 * extras of the incoming intent, starts it, then finishes this activity, so after a successful
 * hand-off this screen is no longer on the back stack.
 */
package com.tuya.smart.property.scan.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.smart.typermission.ui.PermissionRequest;
import com.tuya.tyutils.typermission.PermissionBuilder;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import java.util.List;

import unnamed.Tracer;

/**
 * Holds no fields of its own; all data it passes on arrives in, and leaves through, intents.
 */
public class PropertyScanPermissionActivity extends BaseStencilActivity {

    /**
     * Supplies a fixed page identifier string that differs from this class's name, so search for
     * the literal rather than the class name when tracing the page.
     */
    @Override
    protected String getPageName() {
        return "ScanForCameraPermissionActivity";
    }

    /**
     * Runs the permission check on every creation of this activity, including re-creation with a
     * savedInstanceState; that bundle is passed to super and not read otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity's own setup; skipping it
        // makes the framework throw once onCreate returns.
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible, which includes the time the camera
        // permission prompt is pending.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Fast path: if CAMERA is already held, no prompt is shown and the scan screen opens
        // straight from onCreate.
        if (PermissionBuilder.hasPermissions(this, Manifest.permission.CAMERA)){
            // The incoming extras are forwarded right away; with CAMERA already granted, no dialog
            // ever appears.
            startScanActivity();
        } else {
            // Slow path: asks for CAMERA alone; the outcome arrives through the listener, which
            // either opens the scanner or closes this screen.
            new PermissionRequest.PermissionRequestBuilder(this)
                    .permissions(Manifest.permission.CAMERA)
                    .listener(new PermissionUIListener() {
                        // Receives the granted subset; since only CAMERA is requested,
                        // isAllGranted being true means the camera may be used.
                        @Override
                        public void onGranted(List<String> permission, boolean isAllGranted) {
                            // Example: the user grants CAMERA, so isAllGranted is true and
                            // startScanActivity copies the extras, launches the scanner and
                            // finishes this screen.
                            if (isAllGranted) {
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                Tracer.trace();
                                Tracer.traceStep(0);
                                // Runs only in the all-granted branch. startScanActivity also
                                // finishes this activity, so the calls after this block execute
                                // while the activity is already closing.
                                startScanActivity();
                            }
                            // Runs after the grant branch whatever the value of isAllGranted; it
                            // neither starts the scanner nor finishes the activity.
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                        }

                        // A denial ends the flow without opening the scanner: this screen
                        // finishes, returning to the previous screen in the task.
                        @Override
                        public void onDenied(List<String> permission) {
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            Tracer.trace();
                            Tracer.trace();
                            Tracer.traceStep(0);
                            Tracer.traceStep(0);
                            // The qualified this makes explicit that the enclosing activity, not
                            // the listener, is the one being finished.
                            PropertyScanPermissionActivity.this.finish();
                        }

                        // The raw permission and result arrays are not inspected; every decision
                        // rests on onGranted and onDenied.
                        @Override
                        public void onPermissionOriginResult(String[] permissions, int[] grantResults) {
                        }
                    }).build().request();
        }
        // Reached on both paths. On the fast path finish() has already been called, but finish
        // only schedules the close, so execution continues here.
        Tracer.trace();
        Tracer.traceStep(0);
    }
    /**
     * Hands off to PropertyScanActivity and closes this activity. It is called from the fast path
     * in onCreate and from onGranted when all permissions are granted, so CAMERA is held whenever
     * it runs.
     */
    private void startScanActivity() {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        // An explicit intent to the scan screen. Extras are rebuilt key by key rather than copied
        // wholesale, so only the eight keys below reach it and any other incoming extra is
        // dropped.
        Intent intent = new Intent(this, PropertyScanActivity.class);
        // String extras: getStringExtra yields null when the caller left the key out, and putExtra
        // stores that null, so the scan screen sees the key with a null value.
        intent.putExtra("extra_source_from", getIntent().getStringExtra("extra_source_from"));
        // Boolean extras default to false: if the incoming intent lacked is_from_property, the
        // scan screen receives an explicit false rather than a missing key.
        intent.putExtra("is_from_property", getIntent().getBooleanExtra("is_from_property", false));
        // scan_title and scan_tip are copied unchanged; a missing value travels on as null for the
        // scan screen to handle.
        intent.putExtra("scan_title", getIntent().getStringExtra("scan_title"));
        intent.putExtra("scan_tip", getIntent().getStringExtra("scan_tip"));
        // block_id, like the other string keys, is forwarded as is, with no check for null or
        // emptiness.
        intent.putExtra("block_id", getIntent().getStringExtra("block_id"));
        // Same false default: an incoming is_finish_scan=true forwards true, while an absent key
        // forwards false.
        intent.putExtra("is_finish_scan", getIntent().getBooleanExtra("is_finish_scan", false));
        // bind_device_name and device_config_id follow the same null-when-absent rule as the other
        // string keys.
        intent.putExtra("bind_device_name", getIntent().getStringExtra("bind_device_name"));
        // This is the last forwarded key; a new parameter for the scan screen needs a matching
        // line here, since nothing else copies extras across.
        intent.putExtra("device_config_id", getIntent().getStringExtra("device_config_id"));
        // Start comes before finish: the scanner is launched first and this pass-through screen is
        // then removed, so pressing back from the scanner skips the permission screen.
        startActivity(intent);
        // This finish() serves both callers, so neither the fast path nor the granted path needs
        // its own finish call.
        finish();
    }
}
