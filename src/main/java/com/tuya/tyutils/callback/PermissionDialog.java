package com.tuya.tyutils.callback;

import android.app.Dialog;

/** An app's own dialogs for the permission flow (null: the default one). */
public interface PermissionDialog {
    Dialog createRationaleDialog(InnerRationaleCallbacks callbacks);

    Dialog createDeniedDialog(InnerRationaleCallbacks callbacks, String permission);
}
