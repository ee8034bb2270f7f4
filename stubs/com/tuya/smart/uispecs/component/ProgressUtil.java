// Stand-in for the vendor UI kit's loading indicator: shows a plain progress dialog.
package com.tuya.smart.uispecs.component;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtil {

    private static ProgressDialog dialog;

    public static void showLoading(Context context) {
        hideLoading();
        dialog = new ProgressDialog(context);
        dialog.show();
    }

    public static void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
