// Stand-in for the vendor permission utils (com.tuya.tyutils.typermission.PermissionBuilder): whether the
// app holds every one of the given permissions.
package com.tuya.tyutils.typermission;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionBuilder {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
