// Stand-in for the vendor UI kit's dialog buttons (com.tuya.smart.uispecs.component.dialog.DialogFooter):
// cancel and confirm texts and their listener.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class DialogFooter {
    final String cancelText;
    final String confirmText;
    final BooleanConfirmAndCancelListener listener;

    public DialogFooter(Context context, String cancelText, String confirmText, BooleanConfirmAndCancelListener listener) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }
}
