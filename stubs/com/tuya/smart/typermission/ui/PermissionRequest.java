// Stand-in for the vendor permission UI kit (com.tuya.smart.typermission): no system dialog is shown; the
// listener hears at once which of the permissions the app holds (granted, or the denied ones, then the
// system result, and the dialog closes as a user who declines closes it).
package com.tuya.smart.typermission.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.tuya.smart.typermission.ui.callback.PermissionUIDismissListener;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    private final Activity activity;

    private final String[] permissions;

    private final PermissionUIListener listener;

    private final PermissionUIDismissListener dismissListener;

    public PermissionRequest(Activity activity, String[] permissions, PermissionUIListener listener,
                             PermissionUIDismissListener dismissListener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
        this.dismissListener = dismissListener;
    }

    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.checkSelfPermission(permissions[i]);
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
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
        listener.onPermissionOriginResult(permissions, results);
        if (!denied.isEmpty()) {
            dismiss();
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


        public PermissionRequestBuilder addPermission(String permission) {
            String[] more = java.util.Arrays.copyOf(permissions, permissions.length + 1);
            more[permissions.length] = permission;
            this.permissions = more;
            return this;
        }

        public PermissionRequestBuilder setListener(PermissionUIListener listener) {
            return listener(listener);
        }

        public PermissionRequest build() {
            return new PermissionRequest(activity, permissions, listener, null);
        }
    }
}
