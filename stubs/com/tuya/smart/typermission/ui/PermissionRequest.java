// Stand-in for the vendor permission UI kit (com.tuya.smart.typermission): no system dialog is shown; the
// listener hears at once which of the permissions the app holds (granted, or the denied ones). The user's
// answer to the system dialog is <cloud.data>/permissions.json (a JSON array of the permissions allowed).
package com.tuya.smart.typermission.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.CloudData;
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
        String answer = CloudData.read("permissions.json");
        List<String> allowed = answer == null ? null : JSON.parseArray(answer, String.class);
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && (allowed == null || !allowed.contains(permission))) {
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

    /** Builds a request: the permissions and the listener. */
    public static class PermissionRequestBuilder {
        private final Activity activity;
        private String[] permissions = new String[0];
        private PermissionUIListener listener;

        public PermissionRequestBuilder(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequestBuilder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequestBuilder listener(PermissionUIListener listener) {
            this.listener = listener;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(activity, permissions, listener);
        }
    }
}
