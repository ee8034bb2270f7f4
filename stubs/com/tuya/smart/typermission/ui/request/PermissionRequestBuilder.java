// Stand-in for the vendor permission UI kit (com.tuya.smart.typermission): builds a permission request for
// an activity.
package com.tuya.smart.typermission.ui.request;

import android.app.Activity;

import com.tuya.smart.typermission.ui.PermissionRequest;
import com.tuya.smart.typermission.ui.callback.PermissionUIDismissListener;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;

public class PermissionRequestBuilder {

    private final Activity activity;

    private String[] permissions = new String[0];

    private PermissionUIListener listener;

    private PermissionUIDismissListener dismissListener;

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

    public PermissionRequestBuilder dismissListener(PermissionUIDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public PermissionRequest build() {
        return new PermissionRequest(activity, permissions, listener, dismissListener);
    }
}
