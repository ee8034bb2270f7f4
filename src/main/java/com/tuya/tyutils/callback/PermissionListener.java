/*
 * Callback for a permission request, with hooks for start, finish, and the denied or granted
 * permission lists.
 */
package com.tuya.tyutils.callback;

import java.util.List;

public interface PermissionListener {
    void onDenied(List<String> deniedPermission);

    void onGranted(List<String> grantedPermission, boolean all);

    void onStart();

    void onFinish();
}
