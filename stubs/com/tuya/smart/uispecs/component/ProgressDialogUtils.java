// Stand-in for the vendor UI kit's blocking progress dialog (com.tuya.smart.uispecs.component.ProgressDialogUtils):
// a plain progress dialog without text.
package com.tuya.smart.uispecs.component;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogUtils {
    private static ProgressDialog dialog;

    private ProgressDialogUtils() {
    }

    public static void show(Context context) {
        dismiss();
        dialog = ProgressDialog.show(context, null, null);
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
