/*
 * Lets panel code show, close and configure a dialog, while getDialog still hands out the platform
 * Dialog underneath.
 */
package com.tuya.smart.ipc.panel.api.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A camera panel dialog.
 */
public interface IDialog {
    Dialog getDialog();

    void show();

    void dismiss();

    boolean isShowing();

    void setCancelable(boolean cancelable);

    void setCanceledOnTouchOutside(boolean cancel);

    void setOnDismissListener(DialogInterface.OnDismissListener listener);
}
