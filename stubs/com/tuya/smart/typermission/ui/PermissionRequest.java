// Stand-in for the vendor permission UI kit (com.tuya.smart.typermission): no system dialog is shown; the
// listener hears at once which of the permissions the app holds (granted, or the denied ones).
package com.tuya.smart.typermission.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.tuya.smart.typermission.ui.callback.PermissionUIListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    private final Activity activity;

    private final String[] permissions;

    private final PermissionUIListener listener;

    public PermissionRequest(Activity activity, String[] permissions, PermissionUIListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (listener == null) {
            return;
        }
        if (denied.isEmpty()) {
            listener.onGranted(Arrays.asList(permissions), true);
        } else {
            listener.onDenied(denied);
        }
    }
}
