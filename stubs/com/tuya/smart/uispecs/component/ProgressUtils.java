// Stand-in for the vendor UI kit's loading indicator with a message (com.tuya.smart.uispecs.component.ProgressUtils):
// a plain progress dialog with the message.
package com.tuya.smart.uispecs.component;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressUtils {
    private static ProgressDialog dialog;

    private ProgressUtils() {
    }

    public static void showLoading(Context context, int messageRes) {
        showLoading(context, context.getString(messageRes));
    }

    public static void showLoading(Context context, CharSequence message) {
        hideLoading();
        dialog = ProgressDialog.show(context, null, message);
    }

    public static void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
