/*
 * Builds the camera panel's dialogs and toast from a caller-supplied DialogBuilder, creating each
 * Android Dialog through the shared dialog utilities or this package's own LoadingDialog and
 * ProgressDialog. Each method wires the builder's callbacks (onConfirm, onCancel, onInputConfirm,
 * onItemClick) into the widget's listeners, so the builder both supplies text and colours and
 * receives the user's actions. The finished Dialog then goes back to the builder, which wraps it
 * as an IDialog or IProgressDialog inside a Response. getConfirmDialog is the exception: it wraps
 * its dialog directly in a DefaultDialogAdapter.
 */
package com.tuya.smart.camera.panelimpl.dialog;

import android.app.Dialog;
import android.text.TextUtils;

import com.tuya.smart.camera.panelimpl.dialog.utils.ToastAdapter;
import com.tuya.smart.camera.panelimpl.dialog.view.LoadingDialog;
import com.tuya.smart.camera.panelimpl.dialog.view.ProgressDialog;
import com.tuya.smart.ipc.panel.api.base.mircoservice.Response;
import com.tuya.smart.ipc.panel.api.dialog.DefaultDialogAdapter;
import com.tuya.smart.ipc.panel.api.dialog.DialogBuilder;
import com.tuya.smart.ipc.panel.api.dialog.IDialog;
import com.tuya.smart.ipc.panel.api.dialog.IProgressDialog;
import com.tuya.smart.ipc.panel.api.dialog.IToast;
import com.tuya.smart.ipc.panel.api.dialog.service.ICameraDialogMicroService;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.dialog.DialogHub;
import com.tuya.smart.uispecs.component.dialog.StepHub;
import com.tuya.smart.uispecs.component.dialog.TitleHub;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

public class IPCDefaultDialogMircoServiceImpl implements ICameraDialogMicroService {
    @Override
    public Response<IDialog> getConfirmAndCancelDialog(final DialogBuilder dialogBuilder) {
        Dialog dialog = null;
        // Custom button colours need both colours set; if either is null the stock
        // confirm-and-cancel dialog is used instead. The custom branch builds only a title and
        // buttons, so getContent() is not shown there.
        if (dialogBuilder.getConfirmColor() != null && dialogBuilder.getCancelColor() != null) {
            //修改底部按钮的颜色
            StepHub buttonGroup = new StepHub(dialogBuilder.getContext(), dialogBuilder.getCancel(), dialogBuilder.getConfirm(),
                    new BooleanConfirmAndCancelListener() {
                        @Override
                        public boolean onCancel(Object data) {
                            return dialogBuilder.onCancel();
                        }

                        @Override
                        public boolean onConfirm(Object data) {
                            return dialogBuilder.onConfirm();
                        }
                    });
            // Confirm colour comes first here, while the StepHub constructor above takes the
            // cancel text before the confirm text.
            buttonGroup.setButtonColors(dialogBuilder.getConfirmColor(), dialogBuilder.getCancelColor());
            TitleHub titleHub = new TitleHub(dialogBuilder.getContext(), dialogBuilder.getTitle(), true);
            // The dialog is built as cancelable and is created against the builder's context.
            dialog = DialogHub.Builder.newInstance().setTitleHub(titleHub).setStepHub(buttonGroup).setCancelable(Boolean.TRUE).build()
                    .createDialog(dialogBuilder.getContext());
        } else {
            dialog = FamilyDialogUtils.showConfirmAndCancelDialog(dialogBuilder.getContext(), dialogBuilder.getTitle(), dialogBuilder.getContent(),
                    dialogBuilder.getConfirm(), dialogBuilder.getCancel(), new BooleanConfirmAndCancelListener() {
                @Override
                public boolean onCancel(Object data) {
                    return dialogBuilder.onCancel();
                }


                @Override
                public boolean onConfirm(Object data) {
                    return dialogBuilder.onConfirm();
                }
            });
        }

        // The builder wraps the raw Dialog, so callers receive an IDialog rather than the Android
        // type.
        return new Response<>(dialogBuilder.buildDialog(dialog));
    }

