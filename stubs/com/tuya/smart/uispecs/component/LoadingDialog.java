// Stand-in for the vendor UI kit's loading dialog: one progress dialog at a time.
package com.tuya.smart.uispecs.component;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {
    private static ProgressDialog dialog;

    public static void show(Activity activity) {
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
