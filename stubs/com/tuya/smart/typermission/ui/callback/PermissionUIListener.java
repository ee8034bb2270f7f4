// Stand-in for the vendor permission UI kit (com.tuya.smart.typermission): the result callback of a permission request.
package com.tuya.smart.typermission.ui.callback;

import java.util.List;

public interface PermissionUIListener {
    void onGranted(List<String> list, boolean isAllGranted);

    void onDenied(List<String> list);

    void onPermissionOriginResult(String[] permissions, int[] grantResults);
}
