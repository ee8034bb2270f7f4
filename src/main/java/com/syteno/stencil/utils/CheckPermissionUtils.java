package com.syteno.stencil.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import unnamed.UiSpecsToastUtils;

/**
 * Checks one runtime permission and asks for it when missing; the answer comes back through the
 * activity's onRequestPermissionsResult with the given request code.
 */
public class CheckPermissionUtils {
    private final Activity activity;

    public CheckPermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean isPermissionMissing(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /** True when already granted; otherwise asks and returns false. */
    public boolean checkAndRequest(String permission, int requestCode) {
        if (!isPermissionMissing(permission)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /** Like checkAndRequest, but first shows the tip when the user denied the permission before. */
    public static boolean checkWithTip(Activity activity, String permission, int requestCode, String tip) {
        CheckPermissionUtils utils = new CheckPermissionUtils(activity);
        if (!utils.isPermissionMissing(permission)) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            UiSpecsToastUtils.showToast(activity, tip);
        }
        return utils.checkAndRequest(permission, requestCode);
    }
}