    @Override
    public Response<IDialog> getConfirmDialog(final DialogBuilder dialogBuilder) {
        Dialog dialog = FamilyDialogUtils.showConfirmDialog(dialogBuilder.getContext(), dialogBuilder.getTitle(), dialogBuilder.getContent(),
                dialogBuilder.getConfirm(), dialogBuilder.getCancel(), false,  new BooleanConfirmAndCancelListener() {
            @Override
            public boolean onCancel(Object data) {
                // The cancel callback returns true without calling the builder, so the builder's
                // onCancel is never triggered from this dialog.
                return true;
            }


            @Override
            public boolean onConfirm(Object data) {
                return dialogBuilder.onConfirm();
            }
        });
        // Unlike the other methods, the dialog is wrapped here directly rather than through
        // dialogBuilder.buildDialog.
        return new Response<>(new DefaultDialogAdapter(dialogBuilder, dialog));
    }

    @Override
    public Response<IDialog> getInputDialog(final DialogBuilder<String> dialogBuilder) {
        // An empty string fills the argument slot after the title, and the builder's content is
        // passed after the hint text.
        Dialog dialog = FamilyDialogUtils.showInputDialog(dialogBuilder.getContext(),
                dialogBuilder.getTitle(),
                "",
                dialogBuilder.getHintTxt(),
                dialogBuilder.getContent(),
                dialogBuilder.getConfirm(),
                dialogBuilder.getCancel(),
                new FamilyDialogUtils.SaveListener() {
                    @Override
                    public void onCancel() {
                        // SaveListener.onCancel returns void, so any result from the builder's
                        // onCancel is dropped.
                        dialogBuilder.onCancel();

                    }

                    @Override
                    public boolean onConfirm(String content) {
                        // The typed text is passed to the builder, and its boolean result is
                        // handed back to the input dialog.
                        return dialogBuilder.onInputConfirm(content);
                    }
                });
        return new Response<>(dialogBuilder.buildDialog(dialog));
    }

    @Override
    public Response<IDialog> getListChooseDialog(final DialogBuilder dialogBuilder, final String[] items) {
        Dialog dialog = FamilyDialogUtils.showSingleChooseDialog(dialogBuilder.getContext(),
                dialogBuilder.getTitle(),
                dialogBuilder.getContent(),
                items,
                new FamilyDialogUtils.SingleChooseListener() {
                    @Override
                    public void onCancelClick() {
                        dialogBuilder.onCancel();
                    }

                    @Override
                    public void onChoose(int which) {
                        // which indexes straight into items, so it must lie within the array's
                        // bounds. For example, picking the second row gives which 1 and passes
                        // items[1] along with it.
                        dialogBuilder.onItemClick(which, items[which]);
                    }
                });
        // A cancel listener on the Dialog itself also reports onCancel when the dialog is
        // cancelled other than through the cancel option above.
        dialog.setOnCancelListener(dialog1 -> dialogBuilder.onCancel());
        return new Response<>(dialogBuilder.buildDialog(dialog));
    }

    @Override
    public Response<IDialog> getLoadingDialog(DialogBuilder dialogBuilder) {
        LoadingDialog dialog = new LoadingDialog(dialogBuilder.getContext());
        // The title takes priority. With title "Saving" and content "Wait", only the title is set;
        // the content is used only when the title is null or empty.
        if (!TextUtils.isEmpty(dialogBuilder.getTitle())) {
            dialog.setLoadingTitle(dialogBuilder.getTitle());
        } else if (!TextUtils.isEmpty(dialogBuilder.getContent())) {
            dialog.setLoadingTips(dialogBuilder.getContent());
        }

        return new Response<>(dialogBuilder.buildDialog(dialog));
    }

    @Override
    public Response<IProgressDialog> getProgressDialog(DialogBuilder dialogBuilder, boolean bool) {
        ProgressDialog dialog = new ProgressDialog(dialogBuilder.getContext());
        // The cancel button is shown only when the builder has non-empty cancel text.
        if (TextUtils.isEmpty(dialogBuilder.getCancel())) {
            dialog.isShowCancel(false);
        } else {
            dialog.isShowCancel(true);
        }
        // Passing true for bool shows the progress text, and false hides it.
        dialog.hideProgressTxt(!bool);
        dialog.setOnCancelListener((ProgressDialog.OnCancelListener) dialog1 -> {
            // The dialog is dismissed first, and only then is the builder notified of the cancel.
            dialog1.dismiss();
            dialogBuilder.onCancel();
        });

        return new Response<>(dialogBuilder.buildProgressDialog(dialog));
    }

    @Override
    public Response<IToast> getToast() {
        // Each call creates a new ToastAdapter; no instance is shared between calls.
        return new Response<IToast>(new ToastAdapter());
    }
}
