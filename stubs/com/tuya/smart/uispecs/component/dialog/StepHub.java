// Stand-in for the UI kit's dialog button part (com.tuya.smart.uispecs.component.dialog.StepHub): cancel and
// confirm buttons; a button closes the dialog when the listener returns true. Colours are kept, not drawn.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class StepHub {
    final String cancel;
    final String confirm;
    final BooleanConfirmAndCancelListener listener;
    Integer confirmColor;
    Integer cancelColor;

    public StepHub(Context context, String cancel, String confirm, BooleanConfirmAndCancelListener listener) {
        this.cancel = cancel;
        this.confirm = confirm;
        this.listener = listener;
    }

    public void setButtonColors(Integer confirmColor, Integer cancelColor) {
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
    }
}
