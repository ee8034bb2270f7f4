package com.tuya.tyutils.callback;

/** The system's own result of a permission request. */
public interface PermissionOriginResultListener {
    void onResult(String[] permissions, int[] grantResults);
}
