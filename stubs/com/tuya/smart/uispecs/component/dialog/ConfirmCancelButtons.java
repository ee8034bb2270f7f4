// Stand-in for the vendor UI-kit dialog button row (com.tuya.smart.uispecs.component.dialog.ConfirmCancelButtons):
// the dialog closes when the listener returns true.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class ConfirmCancelButtons {
    final String cancelText;
    final String confirmText;
    final BooleanConfirmAndCancelListener listener;

    public ConfirmCancelButtons(Context context, String cancelText, String confirmText, BooleanConfirmAndCancelListener listener) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    public void setButtonColors(int confirmColor, int cancelColor) {
    }
}
