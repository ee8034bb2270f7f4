/*
 * Each method builds a dialog from its arguments and returns it, and every one takes canCancel and
 * dismissOnPause; the latter matches DialogBuilder.setDismissOnPause. Progress dialogs come back
 * as IProgressDialog. The list dialog reports the chosen entry through DialogItemClick<String>,
 * and the input dialog reports its text through InputDialogClick<String>.
 */
package com.tuya.smart.ipc.panel.api.dialog;

import android.content.Context;

/**
 * The dialogs a camera panel opens.
 */
public interface ICameraDialogInterface {
    IDialog getConfirmAndCancelDialog(Context context, String title, String content, String confirm, String cancel, boolean canCancel, boolean dismissOnPause, DialogBuilder.DialogClick listener);

    /**
     * Like the overload above, with the button colours added as colour ints.
     */
    IDialog getConfirmAndCancelDialog(Context context, String title, String content, String confirm, String cancel, int confirmColor, int cancelColor, boolean canCancel, boolean dismissOnPause, DialogBuilder.DialogClick listener);

    IDialog getConfirmDialog(Context context, String title, String content, String confirm, boolean canCancel, boolean dismissOnPause, DialogBuilder.DialogClick listener);

    IDialog getInputDialog(Context context, String title, String hint, String content, String confirm, String cancel, boolean canCancel, boolean dismissOnPause, DialogBuilder.InputDialogClick<String> inputClick);

    /**
     * The only dialog here that takes no listener.
     */
    IDialog getLoadingDialog(Context context, String title, String content, boolean canCancel, boolean dismissOnPause);

    IProgressDialog getProgressDialog(Context context, String content, boolean progressStyle, boolean canCancel, boolean dismissOnPause, DialogBuilder.DialogClick listener);

    IDialog getSingleChooseDialog(Context context, String title, String content, String[] items, boolean canCancel, boolean dismissOnPause, DialogBuilder.DialogItemClick<String> listener);
}
