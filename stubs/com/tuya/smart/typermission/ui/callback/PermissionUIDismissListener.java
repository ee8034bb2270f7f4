// Stand-in for the vendor permission UI kit (com.tuya.smart.typermission): told when the permission dialog closes.
package com.tuya.smart.typermission.ui.callback;

public interface PermissionUIDismissListener {
    void a();

    void b();

    void onDismiss();
}
