/*
 * Six of the seven factory calls take a DialogBuilder and return the finished dialog wrapped in a
 * Response; getToast takes none. AbsCameraDialogMicroService implements this interface without
 * adding members, so a concrete service still has to supply every method.
 */
package com.tuya.smart.ipc.panel.api.dialog.service;

import com.tuya.smart.ipc.panel.api.base.mircoservice.Response;
import com.tuya.smart.ipc.panel.api.dialog.DialogBuilder;
import com.tuya.smart.ipc.panel.api.dialog.IDialog;
import com.tuya.smart.ipc.panel.api.dialog.IProgressDialog;
import com.tuya.smart.ipc.panel.api.dialog.IToast;

/**
 * Makes the dialogs and toasts of the camera panels from a builder.
 */
public interface ICameraDialogMicroService {
    Response<IDialog> getConfirmAndCancelDialog(DialogBuilder dialogBuilder);

    Response<IDialog> getConfirmDialog(DialogBuilder dialogBuilder);

    /**
     * This is the only builder typed with String; the other calls take a raw DialogBuilder.
     */
    Response<IDialog> getInputDialog(DialogBuilder<String> dialogBuilder);

    Response<IDialog> getListChooseDialog(DialogBuilder dialogBuilder, String[] items);

    Response<IDialog> getLoadingDialog(DialogBuilder dialogBuilder);

    Response<IProgressDialog> getProgressDialog(DialogBuilder dialogBuilder, boolean progressStyle);

    Response<IToast> getToast();
}
