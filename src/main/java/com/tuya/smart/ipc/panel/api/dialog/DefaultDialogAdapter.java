/*
 * Forwards each IDialog call unchanged to the wrapped Dialog. getDialog hands out that same
 * Dialog, so changes made through either act on one object. DialogBuilder.buildDialog creates the
 * adapter after it has attached its pause observer.
 */
package com.tuya.smart.ipc.panel.api.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A platform dialog as a panel dialog.
 */
public class DefaultDialogAdapter implements IDialog {
    private final DialogBuilder<?> builder;
    private final Dialog dialog;

    /**
     * dialog must not be null, because every call dereferences it. buildDialog returns null rather
     * than passing one here.
     */
    public DefaultDialogAdapter(DialogBuilder<?> builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
