package com.tuya.tyutils.callback;

import java.util.List;

/** The outcome of a system permission request. */
public interface InnerPermissionCallbacks {
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);

    /** Denied with "don't ask again": only the app settings can grant it now. */
    void onPermissionPermanentlyDenied(String permission);

    void onPermissionsDenied(List<String> perms);

    void onPermissionsGranted(List<String> perms);
}
