// Stand-in for the vendor dialog helpers (com.tuya.smart.uispecs.component.util.FamilyDialogUtils), with the
// members their callers use. l(...) shows a confirm dialog (title, message, confirm and cancel texts; an empty
// cancel text shows no cancel button) and tells the listener which button was tapped.
package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public class FamilyDialogUtils {

    public static AlertDialog l(Context context, String title, String message, String confirm, String cancel,
                                boolean cancelableOnTouchOutside, BooleanConfirmAndCancelListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm(null);
                    }
                });
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (listener != null) {
                    listener.onCancel(null);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
